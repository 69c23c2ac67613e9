/*
 * Adds one fragment route, "/classroom/discoverFragment" to DiscoverFragment, to the supplied map
 * under the group "classroom".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.galvolia.discover.ui.fragment.DiscoverFragment;

import java.util.Map;

public class ARouter$$Group$$classroom implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group argument "classroom" matches the first path segment, not the name of the class's
    // own package.
    atlas.put("/classroom/discoverFragment", RouteMeta.build(RouteType.FRAGMENT, DiscoverFragment.class, "/classroom/discoverfragment", "classroom", null, -1, -2147483648));
  }
}
