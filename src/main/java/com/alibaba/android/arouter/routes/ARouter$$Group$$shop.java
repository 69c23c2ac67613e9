/*
 * Fills the caller's map with the twelve routes of the "shop" group: eleven activities and one
 * fragment. Every entry is built the same way, with a mixed-case key, the key lowercased as path,
 * the group "shop", a null parameter-type map and fixed -1 and Integer.MIN_VALUE arguments. The
 * puts run in sorted key order, but no two keys repeat, so the order does not change what the map
 * ends up holding.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.galvolia.shop.ui.activity.MapAddressActivity;
import com.galvolia.shop.ui.activity.SearchAddressDetailActivity;
import com.galvolia.shop.ui.activity.ShopActivity;
import com.galvolia.shop.ui.activity.ShopApplyActivity;
import com.galvolia.shop.ui.activity.ShopApplyStatusActivity;
import com.galvolia.shop.ui.activity.ShopCodeActivity;
import com.galvolia.shop.ui.activity.ShopInfoActivity;
import com.galvolia.shop.ui.activity.ShopScanningRecordsActivity;
import com.galvolia.shop.ui.activity.ShopSearchActivity;
import com.galvolia.shop.ui.activity.ShopTodayDetailActivity;
import com.galvolia.shop.ui.activity.ShopTransferActivity;
import com.galvolia.shop.ui.fragment.ShopFragment;

import java.util.Map;

/**
 * Keeps no fields, so each call of loadInto writes the same twelve keys again; a second call on
 * the same map replaces entries rather than adding new ones.
 */
public class ARouter$$Group$$shop implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // MapAddressActivity and SearchAddressDetailActivity have keys whose last segment lacks the
    // "shop" prefix that the other keys in this group start with.
    atlas.put("/shop/mapAddressActivity", RouteMeta.build(RouteType.ACTIVITY, MapAddressActivity.class, "/shop/mapaddressactivity", "shop", null, -1, -2147483648));
    atlas.put("/shop/searchAddressDetailActivity", RouteMeta.build(RouteType.ACTIVITY, SearchAddressDetailActivity.class, "/shop/searchaddressdetailactivity", "shop", null, -1, -2147483648));
    atlas.put("/shop/shopActivity", RouteMeta.build(RouteType.ACTIVITY, ShopActivity.class, "/shop/shopactivity", "shop", null, -1, -2147483648));
    atlas.put("/shop/shopApplyActivity", RouteMeta.build(RouteType.ACTIVITY, ShopApplyActivity.class, "/shop/shopapplyactivity", "shop", null, -1, -2147483648));
    atlas.put("/shop/shopApplyStatusActivity", RouteMeta.build(RouteType.ACTIVITY, ShopApplyStatusActivity.class, "/shop/shopapplystatusactivity", "shop", null, -1, -2147483648));
    atlas.put("/shop/shopCodeActivity", RouteMeta.build(RouteType.ACTIVITY, ShopCodeActivity.class, "/shop/shopcodeactivity", "shop", null, -1, -2147483648));
    // The only entry in this group typed RouteType.FRAGMENT; every other shop entry is typed
    // ACTIVITY.
    atlas.put("/shop/shopFragment", RouteMeta.build(RouteType.FRAGMENT, ShopFragment.class, "/shop/shopfragment", "shop", null, -1, -2147483648));
    atlas.put("/shop/shopInfoActivity", RouteMeta.build(RouteType.ACTIVITY, ShopInfoActivity.class, "/shop/shopinfoactivity", "shop", null, -1, -2147483648));
    atlas.put("/shop/shopScanningRecordsActivity", RouteMeta.build(RouteType.ACTIVITY, ShopScanningRecordsActivity.class, "/shop/shopscanningrecordsactivity", "shop", null, -1, -2147483648));
    atlas.put("/shop/shopSearchActivity", RouteMeta.build(RouteType.ACTIVITY, ShopSearchActivity.class, "/shop/shopsearchactivity", "shop", null, -1, -2147483648));
    atlas.put("/shop/shopTodayDetailActivity", RouteMeta.build(RouteType.ACTIVITY, ShopTodayDetailActivity.class, "/shop/shoptodaydetailactivity", "shop", null, -1, -2147483648));
    atlas.put("/shop/shopTransferActivity", RouteMeta.build(RouteType.ACTIVITY, ShopTransferActivity.class, "/shop/shoptransferactivity", "shop", null, -1, -2147483648));
  }
}
