/*
 * Adds the two activity routes of the "ui" group, BrowseImageActivity and Camera2Activity, to the
 * supplied map with lowercased paths and the group "ui".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.obriren.ui.activity.BrowseImageActivity;
import com.obriren.ui.video.camera.Camera2Activity;

import java.util.Map;

public class ARouter$$Group$$ui implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/ui/browseImageActivity", RouteMeta.build(RouteType.ACTIVITY, BrowseImageActivity.class, "/ui/browseimageactivity", "ui", null, -1, -2147483648));
    // The digit in "/ui/camera2Activity" stays in the path "/ui/camera2activity"; lowercasing
    // changes only the letters.
    atlas.put("/ui/camera2Activity", RouteMeta.build(RouteType.ACTIVITY, Camera2Activity.class, "/ui/camera2activity", "ui", null, -1, -2147483648));
  }
}
