/*
 * Registers the thirty-three routes of the "travel" group (thirty activities, three fragments)
 * into the map the caller passes to loadInto. Each key is a mixed-case path, and its RouteMeta
 * carries the target class, its route type, the key lowercased as path, the group "travel", a null
 * parameter-type map and the fixed -1 and Integer.MIN_VALUE arguments. The puts run in
 * character-code order of the keys, so every key with a capital after "/travel/" comes before
 * those with a lowercase letter there; the keys are distinct, so this order does not affect the
 * result.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.galvolia.traveling.activity.AddTextActivity;
import com.galvolia.traveling.activity.AddTravelNoteTripActivity;
import com.galvolia.traveling.activity.AddTravelNotesActivity;
import com.galvolia.traveling.activity.AddTravelRouteActivity;
import com.galvolia.traveling.activity.AddTravelStrategyActivity;
import com.galvolia.traveling.activity.AddTravelTripActivity;
import com.galvolia.traveling.activity.ChooseCountryActivity;
import com.galvolia.traveling.activity.ClassRoomTravelStrategyActivity;
import com.galvolia.traveling.activity.ClassRoomTravelStrategyPlatformActivity;
import com.galvolia.traveling.activity.EditTravelActivity;
import com.galvolia.traveling.activity.InstantTravelOrderDetailActivity;
import com.galvolia.traveling.activity.MyCollectionActivity;
import com.galvolia.traveling.activity.MyOrderActivity;
import com.galvolia.traveling.activity.MyTravelListActivity;
import com.galvolia.traveling.activity.MyTravelNoteDraftActivity;
import com.galvolia.traveling.activity.MyTravelNotesActivity;
import com.galvolia.traveling.activity.MyTravelStrategyActivity;
import com.galvolia.traveling.activity.MyTravelStrategyDraftActivity;
import com.galvolia.traveling.activity.OtherPeopleTravelHomeActivity;
import com.galvolia.traveling.activity.OtherTravelNotesActivity;
import com.galvolia.traveling.activity.OtherTravelStrategyActivity;
import com.galvolia.traveling.activity.PlanTravelOrderDetailActivity;
import com.galvolia.traveling.activity.PlanTravelPaymentRecordListActivity;
import com.galvolia.traveling.activity.ReportActivity;
import com.galvolia.traveling.activity.TravelActivity;
import com.galvolia.traveling.activity.TravelDetailActivity;
import com.galvolia.traveling.activity.TravelListActivity;
import com.galvolia.traveling.activity.TravelNotesActivity;
import com.galvolia.traveling.activity.TravelPreviewActivity;
import com.galvolia.traveling.activity.WishActivity;
import com.galvolia.traveling.fragment.MyCollectionRaidersFragment;
import com.galvolia.traveling.fragment.MyCollectionTravelNotesFragment;
import com.galvolia.traveling.fragment.TravelFragment;

import java.util.Map;

/**
 * Has no fields and no other methods, so the whole group lives in the single loadInto call; a null
 * map stops it at the first put with a NullPointerException.
 */
