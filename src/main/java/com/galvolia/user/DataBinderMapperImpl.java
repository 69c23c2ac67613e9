/*
 * Maps this module's layout resources to their data binding classes, so a binding object can be
 * built for a view inflated from one of those layouts. A static table turns each layout resource
 * id into a dense index from 1 to 103. getDataBinder reads the root view's tag, picks one of three
 * creator methods by that index in blocks of fifty, and constructs the binding only when the tag
 * equals the exact string expected for that layout. Two holder classes, built on first use, answer
 * the reverse lookups: a tag string back to its layout resource id, and a small binding-variable
 * id to its name. collectDependencies returns fresh instances of six other mappers alongside this
 * one.
 */
package com.galvolia.user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvolia.user.databinding.ActivityAboutBindingImpl;
import com.galvolia.user.databinding.ActivityActivityCenterBindingImpl;
import com.galvolia.user.databinding.ActivityAuthAdvanceBindingImpl;
import com.galvolia.user.databinding.ActivityAuthAlipayBindingImpl;
import com.galvolia.user.databinding.ActivityAuthGetBaseTaskBindingImpl;
import com.galvolia.user.databinding.ActivityAuthRealnameBindingImpl;
import com.galvolia.user.databinding.ActivityBlindBoxBindingImpl;
import com.galvolia.user.databinding.ActivityBlindBoxRaidersBindingImpl;
import com.galvolia.user.databinding.ActivityCancelAccountBindingImpl;
import com.galvolia.user.databinding.ActivityChangeIdcardAddressBindingImpl;
import com.galvolia.user.databinding.ActivityChangePwdBindingImpl;
import com.galvolia.user.databinding.ActivityCheckInBindingImpl;
import com.galvolia.user.databinding.ActivityCommonListBindingImpl;
import com.galvolia.user.databinding.ActivityConchDetailBindingImpl;
import com.galvolia.user.databinding.ActivityContributionDetailBindingImpl;
import com.galvolia.user.databinding.ActivityContributionPoolBindingImpl;
import com.galvolia.user.databinding.ActivityContributionPoolDetailBindingImpl;
import com.galvolia.user.databinding.ActivityCouponCenterBindingImpl;
import com.galvolia.user.databinding.ActivityCrystalDetailBindingImpl;
import com.galvolia.user.databinding.ActivityCrystalPlanetBindingImpl;
import com.galvolia.user.databinding.ActivityDeliveryInformationBindingImpl;
import com.galvolia.user.databinding.ActivityFocusFansBindingImpl;
import com.galvolia.user.databinding.ActivityGloablCircleBindingImpl;
import com.galvolia.user.databinding.ActivityLevelBindingImpl;
import com.galvolia.user.databinding.ActivityLoginBindingImpl;
import com.galvolia.user.databinding.ActivityLoginByCodeBindingImpl;
import com.galvolia.user.databinding.ActivityMessageBindingImpl;
import com.galvolia.user.databinding.ActivityMessageDetailBindingImpl;
import com.galvolia.user.databinding.ActivityMyAssetBindingImpl;
import com.galvolia.user.databinding.ActivityMyAssetDetailBindingImpl;
import com.galvolia.user.databinding.ActivityMyCouponPackBindingImpl;
import com.galvolia.user.databinding.ActivityMyFriendBindingImpl;
import com.galvolia.user.databinding.ActivityMyMedalBindingImpl;
import com.galvolia.user.databinding.ActivityMyPrizeBindingImpl;
import com.galvolia.user.databinding.ActivityMyPrizeDetailBindingImpl;
import com.galvolia.user.databinding.ActivityNodeDetailsBindingImpl;
import com.galvolia.user.databinding.ActivityNodeGiftBagBindingImpl;
import com.galvolia.user.databinding.ActivityNodePeopleBindingImpl;
import com.galvolia.user.databinding.ActivityPlanetRaidersBindingImpl;
import com.galvolia.user.databinding.ActivityPocketDetailBindingImpl;
import com.galvolia.user.databinding.ActivityRegisterBindingImpl;
import com.galvolia.user.databinding.ActivitySetserviceBindingImpl;
import com.galvolia.user.databinding.ActivitySettingBindingImpl;
import com.galvolia.user.databinding.ActivityShareFriendsBindingImpl;
import com.galvolia.user.databinding.ActivitySignDetailBindingImpl;
import com.galvolia.user.databinding.ActivitySignInBindingImpl;
import com.galvolia.user.databinding.ActivityTestBindingImpl;
import com.galvolia.user.databinding.ActivityTransferToAccountBindingImpl;
import com.galvolia.user.databinding.ActivityTransferToMainAccountsBindingImpl;
import com.galvolia.user.databinding.ActivityTransferToPocketBindingImpl;
import com.galvolia.user.databinding.ActivityTransferToSwitchAccountsBindingImpl;
import com.galvolia.user.databinding.ActivityUniversalBrochureBindingImpl;
import com.galvolia.user.databinding.ActivityUpFaceBindingImpl;
import com.galvolia.user.databinding.ActivityUpFaceVerify2BindingImpl;
import com.galvolia.user.databinding.ActivityUpFaceVerifyBindingImpl;
import com.galvolia.user.databinding.ActivityUpIdcardBindingImpl;
import com.galvolia.user.databinding.ActivityUpdateBindingImpl;
import com.galvolia.user.databinding.ActivityUserHomePageBindingImpl;
import com.galvolia.user.databinding.ActivityWithdrawalBindingImpl;
import com.galvolia.user.databinding.DialogAchievementBindingImpl;
import com.galvolia.user.databinding.DialogCancelAccountBindingImpl;
import com.galvolia.user.databinding.DialogCheckInBindingImpl;
import com.galvolia.user.databinding.DialogHandselGiftBag1BindingImpl;
import com.galvolia.user.databinding.DialogHandselGiftBag2BindingImpl;
import com.galvolia.user.databinding.DialogPocketConfirmAccountBindingImpl;
import com.galvolia.user.databinding.DialogPocketTansferInputBindingImpl;
import com.galvolia.user.databinding.DialogWithdrawalInfoConfirmBindingImpl;
import com.galvolia.user.databinding.FragmentConchDetailBindingImpl;
import com.galvolia.user.databinding.FragmentMyCouponPackBindingImpl;
import com.galvolia.user.databinding.FragmentNodeDataBindingImpl;
import com.galvolia.user.databinding.FragmentNodeEarningsOverviewBindingImpl;
import com.galvolia.user.databinding.FragmentRecyclerViewBindingImpl;
import com.galvolia.user.databinding.FragmentWithdrawalByAlipayBindingImpl;
import com.galvolia.user.databinding.FragmentWithdrawalByBankCardBindingImpl;
import com.galvolia.user.databinding.ItemAchievementListBindingImpl;
import com.galvolia.user.databinding.ItemActivityCenterBindingImpl;
import com.galvolia.user.databinding.ItemConchDetailBindingImpl;
import com.galvolia.user.databinding.ItemContributionPoolDetailBindingImpl;
import com.galvolia.user.databinding.ItemCouponBindingImpl;
import com.galvolia.user.databinding.ItemCouponInfoBindingImpl;
import com.galvolia.user.databinding.ItemCrystalTaskBindingImpl;
import com.galvolia.user.databinding.ItemEffectiveRouteListBindingImpl;
import com.galvolia.user.databinding.ItemFooterCommonListBindingImpl;
import com.galvolia.user.databinding.ItemFriendsListBindingImpl;
import com.galvolia.user.databinding.ItemLevelDescBindingImpl;
import com.galvolia.user.databinding.ItemLevelImageBindingImpl;
import com.galvolia.user.databinding.ItemLotteryRecordBindingImpl;
import com.galvolia.user.databinding.ItemMessageListBindingImpl;
import com.galvolia.user.databinding.ItemMyFansOrFocusBindingImpl;
import com.galvolia.user.databinding.ItemMyMedalBindingImpl;
import com.galvolia.user.databinding.ItemMyPrizeBindingImpl;
import com.galvolia.user.databinding.ItemNodeGiftBagBindingImpl;
import com.galvolia.user.databinding.ItemNodeGiftBagDetailBindingImpl;
import com.galvolia.user.databinding.ItemNodePpBindingImpl;
import com.galvolia.user.databinding.ItemOrderDetailListBindingImpl;
import com.galvolia.user.databinding.ItemPocketDetailBindingImpl;
import com.galvolia.user.databinding.ItemPrizeListBindingImpl;
import com.galvolia.user.databinding.ItemPromotionIncomeEffectiveRouteListBindingImpl;
import com.galvolia.user.databinding.ItemPromotionIncomeOrderDetailListBindingImpl;
import com.galvolia.user.databinding.ItemPromotionIncomeWithdrawalRecordListBindingImpl;
import com.galvolia.user.databinding.ItemProxyIncomeBindingImpl;
import com.galvolia.user.databinding.ItemRewardDividendBindingImpl;
import com.galvolia.user.databinding.ItemWithdrawalRecordListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adding a layout touches four places that must agree. It needs an entry in layoutIdIndex with the
 * next free index, and a case with that index in the creator method whose block of fifty covers
 * it. That case needs the tag literal the inflated root view carries, and InnerLayoutIdLookup
 * needs the same literal as a key. If the index has no matching case, getDataBinder falls out of
 * the switch and returns null instead of a binding. If the literal differs from the view's tag,
 * the case throws IllegalArgumentException.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Resource ids are large, arbitrary ints, so they are packed here into the dense range 1..103
   * that the switch statements below branch on. SparseIntArray.get returns 0 for a key it does not
   * hold, which is why no layout is given index 0. getDataBinder treats any result not above zero
   * as a layout this mapper does not handle. The initial capacity of 103 equals the number of puts
   * in the static block, so the array is sized for every entry from the start.
   */
  private static final SparseIntArray layoutIdIndex = new SparseIntArray(103);

  static {
    // Filled once, when the class is initialized, before any method can read the table. The order
    // of these puts fixes the numbering: activity layouts take 1..59, dialogs 60..67, fragments
    // 68..74 and list items 75..103. The cases in the creator methods switch on exactly these
    // numbers, so reordering or inserting a line here renumbers every later layout, and each
    // affected case must move with it.
    layoutIdIndex.put(R.layout.activity_about, 1);
    layoutIdIndex.put(R.layout.activity_activity_center, 2);
    layoutIdIndex.put(R.layout.activity_auth_advance, 3);
    layoutIdIndex.put(R.layout.activity_auth_alipay, 4);
    layoutIdIndex.put(R.layout.activity_auth_get_base_task, 5);
    layoutIdIndex.put(R.layout.activity_auth_realname, 6);
    layoutIdIndex.put(R.layout.activity_blind_box, 7);
    layoutIdIndex.put(R.layout.activity_blind_box_raiders, 8);
    layoutIdIndex.put(R.layout.activity_cancel_account, 9);
    layoutIdIndex.put(R.layout.activity_change_idcard_address, 10);
    layoutIdIndex.put(R.layout.activity_change_pwd, 11);
    layoutIdIndex.put(R.layout.activity_check_in, 12);
    layoutIdIndex.put(R.layout.activity_common_list, 13);
    layoutIdIndex.put(R.layout.activity_conch_detail, 14);
    layoutIdIndex.put(R.layout.activity_contribution_detail, 15);
    layoutIdIndex.put(R.layout.activity_contribution_pool, 16);
    layoutIdIndex.put(R.layout.activity_contribution_pool_detail, 17);
    layoutIdIndex.put(R.layout.activity_coupon_center, 18);
    layoutIdIndex.put(R.layout.activity_crystal_detail, 19);
    layoutIdIndex.put(R.layout.activity_crystal_planet, 20);
    layoutIdIndex.put(R.layout.activity_delivery_information, 21);
    layoutIdIndex.put(R.layout.activity_focus_fans, 22);
    layoutIdIndex.put(R.layout.activity_gloabl_circle, 23);
    layoutIdIndex.put(R.layout.activity_level, 24);
    layoutIdIndex.put(R.layout.activity_login, 25);
    layoutIdIndex.put(R.layout.activity_login_by_code, 26);
    layoutIdIndex.put(R.layout.activity_message, 27);
    layoutIdIndex.put(R.layout.activity_message_detail, 28);
    layoutIdIndex.put(R.layout.activity_my_asset, 29);
    layoutIdIndex.put(R.layout.activity_my_asset_detail, 30);
    layoutIdIndex.put(R.layout.activity_my_coupon_pack, 31);
    layoutIdIndex.put(R.layout.activity_my_friend, 32);
    layoutIdIndex.put(R.layout.activity_my_medal, 33);
    layoutIdIndex.put(R.layout.activity_my_prize, 34);
    layoutIdIndex.put(R.layout.activity_my_prize_detail, 35);
    layoutIdIndex.put(R.layout.activity_node_details, 36);
    layoutIdIndex.put(R.layout.activity_node_gift_bag, 37);
    layoutIdIndex.put(R.layout.activity_node_people, 38);
    layoutIdIndex.put(R.layout.activity_planet_raiders, 39);
    layoutIdIndex.put(R.layout.activity_pocket_detail, 40);
    layoutIdIndex.put(R.layout.activity_register, 41);
    layoutIdIndex.put(R.layout.activity_setservice, 42);
    layoutIdIndex.put(R.layout.activity_setting, 43);
    layoutIdIndex.put(R.layout.activity_share_friends, 44);
    layoutIdIndex.put(R.layout.activity_sign_detail, 45);
    layoutIdIndex.put(R.layout.activity_sign_in, 46);
    layoutIdIndex.put(R.layout.activity_test, 47);
    layoutIdIndex.put(R.layout.activity_transfer_to_account, 48);
    layoutIdIndex.put(R.layout.activity_transfer_to_main_accounts, 49);
    // Index 50 is the last one routed to createBindingGroup1, because (50 - 1) / 50 is 0 in
    // integer division.
    layoutIdIndex.put(R.layout.activity_transfer_to_pocket, 50);
    // Index 51 is the first one routed to createBindingGroup2, because (51 - 1) / 50 is 1.
    layoutIdIndex.put(R.layout.activity_transfer_to_switch_accounts, 51);
    layoutIdIndex.put(R.layout.activity_universal_brochure, 52);
    layoutIdIndex.put(R.layout.activity_up_face, 53);
    layoutIdIndex.put(R.layout.activity_up_face_verify, 54);
    layoutIdIndex.put(R.layout.activity_up_face_verify2, 55);
    layoutIdIndex.put(R.layout.activity_up_idcard, 56);
    layoutIdIndex.put(R.layout.activity_update, 57);
    layoutIdIndex.put(R.layout.activity_user_home_page, 58);
    layoutIdIndex.put(R.layout.activity_withdrawal, 59);
    layoutIdIndex.put(R.layout.dialog_achievement, 60);
    layoutIdIndex.put(R.layout.dialog_cancel_account, 61);
    layoutIdIndex.put(R.layout.dialog_check_in, 62);
    layoutIdIndex.put(R.layout.dialog_handsel_gift_bag_1, 63);
    layoutIdIndex.put(R.layout.dialog_handsel_gift_bag_2, 64);
    layoutIdIndex.put(R.layout.dialog_pocket_confirm_account, 65);
    layoutIdIndex.put(R.layout.dialog_pocket_tansfer_input, 66);
    layoutIdIndex.put(R.layout.dialog_withdrawal_info_confirm, 67);
    layoutIdIndex.put(R.layout.fragment_conch_detail, 68);
    layoutIdIndex.put(R.layout.fragment_my_coupon_pack, 69);
    layoutIdIndex.put(R.layout.fragment_node_data, 70);
    layoutIdIndex.put(R.layout.fragment_node_earnings_overview, 71);
    layoutIdIndex.put(R.layout.fragment_recycler_view, 72);
    layoutIdIndex.put(R.layout.fragment_withdrawal_by_alipay, 73);
    layoutIdIndex.put(R.layout.fragment_withdrawal_by_bank_card, 74);
    layoutIdIndex.put(R.layout.item_achievement_list, 75);
    layoutIdIndex.put(R.layout.item_activity_center, 76);
    layoutIdIndex.put(R.layout.item_conch_detail, 77);
    layoutIdIndex.put(R.layout.item_contribution_pool_detail, 78);
    layoutIdIndex.put(R.layout.item_coupon, 79);
    layoutIdIndex.put(R.layout.item_coupon_info, 80);
    layoutIdIndex.put(R.layout.item_crystal_task, 81);
    layoutIdIndex.put(R.layout.item_effective_route_list, 82);
    layoutIdIndex.put(R.layout.item_footer_common_list, 83);
    layoutIdIndex.put(R.layout.item_friends_list, 84);
    layoutIdIndex.put(R.layout.item_level_desc, 85);
    layoutIdIndex.put(R.layout.item_level_image, 86);
    layoutIdIndex.put(R.layout.item_lottery_record, 87);
    layoutIdIndex.put(R.layout.item_message_list, 88);
    layoutIdIndex.put(R.layout.item_my_fans_or_focus, 89);
    layoutIdIndex.put(R.layout.item_my_medal, 90);
    layoutIdIndex.put(R.layout.item_my_prize, 91);
    layoutIdIndex.put(R.layout.item_node_gift_bag, 92);
    layoutIdIndex.put(R.layout.item_node_gift_bag_detail, 93);
    layoutIdIndex.put(R.layout.item_node_pp, 94);
    layoutIdIndex.put(R.layout.item_order_detail_list, 95);
    layoutIdIndex.put(R.layout.item_pocket_detail, 96);
    layoutIdIndex.put(R.layout.item_prize_list, 97);
    layoutIdIndex.put(R.layout.item_promotion_income_effective_route_list, 98);
    layoutIdIndex.put(R.layout.item_promotion_income_order_detail_list, 99);
    // Index 100 is the last one for createBindingGroup2, because (100 - 1) / 50 is still 1.
    layoutIdIndex.put(R.layout.item_promotion_income_withdrawal_record_list, 100);
    // Index 101 starts createBindingGroup3, because (101 - 1) / 50 is 2.
    layoutIdIndex.put(R.layout.item_proxy_income, 101);
    layoutIdIndex.put(R.layout.item_reward_dividend, 102);
    // The highest index, 103, gives (103 - 1) / 50 = 2 and so goes to createBindingGroup3, which
    // can take indices up to 150. An index of 151 would compute method index 3. No case in
    // getDataBinder's switch handles 3, so such a layout would get null rather than a binding
    // until both a new creator method and a new case are added.
    layoutIdIndex.put(R.layout.item_withdrawal_record_list, 103);
  }

  /**
   * Creates a new list and six new mapper instances on every call; nothing here is cached between
   * calls. The list is a plain mutable ArrayList, and its order is the order of the adds below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six adds, so the backing array does not need to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // Each of the six entries is written with its full package name, because every one of those
    // classes is also named DataBinderMapperImpl. An import would clash with this class's own
    // simple name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.galvolia.traveling.DataBinderMapperImpl());
    result.add(new com.obriren.core.DataBinderMapperImpl());
    result.add(new com.obriren.lib.DataBinderMapperImpl());
    result.add(new com.obriren.ui.DataBinderMapperImpl());
    // The list is returned exactly as built. This method does not ask the six mappers for their
    // own dependencies.
    return result;
  }

  /**
   * Resolves a binding for one inflated root view. The layout id is mapped to its dense index
   * first, so a layout this mapper does not handle returns null without the view being touched. As
   * a result, a null view only causes a NullPointerException for a layout in the table. For a
   * known layout, the tag is required and the index picks a creator method by block. That method
   * compares the tag with the single literal expected for the layout before constructing the
   * binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_login yields 25 from the table, and R.layout.item_coupon yields
    // 79. A layout id from another module yields 0 because the key is missing.
    int localizedLayoutId = layoutIdIndex.get(layoutId);
    // Every stored index is between 1 and 103, so this test separates the layouts known here from
    // everything else. A negative result cannot come out of the table.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down as a plain Object. The creator methods compare it
      // with String.equals on the literal, so a non-String tag simply fails to match and needs no
      // cast.
      final Object tag = view.getTag();
      // An untagged view of a known layout throws a RuntimeException here rather than returning
      // null. A null return would be indistinguishable from the result for an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // bindings are created in groups of 50 layouts each
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked numbers: index 1 gives 0 / 50 = 0, index 50 gives 49 / 50 = 0, index 51 gives 50 /
      // 50 = 1, index 100 gives 99 / 50 = 1, and index 101 gives 100 / 50 = 2. Subtracting one
      // before dividing keeps 50 and 100 in the lower block instead of pushing them into the next
      // one.
      switch(methodIndex) {
        case 0: {
          // Handles dense indices 1 through 50.
          return createBindingGroup1(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Handles dense indices 51 through 100.
          return createBindingGroup2(component, view, localizedLayoutId, tag);
        }
        case 2: {
          // Handles dense indices 101 through 103. Indices up to 150 would also be routed here,
          // but without a case they return null.
          return createBindingGroup3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the index is 0, meaning the layout is unknown, or when the method index matches
    // no case above. A creator method also returns null when its switch has no matching case, so
    // callers see the same result in all three situations.
    return null;
  }

  /**
   * Overload for layouts given as an array of views. For a known layout it still requires the
   * first view to carry a tag. No path in it constructs a binding: every call either throws or
   * returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the table lookup. This also keeps the views[0]
    // access below from throwing an index or null-pointer exception.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same dense-index lookup as the single-view overload; a result of 0 means the layout is not
    // in this table.
    int localizedLayoutId = layoutIdIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is inspected. The other elements of the array are not read,
      // and a null first element throws a NullPointerException here.
      final Object tag = views[0].getTag();
      // A known layout whose first view has no tag throws here instead of reaching the null
      // return.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for unknown layouts and for known layouts whose first view has a tag.
    return null;
  }

  /**
   * Reverse lookup from a tag string, such as layout/activity_about_0, to its layout resource id.
   * It goes through the holder class, so the 103-entry map is not built until this method first
   * needs it.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched. That is the same value an unrecognized tag
    // produces, so callers cannot tell the two apart.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys triggers InnerLayoutIdLookup's static initializer, under Java's
    // class initialization rules. The match is exact and case-sensitive, so a tag with a different
    // suffix, such as layout/activity_about_1, finds no entry.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test. Unboxing a missing value directly would
    // throw a NullPointerException. Example: layout/item_coupon_0 returns R.layout.item_coupon,
    // while an unlisted tag returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns one of the four binding variable ids, 0 to 3, into its name through the InnerBrLookup
   * table. That table is built the first time this method reads it.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it does not hold, so ids outside 0..3 produce null
    // rather than an exception. Example: 3 gives viewModel, 1 gives data and 7 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds bindings for dense indices 1 through 50. Every case follows one pattern. The expected
   * tag literal is compared against the view's tag with the literal on the left, so a null or
   * non-String tag is handled without a cast. On a match the binding is constructed from the
   * component and the view; otherwise IllegalArgumentException is thrown, naming the layout and
   * the tag received. An index outside 1..50 matches no case and returns null.
   */
  private final ViewDataBinding createBindingGroup1(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // The cases depend only on the order of the puts in layoutIdIndex, not on the numeric values
    // of the resource ids.
    switch(localizedLayoutId) {
      case  1: {
        // Example: a view inflated from activity_about whose tag is the string
        // layout/activity_about_0 takes this branch. A tag of layout/activity_about_1, or any
        // non-String object, goes to the throw below.
        if ("layout/activity_about_0".equals(tag)) {
          // The component is passed to the binding constructor unchanged; this method neither
          // reads it nor checks it for null.
          return new ActivityAboutBindingImpl(component, view);
        }
        // String concatenation converts the tag with String.valueOf. A non-String tag therefore
        // appears in the message as its toString output, which shows what the view actually
        // carried.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activity_activity_center_0".equals(tag)) {
          return new ActivityActivityCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_activity_center is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_auth_advance_0".equals(tag)) {
          return new ActivityAuthAdvanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auth_advance is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/activity_auth_alipay_0".equals(tag)) {
          return new ActivityAuthAlipayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auth_alipay is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_auth_get_base_task_0".equals(tag)) {
          return new ActivityAuthGetBaseTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auth_get_base_task is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/activity_auth_realname_0".equals(tag)) {
          return new ActivityAuthRealnameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auth_realname is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/activity_blind_box_0".equals(tag)) {
          return new ActivityBlindBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_blind_box is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/activity_blind_box_raiders_0".equals(tag)) {
          return new ActivityBlindBoxRaidersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_blind_box_raiders is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/activity_cancel_account_0".equals(tag)) {
          return new ActivityCancelAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cancel_account is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/activity_change_idcard_address_0".equals(tag)) {
          return new ActivityChangeIdcardAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_idcard_address is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/activity_change_pwd_0".equals(tag)) {
          return new ActivityChangePwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_pwd is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/activity_check_in_0".equals(tag)) {
          return new ActivityCheckInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_in is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/activity_common_list_0".equals(tag)) {
          return new ActivityCommonListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_list is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/activity_conch_detail_0".equals(tag)) {
          return new ActivityConchDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_conch_detail is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/activity_contribution_detail_0".equals(tag)) {
          return new ActivityContributionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contribution_detail is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/activity_contribution_pool_0".equals(tag)) {
          return new ActivityContributionPoolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contribution_pool is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/activity_contribution_pool_detail_0".equals(tag)) {
          return new ActivityContributionPoolDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contribution_pool_detail is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/activity_coupon_center_0".equals(tag)) {
          return new ActivityCouponCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon_center is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/activity_crystal_detail_0".equals(tag)) {
          return new ActivityCrystalDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_crystal_detail is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/activity_crystal_planet_0".equals(tag)) {
          return new ActivityCrystalPlanetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_crystal_planet is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/activity_delivery_information_0".equals(tag)) {
          return new ActivityDeliveryInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_delivery_information is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/activity_focus_fans_0".equals(tag)) {
          return new ActivityFocusFansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_focus_fans is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/activity_gloabl_circle_0".equals(tag)) {
          return new ActivityGloablCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gloabl_circle is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/activity_level_0".equals(tag)) {
          return new ActivityLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_level is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/activity_login_by_code_0".equals(tag)) {
          return new ActivityLoginByCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_by_code is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/activity_message_0".equals(tag)) {
          return new ActivityMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/activity_message_detail_0".equals(tag)) {
          return new ActivityMessageDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_detail is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/activity_my_asset_0".equals(tag)) {
          return new ActivityMyAssetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_asset is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/activity_my_asset_detail_0".equals(tag)) {
          return new ActivityMyAssetDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_asset_detail is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/activity_my_coupon_pack_0".equals(tag)) {
          return new ActivityMyCouponPackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_coupon_pack is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/activity_my_friend_0".equals(tag)) {
          return new ActivityMyFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_friend is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/activity_my_medal_0".equals(tag)) {
          return new ActivityMyMedalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_medal is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/activity_my_prize_0".equals(tag)) {
          return new ActivityMyPrizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_prize is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/activity_my_prize_detail_0".equals(tag)) {
          return new ActivityMyPrizeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_prize_detail is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/activity_node_details_0".equals(tag)) {
          return new ActivityNodeDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_node_details is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/activity_node_gift_bag_0".equals(tag)) {
          return new ActivityNodeGiftBagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_node_gift_bag is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/activity_node_people_0".equals(tag)) {
          return new ActivityNodePeopleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_node_people is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/activity_planet_raiders_0".equals(tag)) {
          return new ActivityPlanetRaidersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_planet_raiders is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/activity_pocket_detail_0".equals(tag)) {
          return new ActivityPocketDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pocket_detail is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/activity_setservice_0".equals(tag)) {
          return new ActivitySetserviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setservice is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/activity_share_friends_0".equals(tag)) {
          return new ActivityShareFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_friends is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/activity_sign_detail_0".equals(tag)) {
          return new ActivitySignDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_detail is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/activity_sign_in_0".equals(tag)) {
          return new ActivitySignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/activity_test_0".equals(tag)) {
          return new ActivityTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/activity_transfer_to_account_0".equals(tag)) {
          return new ActivityTransferToAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer_to_account is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/activity_transfer_to_main_accounts_0".equals(tag)) {
          return new ActivityTransferToMainAccountsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer_to_main_accounts is invalid. Received: " + tag);
      }
      // Index 50 is the final case of this method. The next layout in the table, index 51, is
      // built by createBindingGroup2.
      case  50: {
        if ("layout/activity_transfer_to_pocket_0".equals(tag)) {
          return new ActivityTransferToPocketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer_to_pocket is invalid. Received: " + tag);
      }
    }
    // Reached only if this method receives an index outside 1..50. getDataBinder routes exactly
    // 1..50 here, and each index in that range has a case above.
    return null;
  }

  /**
   * Applies the same tag check to indices 51 through 100. This block covers the remaining activity
   * layouts, all dialogs, all fragments and the first list item layouts. The split between methods
   * is purely by index and carries nothing about the kind of layout.
   */
  private final ViewDataBinding createBindingGroup2(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Index 51 is the first case here, because (51 - 1) / 50 = 1 sends it to this method.
      case  51: {
        if ("layout/activity_transfer_to_switch_accounts_0".equals(tag)) {
          return new ActivityTransferToSwitchAccountsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer_to_switch_accounts is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/activity_universal_brochure_0".equals(tag)) {
          return new ActivityUniversalBrochureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_universal_brochure is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/activity_up_face_0".equals(tag)) {
          return new ActivityUpFaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_up_face is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/activity_up_face_verify_0".equals(tag)) {
          return new ActivityUpFaceVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_up_face_verify is invalid. Received: " + tag);
      }
      case  55: {
        // Index 55 is activity_up_face_verify2, which follows activity_up_face_verify at 54 just
        // as in layoutIdIndex. The literal must contain the 2 before the _0 suffix.
        if ("layout/activity_up_face_verify2_0".equals(tag)) {
          return new ActivityUpFaceVerify2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_up_face_verify2 is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/activity_up_idcard_0".equals(tag)) {
          return new ActivityUpIdcardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_up_idcard is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/activity_update_0".equals(tag)) {
          return new ActivityUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/activity_user_home_page_0".equals(tag)) {
          return new ActivityUserHomePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_home_page is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/activity_withdrawal_0".equals(tag)) {
          return new ActivityWithdrawalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdrawal is invalid. Received: " + tag);
      }
      // Dialog layouts run from 60 to 67. They are checked and built the same way as the activity
      // layouts.
      case  60: {
        if ("layout/dialog_achievement_0".equals(tag)) {
          return new DialogAchievementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_achievement is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/dialog_cancel_account_0".equals(tag)) {
          return new DialogCancelAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cancel_account is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/dialog_check_in_0".equals(tag)) {
          return new DialogCheckInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_check_in is invalid. Received: " + tag);
      }
      case  63: {
        // The layout name itself ends in _1, so its tag ends in _1_0. Only the trailing _0 is the
        // suffix that every tag literal in this file shares.
        if ("layout/dialog_handsel_gift_bag_1_0".equals(tag)) {
          return new DialogHandselGiftBag1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_handsel_gift_bag_1 is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/dialog_handsel_gift_bag_2_0".equals(tag)) {
          return new DialogHandselGiftBag2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_handsel_gift_bag_2 is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/dialog_pocket_confirm_account_0".equals(tag)) {
          return new DialogPocketConfirmAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pocket_confirm_account is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/dialog_pocket_tansfer_input_0".equals(tag)) {
          return new DialogPocketTansferInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pocket_tansfer_input is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/dialog_withdrawal_info_confirm_0".equals(tag)) {
          return new DialogWithdrawalInfoConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_withdrawal_info_confirm is invalid. Received: " + tag);
      }
      // Fragment layouts occupy indices 68 to 74.
      case  68: {
        if ("layout/fragment_conch_detail_0".equals(tag)) {
          return new FragmentConchDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_conch_detail is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/fragment_my_coupon_pack_0".equals(tag)) {
          return new FragmentMyCouponPackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_coupon_pack is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/fragment_node_data_0".equals(tag)) {
          return new FragmentNodeDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_node_data is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/fragment_node_earnings_overview_0".equals(tag)) {
          return new FragmentNodeEarningsOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_node_earnings_overview is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/fragment_recycler_view_0".equals(tag)) {
          return new FragmentRecyclerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recycler_view is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/fragment_withdrawal_by_alipay_0".equals(tag)) {
          return new FragmentWithdrawalByAlipayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_withdrawal_by_alipay is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/fragment_withdrawal_by_bank_card_0".equals(tag)) {
          return new FragmentWithdrawalByBankCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_withdrawal_by_bank_card is invalid. Received: " + tag);
      }
      // List item layouts begin at index 75 and continue into createBindingGroup3.
      case  75: {
        if ("layout/item_achievement_list_0".equals(tag)) {
          return new ItemAchievementListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_achievement_list is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/item_activity_center_0".equals(tag)) {
          return new ItemActivityCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_activity_center is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/item_conch_detail_0".equals(tag)) {
          return new ItemConchDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_conch_detail is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/item_contribution_pool_detail_0".equals(tag)) {
          return new ItemContributionPoolDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contribution_pool_detail is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/item_coupon_0".equals(tag)) {
          return new ItemCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupon is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/item_coupon_info_0".equals(tag)) {
          return new ItemCouponInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupon_info is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/item_crystal_task_0".equals(tag)) {
          return new ItemCrystalTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_crystal_task is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/item_effective_route_list_0".equals(tag)) {
          return new ItemEffectiveRouteListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_effective_route_list is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/item_footer_common_list_0".equals(tag)) {
          return new ItemFooterCommonListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_footer_common_list is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/item_friends_list_0".equals(tag)) {
          return new ItemFriendsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_friends_list is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/item_level_desc_0".equals(tag)) {
          return new ItemLevelDescBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_level_desc is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/item_level_image_0".equals(tag)) {
          return new ItemLevelImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_level_image is invalid. Received: " + tag);
      }
      case  87: {
        if ("layout/item_lottery_record_0".equals(tag)) {
          return new ItemLotteryRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lottery_record is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/item_message_list_0".equals(tag)) {
          return new ItemMessageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_list is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout/item_my_fans_or_focus_0".equals(tag)) {
          return new ItemMyFansOrFocusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_fans_or_focus is invalid. Received: " + tag);
      }
      case  90: {
        if ("layout/item_my_medal_0".equals(tag)) {
          return new ItemMyMedalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_medal is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout/item_my_prize_0".equals(tag)) {
          return new ItemMyPrizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_prize is invalid. Received: " + tag);
      }
      case  92: {
        if ("layout/item_node_gift_bag_0".equals(tag)) {
          return new ItemNodeGiftBagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_node_gift_bag is invalid. Received: " + tag);
      }
      case  93: {
        if ("layout/item_node_gift_bag_detail_0".equals(tag)) {
          return new ItemNodeGiftBagDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_node_gift_bag_detail is invalid. Received: " + tag);
      }
      case  94: {
        if ("layout/item_node_pp_0".equals(tag)) {
          return new ItemNodePpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_node_pp is invalid. Received: " + tag);
      }
      case  95: {
        if ("layout/item_order_detail_list_0".equals(tag)) {
          return new ItemOrderDetailListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_detail_list is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/item_pocket_detail_0".equals(tag)) {
          return new ItemPocketDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pocket_detail is invalid. Received: " + tag);
      }
      case  97: {
        if ("layout/item_prize_list_0".equals(tag)) {
          return new ItemPrizeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_prize_list is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout/item_promotion_income_effective_route_list_0".equals(tag)) {
          return new ItemPromotionIncomeEffectiveRouteListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_promotion_income_effective_route_list is invalid. Received: " + tag);
      }
      case  99: {
        if ("layout/item_promotion_income_order_detail_list_0".equals(tag)) {
          return new ItemPromotionIncomeOrderDetailListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_promotion_income_order_detail_list is invalid. Received: " + tag);
      }
      // Index 100 is the last case here. Index 101 onward goes to createBindingGroup3, since (101
      // - 1) / 50 = 2.
      case  100: {
        if ("layout/item_promotion_income_withdrawal_record_list_0".equals(tag)) {
          return new ItemPromotionIncomeWithdrawalRecordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_promotion_income_withdrawal_record_list is invalid. Received: " + tag);
      }
    }
    // Reached only for an index outside 51..100. getDataBinder routes exactly that range here, and
    // each index in it has a case above.
    return null;
  }

  /**
   * Last block, holding indices 101 through 103. A layout appended to layoutIdIndex as 104 needs
   * its case added here. An index of 151 or beyond needs both a new creator method and a new case
   * in getDataBinder's switch.
   */
  private final ViewDataBinding createBindingGroup3(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  101: {
        if ("layout/item_proxy_income_0".equals(tag)) {
          return new ItemProxyIncomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_proxy_income is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/item_reward_dividend_0".equals(tag)) {
          return new ItemRewardDividendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reward_dividend is invalid. Received: " + tag);
      }
      // Index 103 is the highest value the table assigns.
      case  103: {
        if ("layout/item_withdrawal_record_list_0".equals(tag)) {
          return new ItemWithdrawalRecordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_withdrawal_record_list is invalid. Received: " + tag);
      }
    }
    // An index from 104 to 150 would be routed here by getDataBinder's arithmetic. With no case to
    // cover it, it ends at this null.
    return null;
  }

  /**
   * Holder for the table from variable id to name. As a static nested class, its static
   * initializer runs when convertBrIdToString first reads sKeys, not when the outer class is
   * initialized.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 4 matches the four puts below. The ids are the dense keys 0 to 3.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Id 0 maps to _all; the remaining ids map to data, user and viewModel in that order.
      // convertBrIdToString returns these names exactly as stored.
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "user");
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * Holder for the map from tag to resource id used by getLayoutId, initialized on first access
   * like InnerBrLookup. Its keys must stay identical, character for character, to the tag literals
   * in the creator methods, because both sides work from the same tag strings. A key that differed
   * would let getLayoutId resolve a tag that getDataBinder then rejects with
   * IllegalArgumentException, or the other way round.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The requested capacity of 103 rounds up to a table of 128 buckets. With HashMap's default
     * load factor of 0.75 the threshold is 96, so inserting the 97th of the 103 entries triggers
     * one resize while the map is filled.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(103);

    static {
      // Entries are listed in the same order as layoutIdIndex, so the first key here corresponds
      // to index 1 there. The map itself keeps no iteration order.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_activity_center_0", R.layout.activity_activity_center);
      sKeys.put("layout/activity_auth_advance_0", R.layout.activity_auth_advance);
      sKeys.put("layout/activity_auth_alipay_0", R.layout.activity_auth_alipay);
      sKeys.put("layout/activity_auth_get_base_task_0", R.layout.activity_auth_get_base_task);
      sKeys.put("layout/activity_auth_realname_0", R.layout.activity_auth_realname);
      sKeys.put("layout/activity_blind_box_0", R.layout.activity_blind_box);
      sKeys.put("layout/activity_blind_box_raiders_0", R.layout.activity_blind_box_raiders);
      sKeys.put("layout/activity_cancel_account_0", R.layout.activity_cancel_account);
      sKeys.put("layout/activity_change_idcard_address_0", R.layout.activity_change_idcard_address);
      sKeys.put("layout/activity_change_pwd_0", R.layout.activity_change_pwd);
      sKeys.put("layout/activity_check_in_0", R.layout.activity_check_in);
      sKeys.put("layout/activity_common_list_0", R.layout.activity_common_list);
      sKeys.put("layout/activity_conch_detail_0", R.layout.activity_conch_detail);
      sKeys.put("layout/activity_contribution_detail_0", R.layout.activity_contribution_detail);
      sKeys.put("layout/activity_contribution_pool_0", R.layout.activity_contribution_pool);
      sKeys.put("layout/activity_contribution_pool_detail_0", R.layout.activity_contribution_pool_detail);
      sKeys.put("layout/activity_coupon_center_0", R.layout.activity_coupon_center);
      sKeys.put("layout/activity_crystal_detail_0", R.layout.activity_crystal_detail);
      sKeys.put("layout/activity_crystal_planet_0", R.layout.activity_crystal_planet);
      sKeys.put("layout/activity_delivery_information_0", R.layout.activity_delivery_information);
      sKeys.put("layout/activity_focus_fans_0", R.layout.activity_focus_fans);
      sKeys.put("layout/activity_gloabl_circle_0", R.layout.activity_gloabl_circle);
      sKeys.put("layout/activity_level_0", R.layout.activity_level);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_by_code_0", R.layout.activity_login_by_code);
      sKeys.put("layout/activity_message_0", R.layout.activity_message);
      sKeys.put("layout/activity_message_detail_0", R.layout.activity_message_detail);
      sKeys.put("layout/activity_my_asset_0", R.layout.activity_my_asset);
      sKeys.put("layout/activity_my_asset_detail_0", R.layout.activity_my_asset_detail);
      sKeys.put("layout/activity_my_coupon_pack_0", R.layout.activity_my_coupon_pack);
      sKeys.put("layout/activity_my_friend_0", R.layout.activity_my_friend);
      sKeys.put("layout/activity_my_medal_0", R.layout.activity_my_medal);
      sKeys.put("layout/activity_my_prize_0", R.layout.activity_my_prize);
      sKeys.put("layout/activity_my_prize_detail_0", R.layout.activity_my_prize_detail);
      sKeys.put("layout/activity_node_details_0", R.layout.activity_node_details);
      sKeys.put("layout/activity_node_gift_bag_0", R.layout.activity_node_gift_bag);
      sKeys.put("layout/activity_node_people_0", R.layout.activity_node_people);
      sKeys.put("layout/activity_planet_raiders_0", R.layout.activity_planet_raiders);
      sKeys.put("layout/activity_pocket_detail_0", R.layout.activity_pocket_detail);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_setservice_0", R.layout.activity_setservice);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_share_friends_0", R.layout.activity_share_friends);
      sKeys.put("layout/activity_sign_detail_0", R.layout.activity_sign_detail);
      sKeys.put("layout/activity_sign_in_0", R.layout.activity_sign_in);
      sKeys.put("layout/activity_test_0", R.layout.activity_test);
      sKeys.put("layout/activity_transfer_to_account_0", R.layout.activity_transfer_to_account);
      sKeys.put("layout/activity_transfer_to_main_accounts_0", R.layout.activity_transfer_to_main_accounts);
      sKeys.put("layout/activity_transfer_to_pocket_0", R.layout.activity_transfer_to_pocket);
      sKeys.put("layout/activity_transfer_to_switch_accounts_0", R.layout.activity_transfer_to_switch_accounts);
      sKeys.put("layout/activity_universal_brochure_0", R.layout.activity_universal_brochure);
      sKeys.put("layout/activity_up_face_0", R.layout.activity_up_face);
      sKeys.put("layout/activity_up_face_verify_0", R.layout.activity_up_face_verify);
      sKeys.put("layout/activity_up_face_verify2_0", R.layout.activity_up_face_verify2);
      sKeys.put("layout/activity_up_idcard_0", R.layout.activity_up_idcard);
      sKeys.put("layout/activity_update_0", R.layout.activity_update);
      sKeys.put("layout/activity_user_home_page_0", R.layout.activity_user_home_page);
      sKeys.put("layout/activity_withdrawal_0", R.layout.activity_withdrawal);
      sKeys.put("layout/dialog_achievement_0", R.layout.dialog_achievement);
      sKeys.put("layout/dialog_cancel_account_0", R.layout.dialog_cancel_account);
      sKeys.put("layout/dialog_check_in_0", R.layout.dialog_check_in);
      // This key ends in _1_0 because the layout name ends in _1. It has to match the literal in
      // case 63 of createBindingGroup2 exactly.
      sKeys.put("layout/dialog_handsel_gift_bag_1_0", R.layout.dialog_handsel_gift_bag_1);
      sKeys.put("layout/dialog_handsel_gift_bag_2_0", R.layout.dialog_handsel_gift_bag_2);
      sKeys.put("layout/dialog_pocket_confirm_account_0", R.layout.dialog_pocket_confirm_account);
      sKeys.put("layout/dialog_pocket_tansfer_input_0", R.layout.dialog_pocket_tansfer_input);
      sKeys.put("layout/dialog_withdrawal_info_confirm_0", R.layout.dialog_withdrawal_info_confirm);
      sKeys.put("layout/fragment_conch_detail_0", R.layout.fragment_conch_detail);
      sKeys.put("layout/fragment_my_coupon_pack_0", R.layout.fragment_my_coupon_pack);
      sKeys.put("layout/fragment_node_data_0", R.layout.fragment_node_data);
      sKeys.put("layout/fragment_node_earnings_overview_0", R.layout.fragment_node_earnings_overview);
      sKeys.put("layout/fragment_recycler_view_0", R.layout.fragment_recycler_view);
      sKeys.put("layout/fragment_withdrawal_by_alipay_0", R.layout.fragment_withdrawal_by_alipay);
      sKeys.put("layout/fragment_withdrawal_by_bank_card_0", R.layout.fragment_withdrawal_by_bank_card);
      sKeys.put("layout/item_achievement_list_0", R.layout.item_achievement_list);
      sKeys.put("layout/item_activity_center_0", R.layout.item_activity_center);
      sKeys.put("layout/item_conch_detail_0", R.layout.item_conch_detail);
      sKeys.put("layout/item_contribution_pool_detail_0", R.layout.item_contribution_pool_detail);
      sKeys.put("layout/item_coupon_0", R.layout.item_coupon);
      sKeys.put("layout/item_coupon_info_0", R.layout.item_coupon_info);
      sKeys.put("layout/item_crystal_task_0", R.layout.item_crystal_task);
      sKeys.put("layout/item_effective_route_list_0", R.layout.item_effective_route_list);
      sKeys.put("layout/item_footer_common_list_0", R.layout.item_footer_common_list);
      sKeys.put("layout/item_friends_list_0", R.layout.item_friends_list);
      sKeys.put("layout/item_level_desc_0", R.layout.item_level_desc);
      sKeys.put("layout/item_level_image_0", R.layout.item_level_image);
      sKeys.put("layout/item_lottery_record_0", R.layout.item_lottery_record);
      sKeys.put("layout/item_message_list_0", R.layout.item_message_list);
      sKeys.put("layout/item_my_fans_or_focus_0", R.layout.item_my_fans_or_focus);
      sKeys.put("layout/item_my_medal_0", R.layout.item_my_medal);
      sKeys.put("layout/item_my_prize_0", R.layout.item_my_prize);
      sKeys.put("layout/item_node_gift_bag_0", R.layout.item_node_gift_bag);
      sKeys.put("layout/item_node_gift_bag_detail_0", R.layout.item_node_gift_bag_detail);
      sKeys.put("layout/item_node_pp_0", R.layout.item_node_pp);
      sKeys.put("layout/item_order_detail_list_0", R.layout.item_order_detail_list);
      sKeys.put("layout/item_pocket_detail_0", R.layout.item_pocket_detail);
      sKeys.put("layout/item_prize_list_0", R.layout.item_prize_list);
      sKeys.put("layout/item_promotion_income_effective_route_list_0", R.layout.item_promotion_income_effective_route_list);
      sKeys.put("layout/item_promotion_income_order_detail_list_0", R.layout.item_promotion_income_order_detail_list);
      sKeys.put("layout/item_promotion_income_withdrawal_record_list_0", R.layout.item_promotion_income_withdrawal_record_list);
      sKeys.put("layout/item_proxy_income_0", R.layout.item_proxy_income);
      sKeys.put("layout/item_reward_dividend_0", R.layout.item_reward_dividend);
      // Last of the 103 entries. A new layout needs its tag added here, as well as its entry in
      // layoutIdIndex and its case in a creator method.
      sKeys.put("layout/item_withdrawal_record_list_0", R.layout.item_withdrawal_record_list);
    }
  }
}
