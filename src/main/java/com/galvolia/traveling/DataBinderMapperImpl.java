/*
 * Connects 78 layouts to the binding classes that wrap them, for the androidx data binding
 * runtime. getDataBinder maps a layout id to a local number through a static SparseIntArray, picks
 * that number's case in one of two switches, checks the view's tag against the layout's expected
 * tag string, and then constructs the binding. getLayoutId maps a tag string back to a layout id
 * through a static HashMap of the same tags. convertBrIdToString reads a three-entry name table,
 * and collectDependencies returns five mappers from other packages. All tables are static, and
 * instances hold no state.
 */
package com.galvolia.traveling;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvolia.traveling.databinding.ActivityAddTextBindingImpl;
import com.galvolia.traveling.databinding.ActivityAddTravelEditBindingImpl;
import com.galvolia.traveling.databinding.ActivityAddTravelNoteBindingImpl;
import com.galvolia.traveling.databinding.ActivityAddTravelRouteBindingImpl;
import com.galvolia.traveling.databinding.ActivityAddTravelStrategyBindingImpl;
import com.galvolia.traveling.databinding.ActivityAddTravelTripBindingImpl;
import com.galvolia.traveling.databinding.ActivityInstantTravelOrderDetailBindingImpl;
import com.galvolia.traveling.databinding.ActivityMyCollectionBindingImpl;
import com.galvolia.traveling.databinding.ActivityMyOrderBindingImpl;
import com.galvolia.traveling.databinding.ActivityMyOrderDetailBindingImpl;
import com.galvolia.traveling.databinding.ActivityMyTravelListBindingImpl;
import com.galvolia.traveling.databinding.ActivityMyTravelNoteDraftBindingImpl;
import com.galvolia.traveling.databinding.ActivityMyTravelNotesBindingImpl;
import com.galvolia.traveling.databinding.ActivityMyTravelStrategyBindingImpl;
import com.galvolia.traveling.databinding.ActivityMyTravelStrategyDraftBindingImpl;
import com.galvolia.traveling.databinding.ActivityOtherPeopleTravelHomeBindingImpl;
import com.galvolia.traveling.databinding.ActivityOtherTravelNotesBindingImpl;
import com.galvolia.traveling.databinding.ActivityOtherTravelStrategyBindingImpl;
import com.galvolia.traveling.databinding.ActivityOtherTravelStrategyPlatformBindingImpl;
import com.galvolia.traveling.databinding.ActivityPlanTravelOrderDetailBindingImpl;
import com.galvolia.traveling.databinding.ActivityPlanTravelPaymentRecordListBindingImpl;
import com.galvolia.traveling.databinding.ActivityReportBindingImpl;
import com.galvolia.traveling.databinding.ActivityTravelBindingImpl;
import com.galvolia.traveling.databinding.ActivityTravelDetailBindingImpl;
import com.galvolia.traveling.databinding.ActivityTravelListBindingImpl;
import com.galvolia.traveling.databinding.ActivityTravelNotesBindingImpl;
import com.galvolia.traveling.databinding.ActivityTravelPreviewBindingImpl;
import com.galvolia.traveling.databinding.ActivityWishBindingImpl;
import com.galvolia.traveling.databinding.DialogChooseCameraAlbumBindingImpl;
import com.galvolia.traveling.databinding.DialogSelectPlanTravelBindingImpl;
import com.galvolia.traveling.databinding.FragmentCommonListBindingImpl;
import com.galvolia.traveling.databinding.FragmentLineItineraryBindingImpl;
import com.galvolia.traveling.databinding.FragmentMessageBindingImpl;
import com.galvolia.traveling.databinding.FragmentMyOrderBindingImpl;
import com.galvolia.traveling.databinding.FragmentMyTravelListBindingImpl;
import com.galvolia.traveling.databinding.FragmentPlanTravelBindingImpl;
import com.galvolia.traveling.databinding.FragmentPurchaseNotesBindingImpl;
import com.galvolia.traveling.databinding.FragmentTravelBindingImpl;
import com.galvolia.traveling.databinding.FragmentTravelNotesListBindingImpl;
import com.galvolia.traveling.databinding.FragmentTravelOptionsBindingImpl;
import com.galvolia.traveling.databinding.IncludeTravelTitleBindingImpl;
import com.galvolia.traveling.databinding.ItemDraftBindingImpl;
import com.galvolia.traveling.databinding.ItemGalleryBindingImpl;
import com.galvolia.traveling.databinding.ItemGalleryTravelBindingImpl;
import com.galvolia.traveling.databinding.ItemHeaderTravelNotesBindingImpl;
import com.galvolia.traveling.databinding.ItemLabel2BindingImpl;
import com.galvolia.traveling.databinding.ItemLabelBindingImpl;
import com.galvolia.traveling.databinding.ItemLineItineraryBindingImpl;
import com.galvolia.traveling.databinding.ItemMyDiyListBindingImpl;
import com.galvolia.traveling.databinding.ItemMyOrderBindingImpl;
import com.galvolia.traveling.databinding.ItemMyTravelListBindingImpl;
import com.galvolia.traveling.databinding.ItemMyTravelStrategyDraftBindingImpl;
import com.galvolia.traveling.databinding.ItemOrderInstantTravelAwaitPayBindingImpl;
import com.galvolia.traveling.databinding.ItemOrderInstantTravelPayedBindingImpl;
import com.galvolia.traveling.databinding.ItemOrderInstantTravelTimeoutBindingImpl;
import com.galvolia.traveling.databinding.ItemOrderInstantTravelUnkonwnBindingImpl;
import com.galvolia.traveling.databinding.ItemOrderPlanTravelAdvanceAwaitPayBindingImpl;
import com.galvolia.traveling.databinding.ItemOrderPlanTravelAdvanceTimeoutBindingImpl;
import com.galvolia.traveling.databinding.ItemOrderPlanTravelAwaitPayBindingImpl;
import com.galvolia.traveling.databinding.ItemOrderPlanTravelOverdue2BindingImpl;
import com.galvolia.traveling.databinding.ItemOrderPlanTravelOverdueBindingImpl;
import com.galvolia.traveling.databinding.ItemOrderPlanTravelPayFinishedBindingImpl;
import com.galvolia.traveling.databinding.ItemOrderPlanTravelPayedBindingImpl;
import com.galvolia.traveling.databinding.ItemOrderPlanTravelTimeoutBindingImpl;
import com.galvolia.traveling.databinding.ItemOrderPlanTravelUnknownBindingImpl;
import com.galvolia.traveling.databinding.ItemPaymentRecordBindingImpl;
import com.galvolia.traveling.databinding.ItemPlanTravelBindingImpl;
import com.galvolia.traveling.databinding.ItemPlanTravelInstallmentBindingImpl;
import com.galvolia.traveling.databinding.ItemPlanTravelRouteBindingImpl;
import com.galvolia.traveling.databinding.ItemRaidersBindingImpl;
import com.galvolia.traveling.databinding.ItemReportBindingImpl;
import com.galvolia.traveling.databinding.ItemTravelLabelBindingImpl;
import com.galvolia.traveling.databinding.ItemTravelListBindingImpl;
import com.galvolia.traveling.databinding.ItemTravelNotesBindingImpl;
import com.galvolia.traveling.databinding.ItemTravelNotesDraftBindingImpl;
import com.galvolia.traveling.databinding.ItemTravelNotesListBindingImpl;
import com.galvolia.traveling.databinding.ItemTravelOptionsBindingImpl;
import com.galvolia.traveling.databinding.ItemTravelRouteNoImageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The class has no instance fields and every lookup table is static. Separate instances therefore
 * share the same tables and give identical answers, and the methods depend on no earlier call
 * having been made. Adding a layout means touching five places that must agree: a new constant, a
 * put in the static block, a case in the right switch of getDataBinder, a tag entry in
 * InnerLayoutIdLookup, and the import of its binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not hold,
   * and getDataBinder reads 0 as "not a layout of this mapper". Every constant must stay positive
   * for that test to hold. The values run densely from 1 to 78 in alphabetical order of the layout
   * names. The lookup only needs them to be unique, but the split between the two switches in
   * getDataBinder depends on which values sit at or below 50.
   */
  private static final int LAYOUT_ACTIVITYADDTEXT = 1;

  private static final int LAYOUT_ACTIVITYADDTRAVELEDIT = 2;

  private static final int LAYOUT_ACTIVITYADDTRAVELNOTE = 3;

  private static final int LAYOUT_ACTIVITYADDTRAVELROUTE = 4;

  private static final int LAYOUT_ACTIVITYADDTRAVELSTRATEGY = 5;

  private static final int LAYOUT_ACTIVITYADDTRAVELTRIP = 6;

  private static final int LAYOUT_ACTIVITYINSTANTTRAVELORDERDETAIL = 7;

  private static final int LAYOUT_ACTIVITYMYCOLLECTION = 8;

  private static final int LAYOUT_ACTIVITYMYORDER = 9;

  private static final int LAYOUT_ACTIVITYMYORDERDETAIL = 10;

  private static final int LAYOUT_ACTIVITYMYTRAVELLIST = 11;

  private static final int LAYOUT_ACTIVITYMYTRAVELNOTEDRAFT = 12;

  private static final int LAYOUT_ACTIVITYMYTRAVELNOTES = 13;

  private static final int LAYOUT_ACTIVITYMYTRAVELSTRATEGY = 14;

  private static final int LAYOUT_ACTIVITYMYTRAVELSTRATEGYDRAFT = 15;

  private static final int LAYOUT_ACTIVITYOTHERPEOPLETRAVELHOME = 16;

  private static final int LAYOUT_ACTIVITYOTHERTRAVELNOTES = 17;

  private static final int LAYOUT_ACTIVITYOTHERTRAVELSTRATEGY = 18;

  private static final int LAYOUT_ACTIVITYOTHERTRAVELSTRATEGYPLATFORM = 19;

  private static final int LAYOUT_ACTIVITYPLANTRAVELORDERDETAIL = 20;

  private static final int LAYOUT_ACTIVITYPLANTRAVELPAYMENTRECORDLIST = 21;

  private static final int LAYOUT_ACTIVITYREPORT = 22;

  private static final int LAYOUT_ACTIVITYTRAVEL = 23;

  private static final int LAYOUT_ACTIVITYTRAVELDETAIL = 24;

  private static final int LAYOUT_ACTIVITYTRAVELLIST = 25;

  private static final int LAYOUT_ACTIVITYTRAVELNOTES = 26;

  private static final int LAYOUT_ACTIVITYTRAVELPREVIEW = 27;

  private static final int LAYOUT_ACTIVITYWISH = 28;

  /**
   * Both dialog layouts go through the same path as the activity layouts: a tag check, then a
   * single binding constructor. Their local ids, 29 and 30, place them in the first switch of
   * getDataBinder.
   */
  private static final int LAYOUT_DIALOGCHOOSECAMERAALBUM = 29;

  private static final int LAYOUT_DIALOGSELECTPLANTRAVEL = 30;

  /**
   * The fragment layouts take local ids 31 to 40. Each has its own case in the first switch,
   * because every id at or below 50 is handled there.
   */
  private static final int LAYOUT_FRAGMENTCOMMONLIST = 31;

  private static final int LAYOUT_FRAGMENTLINEITINERARY = 32;

  private static final int LAYOUT_FRAGMENTMESSAGE = 33;

  private static final int LAYOUT_FRAGMENTMYORDER = 34;

  private static final int LAYOUT_FRAGMENTMYTRAVELLIST = 35;

  private static final int LAYOUT_FRAGMENTPLANTRAVEL = 36;

  private static final int LAYOUT_FRAGMENTPURCHASENOTES = 37;

  private static final int LAYOUT_FRAGMENTTRAVEL = 38;

  private static final int LAYOUT_FRAGMENTTRAVELNOTESLIST = 39;

  private static final int LAYOUT_FRAGMENTTRAVELOPTIONS = 40;

  /**
   * This is the only layout in the table named with the include prefix. It is still checked and
   * built like any other layout here: its view needs the tag "layout/include_travel_title_0" or
   * getDataBinder throws.
   */
  private static final int LAYOUT_INCLUDETRAVELTITLE = 41;

  private static final int LAYOUT_ITEMDRAFT = 42;

  private static final int LAYOUT_ITEMGALLERY = 43;

  private static final int LAYOUT_ITEMGALLERYTRAVEL = 44;

  private static final int LAYOUT_ITEMHEADERTRAVELNOTES = 45;

  /**
   * ITEMLABEL and ITEMLABEL2 are separate layouts with separate ids, tags and binding classes.
   * Example: a view tagged "layout/item_label2_0" passed with the layout id of item_label reaches
   * case 46, fails the exact string comparison there and throws IllegalArgumentException.
   */
  private static final int LAYOUT_ITEMLABEL = 46;

  private static final int LAYOUT_ITEMLABEL2 = 47;

  private static final int LAYOUT_ITEMLINEITINERARY = 48;

  private static final int LAYOUT_ITEMMYDIYLIST = 49;

  /**
   * Value 50 is the highest id handled by the first switch in getDataBinder. The later test
   * localizedLayoutId - 50 <= 0 uses this number as its boundary. If the constants are renumbered,
   * each case has to move to the switch that matches its new value, or that layout ends in a null
   * result.
   */
  private static final int LAYOUT_ITEMMYORDER = 50;

  /**
   * Value 51 is the lowest id handled by the second switch in getDataBinder. Every constant from
   * here to 78 must have its case in that second switch, since the first switch holds no case for
   * values above 50.
   */
  private static final int LAYOUT_ITEMMYTRAVELLIST = 51;

  private static final int LAYOUT_ITEMMYTRAVELSTRATEGYDRAFT = 52;

  private static final int LAYOUT_ITEMORDERINSTANTTRAVELAWAITPAY = 53;

  private static final int LAYOUT_ITEMORDERINSTANTTRAVELPAYED = 54;

  private static final int LAYOUT_ITEMORDERINSTANTTRAVELTIMEOUT = 55;

  private static final int LAYOUT_ITEMORDERINSTANTTRAVELUNKONWN = 56;

  private static final int LAYOUT_ITEMORDERPLANTRAVELADVANCEAWAITPAY = 57;

  private static final int LAYOUT_ITEMORDERPLANTRAVELADVANCETIMEOUT = 58;

  private static final int LAYOUT_ITEMORDERPLANTRAVELAWAITPAY = 59;

  /**
   * OVERDUE and OVERDUE2 are distinct layouts, 60 and 61, with distinct tags. Their tags differ
   * only by the trailing 2 before "_0", and the exact equals check in each case keeps a view of
   * one from being bound with the other's class.
   */
  private static final int LAYOUT_ITEMORDERPLANTRAVELOVERDUE = 60;

  private static final int LAYOUT_ITEMORDERPLANTRAVELOVERDUE2 = 61;

  private static final int LAYOUT_ITEMORDERPLANTRAVELPAYFINISHED = 62;

  private static final int LAYOUT_ITEMORDERPLANTRAVELPAYED = 63;

  private static final int LAYOUT_ITEMORDERPLANTRAVELTIMEOUT = 64;

  private static final int LAYOUT_ITEMORDERPLANTRAVELUNKNOWN = 65;

  private static final int LAYOUT_ITEMPAYMENTRECORD = 66;

  private static final int LAYOUT_ITEMPLANTRAVEL = 67;

  private static final int LAYOUT_ITEMPLANTRAVELINSTALLMENT = 68;

  private static final int LAYOUT_ITEMPLANTRAVELROUTE = 69;

  private static final int LAYOUT_ITEMRAIDERS = 70;

  private static final int LAYOUT_ITEMREPORT = 71;

  private static final int LAYOUT_ITEMTRAVELLABEL = 72;

  private static final int LAYOUT_ITEMTRAVELLIST = 73;

  private static final int LAYOUT_ITEMTRAVELNOTES = 74;

  private static final int LAYOUT_ITEMTRAVELNOTESDRAFT = 75;

  private static final int LAYOUT_ITEMTRAVELNOTESLIST = 76;

  private static final int LAYOUT_ITEMTRAVELOPTIONS = 77;

  /**
   * Value 78 is the highest id and equals the number of layouts. It matches the initial capacity
   * of 78 given to both INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys, one slot per
   * layout.
   */
  private static final int LAYOUT_ITEMTRAVELROUTENOIMAGE = 78;

  /**
   * Keys are the values of the R.layout constants passed to getDataBinder, and values are the
   * local ids above. The array is only written in the static block below, and getDataBinder only
   * reads it. The capacity 78 matches the number of put calls, one per layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(78);

  static {
    // Each put pairs one layout with its local id. A layout left out of this block makes get
    // return 0, so getDataBinder skips both switches and returns null for it even though a case
    // exists. Example: without the activity_wish put, R.layout.activity_wish would look up as 0
    // and no ActivityWishBindingImpl would be created.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_text, LAYOUT_ACTIVITYADDTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_travel_edit, LAYOUT_ACTIVITYADDTRAVELEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_travel_note, LAYOUT_ACTIVITYADDTRAVELNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_travel_route, LAYOUT_ACTIVITYADDTRAVELROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_travel_strategy, LAYOUT_ACTIVITYADDTRAVELSTRATEGY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_travel_trip, LAYOUT_ACTIVITYADDTRAVELTRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_instant_travel_order_detail, LAYOUT_ACTIVITYINSTANTTRAVELORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_collection, LAYOUT_ACTIVITYMYCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_order, LAYOUT_ACTIVITYMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_order_detail, LAYOUT_ACTIVITYMYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_travel_list, LAYOUT_ACTIVITYMYTRAVELLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_travel_note_draft, LAYOUT_ACTIVITYMYTRAVELNOTEDRAFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_travel_notes, LAYOUT_ACTIVITYMYTRAVELNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_travel_strategy, LAYOUT_ACTIVITYMYTRAVELSTRATEGY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_travel_strategy_draft, LAYOUT_ACTIVITYMYTRAVELSTRATEGYDRAFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_other_people_travel_home, LAYOUT_ACTIVITYOTHERPEOPLETRAVELHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_other_travel_notes, LAYOUT_ACTIVITYOTHERTRAVELNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_other_travel_strategy, LAYOUT_ACTIVITYOTHERTRAVELSTRATEGY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_other_travel_strategy_platform, LAYOUT_ACTIVITYOTHERTRAVELSTRATEGYPLATFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_plan_travel_order_detail, LAYOUT_ACTIVITYPLANTRAVELORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_plan_travel_payment_record_list, LAYOUT_ACTIVITYPLANTRAVELPAYMENTRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_travel, LAYOUT_ACTIVITYTRAVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_travel_detail, LAYOUT_ACTIVITYTRAVELDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_travel_list, LAYOUT_ACTIVITYTRAVELLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_travel_notes, LAYOUT_ACTIVITYTRAVELNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_travel_preview, LAYOUT_ACTIVITYTRAVELPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wish, LAYOUT_ACTIVITYWISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_camera_album, LAYOUT_DIALOGCHOOSECAMERAALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_plan_travel, LAYOUT_DIALOGSELECTPLANTRAVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_list, LAYOUT_FRAGMENTCOMMONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_line_itinerary, LAYOUT_FRAGMENTLINEITINERARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_order, LAYOUT_FRAGMENTMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_travel_list, LAYOUT_FRAGMENTMYTRAVELLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_plan_travel, LAYOUT_FRAGMENTPLANTRAVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_purchase_notes, LAYOUT_FRAGMENTPURCHASENOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_travel, LAYOUT_FRAGMENTTRAVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_travel_notes_list, LAYOUT_FRAGMENTTRAVELNOTESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_travel_options, LAYOUT_FRAGMENTTRAVELOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_travel_title, LAYOUT_INCLUDETRAVELTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_draft, LAYOUT_ITEMDRAFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gallery, LAYOUT_ITEMGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gallery_travel, LAYOUT_ITEMGALLERYTRAVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header_travel_notes, LAYOUT_ITEMHEADERTRAVELNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_label, LAYOUT_ITEMLABEL);
    // item_label2 sits after item_label here, in the same alphabetical order as its constant value
    // 47. Order inside this block does not affect the lookup, but it makes it easy to check the
    // block against the list of constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_label2, LAYOUT_ITEMLABEL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_line_itinerary, LAYOUT_ITEMLINEITINERARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_diy_list, LAYOUT_ITEMMYDIYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_order, LAYOUT_ITEMMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_travel_list, LAYOUT_ITEMMYTRAVELLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_travel_strategy_draft, LAYOUT_ITEMMYTRAVELSTRATEGYDRAFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_instant_travel_await_pay, LAYOUT_ITEMORDERINSTANTTRAVELAWAITPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_instant_travel_payed, LAYOUT_ITEMORDERINSTANTTRAVELPAYED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_instant_travel_timeout, LAYOUT_ITEMORDERINSTANTTRAVELTIMEOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_instant_travel_unkonwn, LAYOUT_ITEMORDERINSTANTTRAVELUNKONWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_plan_travel_advance_await_pay, LAYOUT_ITEMORDERPLANTRAVELADVANCEAWAITPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_plan_travel_advance_timeout, LAYOUT_ITEMORDERPLANTRAVELADVANCETIMEOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_plan_travel_await_pay, LAYOUT_ITEMORDERPLANTRAVELAWAITPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_plan_travel_overdue, LAYOUT_ITEMORDERPLANTRAVELOVERDUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_plan_travel_overdue2, LAYOUT_ITEMORDERPLANTRAVELOVERDUE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_plan_travel_pay_finished, LAYOUT_ITEMORDERPLANTRAVELPAYFINISHED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_plan_travel_payed, LAYOUT_ITEMORDERPLANTRAVELPAYED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_plan_travel_timeout, LAYOUT_ITEMORDERPLANTRAVELTIMEOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_plan_travel_unknown, LAYOUT_ITEMORDERPLANTRAVELUNKNOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_record, LAYOUT_ITEMPAYMENTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plan_travel, LAYOUT_ITEMPLANTRAVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plan_travel_installment, LAYOUT_ITEMPLANTRAVELINSTALLMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plan_travel_route, LAYOUT_ITEMPLANTRAVELROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_raiders, LAYOUT_ITEMRAIDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report, LAYOUT_ITEMREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_travel_label, LAYOUT_ITEMTRAVELLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_travel_list, LAYOUT_ITEMTRAVELLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_travel_notes, LAYOUT_ITEMTRAVELNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_travel_notes_draft, LAYOUT_ITEMTRAVELNOTESDRAFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_travel_notes_list, LAYOUT_ITEMTRAVELNOTESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_travel_options, LAYOUT_ITEMTRAVELOPTIONS);
    // Last of the 78 puts. Any new layout added to the constants also needs a put here before
    // getDataBinder can reach its case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_travel_route_no_image, LAYOUT_ITEMTRAVELROUTENOIMAGE);
  }

  /**
   * Builds the binding for a single root view. The layout id is first turned into a local id; 0
   * means the layout does not belong to this mapper, and the method returns null. For a known
   * layout the view's tag must be non-null and equal that layout's tag string; otherwise it
   * throws. Example: layoutId R.layout.item_payment_record gives 66, finds no case in the first
   * switch, passes the 66 - 50 = 16 > 0 test and is built in the second switch if the tag is
   * "layout/item_payment_record_0".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id this mapper does not know, such as a layout from another package, gets the
    // SparseIntArray default of 0. The test below then fails and the method ends at the final
    // return null without reading the tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once, before either switch, so every layout in the table requires one. It
      // is typed as Object because View.getTag can hold any object, not just strings.
      final Object tag = view.getTag();
      // A null tag is reported with a plain RuntimeException here, before any case is chosen. A
      // non-null tag that does not match gets an IllegalArgumentException inside its case, so the
      // two failures can be told apart by exception type.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch covers local ids 1 to 50. Each case either returns a new binding or throws, so
      // no case falls through to the next.
      switch(localizedLayoutId) {
        // Each case has the same shape: compare the tag with the layout's expected string, return
        // the binding built from the component and the view, or throw naming the layout and the
        // tag that arrived. The constructor is reached only after the tag matched.
        case  LAYOUT_ACTIVITYADDTEXT: {
          // The string literal is the receiver of equals. The comparison works for a tag of any
          // type, and a non-String tag such as an Integer simply compares false and goes on to the
          // throw.
          if ("layout/activity_add_text_0".equals(tag)) {
            return new ActivityAddTextBindingImpl(component, view);
          }
          // The message joins the layout name with the tag through string concatenation, so the
          // tag's toString shows what the view actually carried. Example: a view tagged
          // "layout/activity_wish_0" passed with the activity_add_text layout id produces "The tag
          // for activity_add_text is invalid. Received: layout/activity_wish_0".
          throw new IllegalArgumentException("The tag for activity_add_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDTRAVELEDIT: {
          if ("layout/activity_add_travel_edit_0".equals(tag)) {
            return new ActivityAddTravelEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_travel_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDTRAVELNOTE: {
          if ("layout/activity_add_travel_note_0".equals(tag)) {
            return new ActivityAddTravelNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_travel_note is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDTRAVELROUTE: {
          if ("layout/activity_add_travel_route_0".equals(tag)) {
            return new ActivityAddTravelRouteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_travel_route is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDTRAVELSTRATEGY: {
          if ("layout/activity_add_travel_strategy_0".equals(tag)) {
            return new ActivityAddTravelStrategyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_travel_strategy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDTRAVELTRIP: {
          if ("layout/activity_add_travel_trip_0".equals(tag)) {
            return new ActivityAddTravelTripBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_travel_trip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINSTANTTRAVELORDERDETAIL: {
          if ("layout/activity_instant_travel_order_detail_0".equals(tag)) {
            return new ActivityInstantTravelOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_instant_travel_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCOLLECTION: {
          if ("layout/activity_my_collection_0".equals(tag)) {
            return new ActivityMyCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYORDER: {
          if ("layout/activity_my_order_0".equals(tag)) {
            return new ActivityMyOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYORDERDETAIL: {
          if ("layout/activity_my_order_detail_0".equals(tag)) {
            return new ActivityMyOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_order_detail is invalid. Received: " + tag);
        }
        // activity_my_travel_list, fragment_my_travel_list and item_my_travel_list share a base
        // name but have separate ids (11, 35, 51) and separate tags. Passing a view inflated from
        // one with the layout id of another always throws, because only the exact tag of the
        // chosen case is accepted.
        case  LAYOUT_ACTIVITYMYTRAVELLIST: {
          if ("layout/activity_my_travel_list_0".equals(tag)) {
            return new ActivityMyTravelListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_travel_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYTRAVELNOTEDRAFT: {
          if ("layout/activity_my_travel_note_draft_0".equals(tag)) {
            return new ActivityMyTravelNoteDraftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_travel_note_draft is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYTRAVELNOTES: {
          if ("layout/activity_my_travel_notes_0".equals(tag)) {
            return new ActivityMyTravelNotesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_travel_notes is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYTRAVELSTRATEGY: {
          if ("layout/activity_my_travel_strategy_0".equals(tag)) {
            return new ActivityMyTravelStrategyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_travel_strategy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYTRAVELSTRATEGYDRAFT: {
          if ("layout/activity_my_travel_strategy_draft_0".equals(tag)) {
            return new ActivityMyTravelStrategyDraftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_travel_strategy_draft is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOTHERPEOPLETRAVELHOME: {
          if ("layout/activity_other_people_travel_home_0".equals(tag)) {
            return new ActivityOtherPeopleTravelHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_other_people_travel_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOTHERTRAVELNOTES: {
          if ("layout/activity_other_travel_notes_0".equals(tag)) {
            return new ActivityOtherTravelNotesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_other_travel_notes is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOTHERTRAVELSTRATEGY: {
          if ("layout/activity_other_travel_strategy_0".equals(tag)) {
            return new ActivityOtherTravelStrategyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_other_travel_strategy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOTHERTRAVELSTRATEGYPLATFORM: {
          if ("layout/activity_other_travel_strategy_platform_0".equals(tag)) {
            return new ActivityOtherTravelStrategyPlatformBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_other_travel_strategy_platform is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLANTRAVELORDERDETAIL: {
          if ("layout/activity_plan_travel_order_detail_0".equals(tag)) {
            return new ActivityPlanTravelOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_plan_travel_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLANTRAVELPAYMENTRECORDLIST: {
          if ("layout/activity_plan_travel_payment_record_list_0".equals(tag)) {
            return new ActivityPlanTravelPaymentRecordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_plan_travel_payment_record_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORT: {
          if ("layout/activity_report_0".equals(tag)) {
            return new ActivityReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
        }
        // activity_travel and activity_travel_detail differ only by a suffix, but the comparison
        // is whole-string equality. A view tagged "layout/activity_travel_detail_0" therefore does
        // not match here and throws, instead of being bound as ActivityTravelBindingImpl.
        case  LAYOUT_ACTIVITYTRAVEL: {
          if ("layout/activity_travel_0".equals(tag)) {
            return new ActivityTravelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_travel is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRAVELDETAIL: {
          if ("layout/activity_travel_detail_0".equals(tag)) {
            return new ActivityTravelDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_travel_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRAVELLIST: {
          if ("layout/activity_travel_list_0".equals(tag)) {
            return new ActivityTravelListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_travel_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRAVELNOTES: {
          if ("layout/activity_travel_notes_0".equals(tag)) {
            return new ActivityTravelNotesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_travel_notes is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRAVELPREVIEW: {
          if ("layout/activity_travel_preview_0".equals(tag)) {
            return new ActivityTravelPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_travel_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWISH: {
          if ("layout/activity_wish_0".equals(tag)) {
            return new ActivityWishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wish is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHOOSECAMERAALBUM: {
          if ("layout/dialog_choose_camera_album_0".equals(tag)) {
            return new DialogChooseCameraAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_choose_camera_album is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTPLANTRAVEL: {
          if ("layout/dialog_select_plan_travel_0".equals(tag)) {
            return new DialogSelectPlanTravelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_plan_travel is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMONLIST: {
          if ("layout/fragment_common_list_0".equals(tag)) {
            return new FragmentCommonListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_common_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLINEITINERARY: {
          if ("layout/fragment_line_itinerary_0".equals(tag)) {
            return new FragmentLineItineraryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_line_itinerary is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGE: {
          if ("layout/fragment_message_0".equals(tag)) {
            return new FragmentMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYORDER: {
          if ("layout/fragment_my_order_0".equals(tag)) {
            return new FragmentMyOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYTRAVELLIST: {
          if ("layout/fragment_my_travel_list_0".equals(tag)) {
            return new FragmentMyTravelListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_travel_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLANTRAVEL: {
          if ("layout/fragment_plan_travel_0".equals(tag)) {
            return new FragmentPlanTravelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_plan_travel is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPURCHASENOTES: {
          if ("layout/fragment_purchase_notes_0".equals(tag)) {
            return new FragmentPurchaseNotesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_purchase_notes is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRAVEL: {
          if ("layout/fragment_travel_0".equals(tag)) {
            return new FragmentTravelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_travel is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRAVELNOTESLIST: {
          if ("layout/fragment_travel_notes_list_0".equals(tag)) {
            return new FragmentTravelNotesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_travel_notes_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRAVELOPTIONS: {
          if ("layout/fragment_travel_options_0".equals(tag)) {
            return new FragmentTravelOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_travel_options is invalid. Received: " + tag);
        }
        // This case is checked and built in the same way as the activity and fragment layouts. It
        // receives the same component argument as every other case in this method.
        case  LAYOUT_INCLUDETRAVELTITLE: {
          if ("layout/include_travel_title_0".equals(tag)) {
            return new IncludeTravelTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_travel_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRAFT: {
          if ("layout/item_draft_0".equals(tag)) {
            return new ItemDraftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_draft is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGALLERY: {
          if ("layout/item_gallery_0".equals(tag)) {
            return new ItemGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGALLERYTRAVEL: {
          if ("layout/item_gallery_travel_0".equals(tag)) {
            return new ItemGalleryTravelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gallery_travel is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEADERTRAVELNOTES: {
          if ("layout/item_header_travel_notes_0".equals(tag)) {
            return new ItemHeaderTravelNotesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_header_travel_notes is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLABEL: {
          if ("layout/item_label_0".equals(tag)) {
            return new ItemLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_label is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLABEL2: {
          if ("layout/item_label2_0".equals(tag)) {
            return new ItemLabel2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_label2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLINEITINERARY: {
          if ("layout/item_line_itinerary_0".equals(tag)) {
            return new ItemLineItineraryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_line_itinerary is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYDIYLIST: {
          if ("layout/item_my_diy_list_0".equals(tag)) {
            return new ItemMyDiyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_diy_list is invalid. Received: " + tag);
        }
        // This case, local id 50, is the last one in the first switch. A matching item_my_order
        // view returns here and never reaches the boundary test that follows.
        case  LAYOUT_ITEMMYORDER: {
          if ("layout/item_my_order_0".equals(tag)) {
            return new ItemMyOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_order is invalid. Received: " + tag);
        }
      }
      // This check separates the two switches. Ids at or below 50 that found no case above return
      // null at once instead of being tried against the second switch. Example: 50 - 50 = 0 passes
      // the test and returns null if case 50 were ever missing, while 51 - 50 = 1 goes on to the
      // next switch.
      if(localizedLayoutId - 50 <= 0) {
        return null;
      }
      // This switch covers local ids 51 to 78, the item layouts from item_my_travel_list onward.
      // Its cases follow the same compare, build-or-throw pattern as the first switch.
      switch(localizedLayoutId) {
        // First case of the second switch, local id 51. A view from this layout reaches it only
        // after the first switch found no match and the boundary test let 51 through.
        case  LAYOUT_ITEMMYTRAVELLIST: {
          if ("layout/item_my_travel_list_0".equals(tag)) {
            return new ItemMyTravelListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_travel_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYTRAVELSTRATEGYDRAFT: {
          if ("layout/item_my_travel_strategy_draft_0".equals(tag)) {
            return new ItemMyTravelStrategyDraftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_travel_strategy_draft is invalid. Received: " + tag);
        }
        // The instant travel order item layouts take ids 53 to 56. Each has its own binding class
        // and tag, so a list showing different order states must pass each item's own layout id
        // along with its view.
        case  LAYOUT_ITEMORDERINSTANTTRAVELAWAITPAY: {
          if ("layout/item_order_instant_travel_await_pay_0".equals(tag)) {
            return new ItemOrderInstantTravelAwaitPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_instant_travel_await_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERINSTANTTRAVELPAYED: {
          if ("layout/item_order_instant_travel_payed_0".equals(tag)) {
            return new ItemOrderInstantTravelPayedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_instant_travel_payed is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERINSTANTTRAVELTIMEOUT: {
          if ("layout/item_order_instant_travel_timeout_0".equals(tag)) {
            return new ItemOrderInstantTravelTimeoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_instant_travel_timeout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERINSTANTTRAVELUNKONWN: {
          if ("layout/item_order_instant_travel_unkonwn_0".equals(tag)) {
            return new ItemOrderInstantTravelUnkonwnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_instant_travel_unkonwn is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERPLANTRAVELADVANCEAWAITPAY: {
          if ("layout/item_order_plan_travel_advance_await_pay_0".equals(tag)) {
            return new ItemOrderPlanTravelAdvanceAwaitPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_plan_travel_advance_await_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERPLANTRAVELADVANCETIMEOUT: {
          if ("layout/item_order_plan_travel_advance_timeout_0".equals(tag)) {
            return new ItemOrderPlanTravelAdvanceTimeoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_plan_travel_advance_timeout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERPLANTRAVELAWAITPAY: {
          if ("layout/item_order_plan_travel_await_pay_0".equals(tag)) {
            return new ItemOrderPlanTravelAwaitPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_plan_travel_await_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERPLANTRAVELOVERDUE: {
          if ("layout/item_order_plan_travel_overdue_0".equals(tag)) {
            return new ItemOrderPlanTravelOverdueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_plan_travel_overdue is invalid. Received: " + tag);
        }
        // Local id 61. The accepted tag ends in "overdue2_0", so a view of
        // item_order_plan_travel_overdue sent here, or the reverse sent to case 60, throws
        // IllegalArgumentException.
        case  LAYOUT_ITEMORDERPLANTRAVELOVERDUE2: {
          if ("layout/item_order_plan_travel_overdue2_0".equals(tag)) {
            return new ItemOrderPlanTravelOverdue2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_plan_travel_overdue2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERPLANTRAVELPAYFINISHED: {
          if ("layout/item_order_plan_travel_pay_finished_0".equals(tag)) {
            return new ItemOrderPlanTravelPayFinishedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_plan_travel_pay_finished is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERPLANTRAVELPAYED: {
          if ("layout/item_order_plan_travel_payed_0".equals(tag)) {
            return new ItemOrderPlanTravelPayedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_plan_travel_payed is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERPLANTRAVELTIMEOUT: {
          if ("layout/item_order_plan_travel_timeout_0".equals(tag)) {
            return new ItemOrderPlanTravelTimeoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_plan_travel_timeout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERPLANTRAVELUNKNOWN: {
          if ("layout/item_order_plan_travel_unknown_0".equals(tag)) {
            return new ItemOrderPlanTravelUnknownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_plan_travel_unknown is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYMENTRECORD: {
          if ("layout/item_payment_record_0".equals(tag)) {
            return new ItemPaymentRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_payment_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLANTRAVEL: {
          if ("layout/item_plan_travel_0".equals(tag)) {
            return new ItemPlanTravelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_plan_travel is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLANTRAVELINSTALLMENT: {
          if ("layout/item_plan_travel_installment_0".equals(tag)) {
            return new ItemPlanTravelInstallmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_plan_travel_installment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLANTRAVELROUTE: {
          if ("layout/item_plan_travel_route_0".equals(tag)) {
            return new ItemPlanTravelRouteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_plan_travel_route is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRAIDERS: {
          if ("layout/item_raiders_0".equals(tag)) {
            return new ItemRaidersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_raiders is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPORT: {
          if ("layout/item_report_0".equals(tag)) {
            return new ItemReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRAVELLABEL: {
          if ("layout/item_travel_label_0".equals(tag)) {
            return new ItemTravelLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_travel_label is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRAVELLIST: {
          if ("layout/item_travel_list_0".equals(tag)) {
            return new ItemTravelListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_travel_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRAVELNOTES: {
          if ("layout/item_travel_notes_0".equals(tag)) {
            return new ItemTravelNotesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_travel_notes is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRAVELNOTESDRAFT: {
          if ("layout/item_travel_notes_draft_0".equals(tag)) {
            return new ItemTravelNotesDraftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_travel_notes_draft is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRAVELNOTESLIST: {
          if ("layout/item_travel_notes_list_0".equals(tag)) {
            return new ItemTravelNotesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_travel_notes_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRAVELOPTIONS: {
          if ("layout/item_travel_options_0".equals(tag)) {
            return new ItemTravelOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_travel_options is invalid. Received: " + tag);
        }
        // Local id 78 is the last case. A new layout with id 79 or higher would need its case
        // added to this second switch, after the 50 boundary.
        case  LAYOUT_ITEMTRAVELROUTENOIMAGE: {
          if ("layout/item_travel_route_no_image_0".equals(tag)) {
            return new ItemTravelRouteNoImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_travel_route_no_image is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, or when a local id above 50
    // has no case in the second switch. In both situations the caller gets null instead of an
    // exception, and the tag is not checked for unknown layouts.
    return null;
  }

  /**
   * Takes a group of root views instead of one. A null or empty array returns null. For a layout
   * this mapper knows, the first view's tag must be non-null or a RuntimeException is thrown. No
   * path here constructs a binding, so every call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null and empty checks come before views[0] is read, so neither input can raise an
    // exception while indexing the array. Both simply return null.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same local id lookup as the single-view method. An unknown layout gives 0 and skips the
    // tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is inspected. Tags on the remaining views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a tag string, such as "layout/item_report_0", to its layout id, here the value of
   * R.layout.item_report. A null tag or a tag not in the table returns 0. A near miss such as
   * "layout/item_report_1" is not in the map and also gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get(null) would return null and also lead to 0. Returning early keeps a null tag
    // from triggering the nested class's initialisation.
    if (tag == null) {
      return 0;
    }
    // InnerLayoutIdLookup is a nested static class, so its map is built the first time this line
    // runs, not when DataBinderMapperImpl itself loads. The tag strings it holds must match the
    // literals in getDataBinder's cases, or a tag one method accepts would be unknown to the
    // other.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives a null Integer, which is turned into 0 here so that unboxing never
    // throws. Layout ids that are found are unboxed to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for a small integer key: 0 gives "_all", 1 gives "data", and 2 gives
   * "user". Any other key, including negative ones, gives null, because SparseArray.get returns
   * null for keys it does not hold.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // This first use initialises InnerBrLookup, and its three entries exist from then on. The
    // value is returned unchanged, so callers must handle null for unknown keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list of five mappers on every call. No instance is cached, so two calls return
   * lists with different mapper objects. The capacity of 5 matches the number of add calls, and
   * the list order is the order of those calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The androidx base adapters mapper is added first. The remaining four entries are mappers
    // from other packages, each created here with its no-argument constructor.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.obriren.core.DataBinderMapperImpl());
    result.add(new com.obriren.lib.DataBinderMapperImpl());
    result.add(new com.obriren.ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * The table is held in a nested class so it is built only when convertBrIdToString first runs.
   * Capacity 3 matches its three entries.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Keys 0, 1 and 2 are dense and start at 0. Unlike the layout lookup, 0 here is a real key
      // with its own name, not a "missing" marker.
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "user");
    }
  }

  /**
   * This is the reverse of the tag check in getDataBinder: each key is the exact tag string a case
   * there accepts, and each value is that layout's id. The two lists must stay in step, since a
   * tag renamed in only one place is accepted by one method and rejected or unknown in the other.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(78);

    static {
      // Every key follows the same shape: "layout/", then the layout name, then "_0". The value is
      // the same R.layout constant used as the key of the matching INTERNAL_LAYOUT_ID_LOOKUP
      // entry. Example: getLayoutId("layout/activity_add_text_0") returns
      // R.layout.activity_add_text, and passing that id to getDataBinder selects local id 1.
      sKeys.put("layout/activity_add_text_0", R.layout.activity_add_text);
      sKeys.put("layout/activity_add_travel_edit_0", R.layout.activity_add_travel_edit);
      sKeys.put("layout/activity_add_travel_note_0", R.layout.activity_add_travel_note);
      sKeys.put("layout/activity_add_travel_route_0", R.layout.activity_add_travel_route);
      sKeys.put("layout/activity_add_travel_strategy_0", R.layout.activity_add_travel_strategy);
      sKeys.put("layout/activity_add_travel_trip_0", R.layout.activity_add_travel_trip);
      sKeys.put("layout/activity_instant_travel_order_detail_0", R.layout.activity_instant_travel_order_detail);
      sKeys.put("layout/activity_my_collection_0", R.layout.activity_my_collection);
      sKeys.put("layout/activity_my_order_0", R.layout.activity_my_order);
      sKeys.put("layout/activity_my_order_detail_0", R.layout.activity_my_order_detail);
      sKeys.put("layout/activity_my_travel_list_0", R.layout.activity_my_travel_list);
      sKeys.put("layout/activity_my_travel_note_draft_0", R.layout.activity_my_travel_note_draft);
      sKeys.put("layout/activity_my_travel_notes_0", R.layout.activity_my_travel_notes);
      sKeys.put("layout/activity_my_travel_strategy_0", R.layout.activity_my_travel_strategy);
      sKeys.put("layout/activity_my_travel_strategy_draft_0", R.layout.activity_my_travel_strategy_draft);
      sKeys.put("layout/activity_other_people_travel_home_0", R.layout.activity_other_people_travel_home);
      sKeys.put("layout/activity_other_travel_notes_0", R.layout.activity_other_travel_notes);
      sKeys.put("layout/activity_other_travel_strategy_0", R.layout.activity_other_travel_strategy);
      sKeys.put("layout/activity_other_travel_strategy_platform_0", R.layout.activity_other_travel_strategy_platform);
      sKeys.put("layout/activity_plan_travel_order_detail_0", R.layout.activity_plan_travel_order_detail);
      sKeys.put("layout/activity_plan_travel_payment_record_list_0", R.layout.activity_plan_travel_payment_record_list);
      sKeys.put("layout/activity_report_0", R.layout.activity_report);
      sKeys.put("layout/activity_travel_0", R.layout.activity_travel);
      sKeys.put("layout/activity_travel_detail_0", R.layout.activity_travel_detail);
      sKeys.put("layout/activity_travel_list_0", R.layout.activity_travel_list);
      sKeys.put("layout/activity_travel_notes_0", R.layout.activity_travel_notes);
      sKeys.put("layout/activity_travel_preview_0", R.layout.activity_travel_preview);
      sKeys.put("layout/activity_wish_0", R.layout.activity_wish);
      sKeys.put("layout/dialog_choose_camera_album_0", R.layout.dialog_choose_camera_album);
      sKeys.put("layout/dialog_select_plan_travel_0", R.layout.dialog_select_plan_travel);
      sKeys.put("layout/fragment_common_list_0", R.layout.fragment_common_list);
      sKeys.put("layout/fragment_line_itinerary_0", R.layout.fragment_line_itinerary);
      sKeys.put("layout/fragment_message_0", R.layout.fragment_message);
      sKeys.put("layout/fragment_my_order_0", R.layout.fragment_my_order);
      sKeys.put("layout/fragment_my_travel_list_0", R.layout.fragment_my_travel_list);
      sKeys.put("layout/fragment_plan_travel_0", R.layout.fragment_plan_travel);
      sKeys.put("layout/fragment_purchase_notes_0", R.layout.fragment_purchase_notes);
      sKeys.put("layout/fragment_travel_0", R.layout.fragment_travel);
      sKeys.put("layout/fragment_travel_notes_list_0", R.layout.fragment_travel_notes_list);
      sKeys.put("layout/fragment_travel_options_0", R.layout.fragment_travel_options);
      sKeys.put("layout/include_travel_title_0", R.layout.include_travel_title);
      sKeys.put("layout/item_draft_0", R.layout.item_draft);
      sKeys.put("layout/item_gallery_0", R.layout.item_gallery);
      sKeys.put("layout/item_gallery_travel_0", R.layout.item_gallery_travel);
      sKeys.put("layout/item_header_travel_notes_0", R.layout.item_header_travel_notes);
      sKeys.put("layout/item_label_0", R.layout.item_label);
      // item_label and item_label2 keep separate keys here. HashMap matches the whole string, so
      // "layout/item_label_0" never resolves to the item_label2 layout.
      sKeys.put("layout/item_label2_0", R.layout.item_label2);
      sKeys.put("layout/item_line_itinerary_0", R.layout.item_line_itinerary);
      sKeys.put("layout/item_my_diy_list_0", R.layout.item_my_diy_list);
      sKeys.put("layout/item_my_order_0", R.layout.item_my_order);
      sKeys.put("layout/item_my_travel_list_0", R.layout.item_my_travel_list);
      sKeys.put("layout/item_my_travel_strategy_draft_0", R.layout.item_my_travel_strategy_draft);
      sKeys.put("layout/item_order_instant_travel_await_pay_0", R.layout.item_order_instant_travel_await_pay);
      sKeys.put("layout/item_order_instant_travel_payed_0", R.layout.item_order_instant_travel_payed);
      sKeys.put("layout/item_order_instant_travel_timeout_0", R.layout.item_order_instant_travel_timeout);
      sKeys.put("layout/item_order_instant_travel_unkonwn_0", R.layout.item_order_instant_travel_unkonwn);
      sKeys.put("layout/item_order_plan_travel_advance_await_pay_0", R.layout.item_order_plan_travel_advance_await_pay);
      sKeys.put("layout/item_order_plan_travel_advance_timeout_0", R.layout.item_order_plan_travel_advance_timeout);
      sKeys.put("layout/item_order_plan_travel_await_pay_0", R.layout.item_order_plan_travel_await_pay);
      sKeys.put("layout/item_order_plan_travel_overdue_0", R.layout.item_order_plan_travel_overdue);
      // The overdue and overdue2 tags are separate keys, each mapped to its own layout id.
      // Duplicate keys would make the later put replace the earlier one, leaving one layout
      // unreachable through getLayoutId.
      sKeys.put("layout/item_order_plan_travel_overdue2_0", R.layout.item_order_plan_travel_overdue2);
      sKeys.put("layout/item_order_plan_travel_pay_finished_0", R.layout.item_order_plan_travel_pay_finished);
      sKeys.put("layout/item_order_plan_travel_payed_0", R.layout.item_order_plan_travel_payed);
      sKeys.put("layout/item_order_plan_travel_timeout_0", R.layout.item_order_plan_travel_timeout);
      sKeys.put("layout/item_order_plan_travel_unknown_0", R.layout.item_order_plan_travel_unknown);
      sKeys.put("layout/item_payment_record_0", R.layout.item_payment_record);
      sKeys.put("layout/item_plan_travel_0", R.layout.item_plan_travel);
      sKeys.put("layout/item_plan_travel_installment_0", R.layout.item_plan_travel_installment);
      sKeys.put("layout/item_plan_travel_route_0", R.layout.item_plan_travel_route);
      sKeys.put("layout/item_raiders_0", R.layout.item_raiders);
      sKeys.put("layout/item_report_0", R.layout.item_report);
      sKeys.put("layout/item_travel_label_0", R.layout.item_travel_label);
      sKeys.put("layout/item_travel_list_0", R.layout.item_travel_list);
      sKeys.put("layout/item_travel_notes_0", R.layout.item_travel_notes);
      sKeys.put("layout/item_travel_notes_draft_0", R.layout.item_travel_notes_draft);
      sKeys.put("layout/item_travel_notes_list_0", R.layout.item_travel_notes_list);
      sKeys.put("layout/item_travel_options_0", R.layout.item_travel_options);
      // Last of the 78 entries, matching the constant 78 and the last put of
      // INTERNAL_LAYOUT_ID_LOOKUP. A new layout needs its tag added here as well, or getLayoutId
      // returns 0 for it.
      sKeys.put("layout/item_travel_route_no_image_0", R.layout.item_travel_route_no_image);
    }
  }
}