public class ARouter$$Group$$travel implements IRouteGroup {
  /**
   * Overrides IRouteGroup's loadInto, so the parameter must stay a Map<String, RouteMeta>.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Keys here mostly keep the class name with a leading capital, as in
    // "/travel/AddTextActivity", while the stored path "/travel/addtextactivity" is all lowercase;
    // the two are equal only after lowercasing the key.
    atlas.put("/travel/AddTextActivity", RouteMeta.build(RouteType.ACTIVITY, AddTextActivity.class, "/travel/addtextactivity", "travel", null, -1, -2147483648));
    // The key says AddTravelNoteActivity but the class is AddTravelNotesActivity, and
    // "/travel/AddTravelNoteTripActivity" below is a separate key even though it shares this
    // prefix.
    atlas.put("/travel/AddTravelNoteActivity", RouteMeta.build(RouteType.ACTIVITY, AddTravelNotesActivity.class, "/travel/addtravelnoteactivity", "travel", null, -1, -2147483648));
    atlas.put("/travel/AddTravelNoteTripActivity", RouteMeta.build(RouteType.ACTIVITY, AddTravelNoteTripActivity.class, "/travel/addtravelnotetripactivity", "travel", null, -1, -2147483648));
    atlas.put("/travel/AddTravelRouteActivity", RouteMeta.build(RouteType.ACTIVITY, AddTravelRouteActivity.class, "/travel/addtravelrouteactivity", "travel", null, -1, -2147483648));
    atlas.put("/travel/AddTravelStrategyActivity", RouteMeta.build(RouteType.ACTIVITY, AddTravelStrategyActivity.class, "/travel/addtravelstrategyactivity", "travel", null, -1, -2147483648));
    atlas.put("/travel/AddTravelTripActivity", RouteMeta.build(RouteType.ACTIVITY, AddTravelTripActivity.class, "/travel/addtraveltripactivity", "travel", null, -1, -2147483648));
    atlas.put("/travel/ChooseCountryActivity", RouteMeta.build(RouteType.ACTIVITY, ChooseCountryActivity.class, "/travel/choosecountryactivity", "travel", null, -1, -2147483648));
    // This key and "/travel/ClassRoomTravelStrategyPlatformActivity" share a prefix but map to two
    // different classes, because map lookups match whole strings and never prefixes.
    atlas.put("/travel/ClassRoomTravelStrategyActivity", RouteMeta.build(RouteType.ACTIVITY, ClassRoomTravelStrategyActivity.class, "/travel/classroomtravelstrategyactivity", "travel", null, -1, -2147483648));
    atlas.put("/travel/ClassRoomTravelStrategyPlatformActivity", RouteMeta.build(RouteType.ACTIVITY, ClassRoomTravelStrategyPlatformActivity.class, "/travel/classroomtravelstrategyplatformactivity", "travel", null, -1, -2147483648));
    atlas.put("/travel/EditTravelActivity", RouteMeta.build(RouteType.ACTIVITY, EditTravelActivity.class, "/travel/edittravelactivity", "travel", null, -1, -2147483648));
    // "/travel/MyCollectionActivity" routes to an activity, while the lowercase-initial
    // myCollection keys further down route to the fragments MyCollectionRaidersFragment and
    // MyCollectionTravelNotesFragment.
    atlas.put("/travel/MyCollectionActivity", RouteMeta.build(RouteType.ACTIVITY, MyCollectionActivity.class, "/travel/mycollectionactivity", "travel", null, -1, -2147483648));
    atlas.put("/travel/MyOrderActivity", RouteMeta.build(RouteType.ACTIVITY, MyOrderActivity.class, "/travel/myorderactivity", "travel", null, -1, -2147483648));
    // The draft and non-draft screens, MyTravelNoteDraftActivity and MyTravelNotesActivity, and
    // MyTravelStrategyActivity and MyTravelStrategyDraftActivity, are four separate activity
    // routes.
    atlas.put("/travel/MyTravelNoteDraftActivity", RouteMeta.build(RouteType.ACTIVITY, MyTravelNoteDraftActivity.class, "/travel/mytravelnotedraftactivity", "travel", null, -1, -2147483648));
    atlas.put("/travel/MyTravelNotesActivity", RouteMeta.build(RouteType.ACTIVITY, MyTravelNotesActivity.class, "/travel/mytravelnotesactivity", "travel", null, -1, -2147483648));
    atlas.put("/travel/MyTravelStrategyActivity", RouteMeta.build(RouteType.ACTIVITY, MyTravelStrategyActivity.class, "/travel/mytravelstrategyactivity", "travel", null, -1, -2147483648));
    atlas.put("/travel/MyTravelStrategyDraftActivity", RouteMeta.build(RouteType.ACTIVITY, MyTravelStrategyDraftActivity.class, "/travel/mytravelstrategydraftactivity", "travel", null, -1, -2147483648));
    atlas.put("/travel/OtherPeopleTravelHomeActivity", RouteMeta.build(RouteType.ACTIVITY, OtherPeopleTravelHomeActivity.class, "/travel/otherpeopletravelhomeactivity", "travel", null, -1, -2147483648));
    atlas.put("/travel/OtherTravelNotesActivity", RouteMeta.build(RouteType.ACTIVITY, OtherTravelNotesActivity.class, "/travel/othertravelnotesactivity", "travel", null, -1, -2147483648));
    atlas.put("/travel/OtherTravelStrategyActivity", RouteMeta.build(RouteType.ACTIVITY, OtherTravelStrategyActivity.class, "/travel/othertravelstrategyactivity", "travel", null, -1, -2147483648));
    atlas.put("/travel/ReportActivity", RouteMeta.build(RouteType.ACTIVITY, ReportActivity.class, "/travel/reportactivity", "travel", null, -1, -2147483648));
    atlas.put("/travel/TravelDetailActivity", RouteMeta.build(RouteType.ACTIVITY, TravelDetailActivity.class, "/travel/traveldetailactivity", "travel", null, -1, -2147483648));
    atlas.put("/travel/TravelListActivity", RouteMeta.build(RouteType.ACTIVITY, TravelListActivity.class, "/travel/travellistactivity", "travel", null, -1, -2147483648));
    // Here too the key and the class differ: "/travel/TravelMyListActivity" opens
    // MyTravelListActivity. Its path "/travel/travelmylistactivity" comes from the key, not from
    // the class name.
    atlas.put("/travel/TravelMyListActivity", RouteMeta.build(RouteType.ACTIVITY, MyTravelListActivity.class, "/travel/travelmylistactivity", "travel", null, -1, -2147483648));
    atlas.put("/travel/TravelNotesActivity", RouteMeta.build(RouteType.ACTIVITY, TravelNotesActivity.class, "/travel/travelnotesactivity", "travel", null, -1, -2147483648));
    atlas.put("/travel/TravelPreviewActivity", RouteMeta.build(RouteType.ACTIVITY, TravelPreviewActivity.class, "/travel/travelpreviewactivity", "travel", null, -1, -2147483648));
    atlas.put("/travel/WishActivity", RouteMeta.build(RouteType.ACTIVITY, WishActivity.class, "/travel/wishactivity", "travel", null, -1, -2147483648));
    // From here on the keys start with a lowercase letter, which is why they sort after every
    // capitalised key above; "/travel/instantTravelOrderDetailActivity" becomes path
    // "/travel/instanttravelorderdetailactivity".
    atlas.put("/travel/instantTravelOrderDetailActivity", RouteMeta.build(RouteType.ACTIVITY, InstantTravelOrderDetailActivity.class, "/travel/instanttravelorderdetailactivity", "travel", null, -1, -2147483648));
    // One of the three fragment routes in this group, with myCollectionTravelNotesFragment and
    // travelFragment; all other entries are typed ACTIVITY.
    atlas.put("/travel/myCollectionRaidersFragment", RouteMeta.build(RouteType.FRAGMENT, MyCollectionRaidersFragment.class, "/travel/mycollectionraidersfragment", "travel", null, -1, -2147483648));
    atlas.put("/travel/myCollectionTravelNotesFragment", RouteMeta.build(RouteType.FRAGMENT, MyCollectionTravelNotesFragment.class, "/travel/mycollectiontravelnotesfragment", "travel", null, -1, -2147483648));
    // Only the case of the first letter separates the key's last segment from the class name:
    // "/travel/planTravelOrderDetailActivity" opens PlanTravelOrderDetailActivity.
    atlas.put("/travel/planTravelOrderDetailActivity", RouteMeta.build(RouteType.ACTIVITY, PlanTravelOrderDetailActivity.class, "/travel/plantravelorderdetailactivity", "travel", null, -1, -2147483648));
    atlas.put("/travel/planTravelPaymentRecordListActivity", RouteMeta.build(RouteType.ACTIVITY, PlanTravelPaymentRecordListActivity.class, "/travel/plantravelpaymentrecordlistactivity", "travel", null, -1, -2147483648));
    // "/travel/travelActivity" and the capitalised "/travel/Travel..." keys are distinct because
    // String keys compare case-sensitively, so a lookup with "/travel/TravelActivity" finds no
    // entry in this group.
    atlas.put("/travel/travelActivity", RouteMeta.build(RouteType.ACTIVITY, TravelActivity.class, "/travel/travelactivity", "travel", null, -1, -2147483648));
    // The last put: travelFragment and travelActivity share a stem, but this one is typed FRAGMENT
    // and the other ACTIVITY.
    atlas.put("/travel/travelFragment", RouteMeta.build(RouteType.FRAGMENT, TravelFragment.class, "/travel/travelfragment", "travel", null, -1, -2147483648));
  }
}
