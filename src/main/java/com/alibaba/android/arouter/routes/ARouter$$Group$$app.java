/*
 * Registers the six routes of the "app" group (four activities, two fragments) into the map the
 * caller passes to loadInto. Each entry pairs a lookup key with a RouteMeta holding the target
 * class, its route type, the key lowercased as path, and the group "app"; put overwrites any equal
 * key already there.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.galvolia.travel.ui.activity.GuideActivity;
import com.galvolia.travel.ui.activity.HomePageActivity;
import com.galvolia.travel.ui.activity.SplashActivity2;
import com.galvolia.travel.ui.activity.WelcomeActivity;
import com.galvolia.travel.ui.fragment.HomePageFragment;
import com.galvolia.travel.ui.fragment.MineFragment;

import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps its capitals but the stored path does not: "/app/guideActivity" is stored with
    // path "/app/guideactivity", so the two strings match only after lowercasing the key.
    atlas.put("/app/guideActivity", RouteMeta.build(RouteType.ACTIVITY, GuideActivity.class, "/app/guideactivity", "app", null, -1, -2147483648));
    atlas.put("/app/homePageFragment", RouteMeta.build(RouteType.FRAGMENT, HomePageFragment.class, "/app/homepagefragment", "app", null, -1, -2147483648));
    // The key names mainActivity, but the target class is HomePageActivity.
    atlas.put("/app/mainActivity", RouteMeta.build(RouteType.ACTIVITY, HomePageActivity.class, "/app/mainactivity", "app", null, -1, -2147483648));
    atlas.put("/app/mineFragment", RouteMeta.build(RouteType.FRAGMENT, MineFragment.class, "/app/minefragment", "app", null, -1, -2147483648));
    atlas.put("/app/splash2Activity", RouteMeta.build(RouteType.ACTIVITY, SplashActivity2.class, "/app/splash2activity", "app", null, -1, -2147483648));
    atlas.put("/app/welcomeActivity", RouteMeta.build(RouteType.ACTIVITY, WelcomeActivity.class, "/app/welcomeactivity", "app", null, -1, -2147483648));
  }
}
