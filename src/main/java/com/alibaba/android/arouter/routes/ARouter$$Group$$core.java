/*
 * Writes the four activity routes of the "core" group into the caller's map. Each is keyed by its
 * mixed-case path and carries the lowercased path, the group "core", a null parameter-type map and
 * the same trailing -1 and Integer.MIN_VALUE arguments.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.obriren.core.ui.activity.TextWebViewActivity;
import com.obriren.core.ui.activity.WebActivity;
import com.obriren.core.ui.activity.WebActivity2;
import com.obriren.core.ui.activity.WebNotitleActivity;

import java.util.Map;

public class ARouter$$Group$$core implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/core/textWebViewActivity", RouteMeta.build(RouteType.ACTIVITY, TextWebViewActivity.class, "/core/textwebviewactivity", "core", null, -1, -2147483648));
    atlas.put("/core/webActivity", RouteMeta.build(RouteType.ACTIVITY, WebActivity.class, "/core/webactivity", "core", null, -1, -2147483648));
    // "/core/webActivity2" is a different string from "/core/webActivity", so both entries survive
    // in the map and point to separate classes.
    atlas.put("/core/webActivity2", RouteMeta.build(RouteType.ACTIVITY, WebActivity2.class, "/core/webactivity2", "core", null, -1, -2147483648));
    atlas.put("/core/webNotitleActivity", RouteMeta.build(RouteType.ACTIVITY, WebNotitleActivity.class, "/core/webnotitleactivity", "core", null, -1, -2147483648));
  }
}
