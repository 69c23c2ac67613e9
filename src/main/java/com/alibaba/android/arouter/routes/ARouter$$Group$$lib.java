/*
 * Registers the three activity routes of the "lib" group in the map passed to loadInto. Their keys
 * use a liveAuth naming that does not match the target class names.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.webank.offline.livedetection.ui.activity.DetectionSuccessActivity;
import com.webank.offline.livedetection.ui.activity.LiveDetectionActivity;
import com.webank.offline.livedetection.ui.activity.LiveHomeActivity;

import java.util.Map;

public class ARouter$$Group$$lib implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // "/lib/liveAuthActivity" opens LiveDetectionActivity and "/lib/liveAuthHomeActivity" opens
    // LiveHomeActivity, so renaming a class here leaves its key unchanged.
    atlas.put("/lib/liveAuthActivity", RouteMeta.build(RouteType.ACTIVITY, LiveDetectionActivity.class, "/lib/liveauthactivity", "lib", null, -1, -2147483648));
    atlas.put("/lib/liveAuthHomeActivity", RouteMeta.build(RouteType.ACTIVITY, LiveHomeActivity.class, "/lib/liveauthhomeactivity", "lib", null, -1, -2147483648));
    atlas.put("/lib/liveAuthSuccessActivity", RouteMeta.build(RouteType.ACTIVITY, DetectionSuccessActivity.class, "/lib/liveauthsuccessactivity", "lib", null, -1, -2147483648));
  }
}
