/*
 * Connects this module's layout resources to their binding classes, so a data-binding inflater can
 * turn an inflated, tagged root view into the matching binding object. A static SparseIntArray
 * turns a resource id into a local index from 1 to 25. getDataBinder switches on that index and
 * compares the root view's tag string before it builds the binding. getLayoutId goes the other
 * way, from a tag string to a resource id, through InnerLayoutIdLookup, and convertBrIdToString
 * turns binding variable ids into names through InnerBrLookup. collectDependencies supplies
 * further mappers for layouts and variables this one has no entry for.
 */
package com.galvolia.shop;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvolia.shop.databinding.ActivityMapAddressBindingImpl;
import com.galvolia.shop.databinding.ActivitySearchAddressDetailBindingImpl;
import com.galvolia.shop.databinding.ActivityShopApplyBindingImpl;
import com.galvolia.shop.databinding.ActivityShopApplyStatusBindingImpl;
import com.galvolia.shop.databinding.ActivityShopBindingImpl;
import com.galvolia.shop.databinding.ActivityShopCodeBindingImpl;
import com.galvolia.shop.databinding.ActivityShopInfoBindingImpl;
import com.galvolia.shop.databinding.ActivityShopScanBindingImpl;
import com.galvolia.shop.databinding.ActivityShopScanningRecordsBindingImpl;
import com.galvolia.shop.databinding.ActivityShopSearchBindingImpl;
import com.galvolia.shop.databinding.ActivityShopTodayDetailBindingImpl;
import com.galvolia.shop.databinding.ActivityShopTransferBindingImpl;
import com.galvolia.shop.databinding.DialogChooseIndustryTypeBindingImpl;
import com.galvolia.shop.databinding.DialogShopConfirmAccountBindingImpl;
import com.galvolia.shop.databinding.DialogShopInfoBindingImpl;
import com.galvolia.shop.databinding.DialogShopTansferInputBindingImpl;
import com.galvolia.shop.databinding.FragmentShopBindingImpl;
import com.galvolia.shop.databinding.FragmentShopListBindingImpl;
import com.galvolia.shop.databinding.FragmentShopTodayDetailBindingImpl;
import com.galvolia.shop.databinding.ItemIndustryTypeListBindingImpl;
import com.galvolia.shop.databinding.ItemMapSelectAddressListBindingImpl;
import com.galvolia.shop.databinding.ItemSearchAddressListBindingImpl;
import com.galvolia.shop.databinding.ItemShopListBindingImpl;
import com.galvolia.shop.databinding.ItemShopScanningRecordBindingImpl;
import com.galvolia.shop.databinding.ItemShopTodayDetailBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps resource id to local index and is sized for the 25 entries put below. SparseIntArray.get
   * returns 0 for an id that was never put, and getDataBinder reads that 0 as a layout this mapper
   * does not own.
   */
  private static final SparseIntArray layoutIdsByResource = new SparseIntArray(25);

  static {
    // Each index here must match the case label that builds the binding for the same layout, and
    // the tag string checked there. For example, activity_map_address is index 1, and case 1
    // expects the tag "layout/activity_map_address_0". Adding a layout needs an entry here, a case
    // in getDataBinder and a key in InnerLayoutIdLookup.
    layoutIdsByResource.put(R.layout.activity_map_address, 1);
    layoutIdsByResource.put(R.layout.activity_search_address_detail, 2);
    layoutIdsByResource.put(R.layout.activity_shop, 3);
    layoutIdsByResource.put(R.layout.activity_shop_apply, 4);
    layoutIdsByResource.put(R.layout.activity_shop_apply_status, 5);
    layoutIdsByResource.put(R.layout.activity_shop_code, 6);
    layoutIdsByResource.put(R.layout.activity_shop_info, 7);
    layoutIdsByResource.put(R.layout.activity_shop_scan, 8);
    layoutIdsByResource.put(R.layout.activity_shop_scanning_records, 9);
    layoutIdsByResource.put(R.layout.activity_shop_search, 10);
    layoutIdsByResource.put(R.layout.activity_shop_today_detail, 11);
    layoutIdsByResource.put(R.layout.activity_shop_transfer, 12);
    layoutIdsByResource.put(R.layout.dialog_choose_industry_type, 13);
    layoutIdsByResource.put(R.layout.dialog_shop_confirm_account, 14);
    layoutIdsByResource.put(R.layout.dialog_shop_info, 15);
    layoutIdsByResource.put(R.layout.dialog_shop_tansfer_input, 16);
    layoutIdsByResource.put(R.layout.fragment_shop, 17);
    layoutIdsByResource.put(R.layout.fragment_shop_list, 18);
    layoutIdsByResource.put(R.layout.fragment_shop_today_detail, 19);
    layoutIdsByResource.put(R.layout.item_industry_type_list, 20);
    layoutIdsByResource.put(R.layout.item_map_select_address_list, 21);
    layoutIdsByResource.put(R.layout.item_search_address_list, 22);
    layoutIdsByResource.put(R.layout.item_shop_list, 23);
    layoutIdsByResource.put(R.layout.item_shop_scanning_record, 24);
    layoutIdsByResource.put(R.layout.item_shop_today_detail, 25);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call, and the capacity of 6 matches the six mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // The first entry is the base-adapters mapper from the data binding library itself; the other
    // five come from other packages of the program.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.galvolia.traveling.DataBinderMapperImpl());
    result.add(new com.obriren.core.DataBinderMapperImpl());
    result.add(new com.obriren.lib.DataBinderMapperImpl());
    result.add(new com.obriren.ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * For one root view, the layout id is turned into a local index, a non-null tag is required, and
   * the binding is built only when the tag equals the string expected for that layout. For
   * example, R.layout.item_shop_list gives 23, and tag "layout/item_shop_list_0" yields
   * ItemShopListBindingImpl. The same layout with any other tag throws IllegalArgumentException
   * naming item_shop_list and the received tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // A layout from another module is absent from the table and comes back as 0 here.
    int localizedLayoutId = layoutIdsByResource.get(layoutId);
    // Index 0 skips the whole block without reading the view's tag, so an untagged view of a
    // foreign layout gives null rather than an exception.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag on an owned layout fails here, before any case is chosen.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The table holds only the indices 1 to 25, and each has a case below that either returns a
      // binding or throws. So no owned layout falls through to the final return.
      switch(localizedLayoutId) {
        // equals is called on the string literal, so a tag of any type can be compared; a
        // non-String tag never matches and ends in the exception below.
        case  1: {
          if ("layout/activity_map_address_0".equals(tag)) {
            return new ActivityMapAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_map_address is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_search_address_detail_0".equals(tag)) {
            return new ActivitySearchAddressDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_address_detail is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_shop_0".equals(tag)) {
            return new ActivityShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_shop_apply_0".equals(tag)) {
            return new ActivityShopApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_apply is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_shop_apply_status_0".equals(tag)) {
            return new ActivityShopApplyStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_apply_status is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_shop_code_0".equals(tag)) {
            return new ActivityShopCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_code is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_shop_info_0".equals(tag)) {
            return new ActivityShopInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_info is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_shop_scan_0".equals(tag)) {
            return new ActivityShopScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_scan is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/activity_shop_scanning_records_0".equals(tag)) {
            return new ActivityShopScanningRecordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_scanning_records is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/activity_shop_search_0".equals(tag)) {
            return new ActivityShopSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_search is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/activity_shop_today_detail_0".equals(tag)) {
            return new ActivityShopTodayDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_today_detail is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/activity_shop_transfer_0".equals(tag)) {
            return new ActivityShopTransferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_transfer is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/dialog_choose_industry_type_0".equals(tag)) {
            return new DialogChooseIndustryTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_choose_industry_type is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/dialog_shop_confirm_account_0".equals(tag)) {
            return new DialogShopConfirmAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_shop_confirm_account is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/dialog_shop_info_0".equals(tag)) {
            return new DialogShopInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_shop_info is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/dialog_shop_tansfer_input_0".equals(tag)) {
            return new DialogShopTansferInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_shop_tansfer_input is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/fragment_shop_0".equals(tag)) {
            return new FragmentShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/fragment_shop_list_0".equals(tag)) {
            return new FragmentShopListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_list is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/fragment_shop_today_detail_0".equals(tag)) {
            return new FragmentShopTodayDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_today_detail is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/item_industry_type_list_0".equals(tag)) {
            return new ItemIndustryTypeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_industry_type_list is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/item_map_select_address_list_0".equals(tag)) {
            return new ItemMapSelectAddressListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_map_select_address_list is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/item_search_address_list_0".equals(tag)) {
            return new ItemSearchAddressListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_address_list is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/item_shop_list_0".equals(tag)) {
            return new ItemShopListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_list is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/item_shop_scanning_record_0".equals(tag)) {
            return new ItemShopScanningRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_scanning_record is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/item_shop_today_detail_0".equals(tag)) {
            return new ItemShopTodayDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_today_detail is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id has no entry in layoutIdsByResource.
    return null;
  }

  /**
   * Resolves a tag string to a layout resource id. For example, "layout/fragment_shop_list_0"
   * gives R.layout.fragment_shop_list, while a null or unknown tag gives 0, the same value
   * getDataBinder treats as a layout it does not own.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when it is non-null, since unboxing null would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * A null or empty array gives null at once. For an owned layout, only the first view's tag is
   * checked, and a missing tag throws RuntimeException. Every other path returns null, because no
   * case here builds a binding from several views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdsByResource.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read; the tags of later views are never examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Ids 0 to 3 give "_all", "data", "user" and "mode"; any other id, such as 4, gives null from
   * SparseArray.get. The table also has id 2, "user", which has no field in BR.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * The names live in a nested holder class, so this table is filled when the class is first used,
   * which happens on the first convertBrIdToString call and not when the mapper is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 4 matches the four ids put in the static block.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "user");
      sKeys.put(3, "mode");
    }
  }

  /**
   * Like InnerBrLookup, this holder is initialised on first use, which is the first getLayoutId
   * call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 25 matches the 25 layouts in layoutIdsByResource; each key maps to exactly one
     * resource id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      // Each key must stay identical to the string compared in the matching case of getDataBinder.
      // If they differed, getLayoutId would resolve a layout whose binding then fails with
      // IllegalArgumentException for that same tag.
      sKeys.put("layout/activity_map_address_0", R.layout.activity_map_address);
      sKeys.put("layout/activity_search_address_detail_0", R.layout.activity_search_address_detail);
      sKeys.put("layout/activity_shop_0", R.layout.activity_shop);
      sKeys.put("layout/activity_shop_apply_0", R.layout.activity_shop_apply);
      sKeys.put("layout/activity_shop_apply_status_0", R.layout.activity_shop_apply_status);
      sKeys.put("layout/activity_shop_code_0", R.layout.activity_shop_code);
      sKeys.put("layout/activity_shop_info_0", R.layout.activity_shop_info);
      sKeys.put("layout/activity_shop_scan_0", R.layout.activity_shop_scan);
      sKeys.put("layout/activity_shop_scanning_records_0", R.layout.activity_shop_scanning_records);
      sKeys.put("layout/activity_shop_search_0", R.layout.activity_shop_search);
      sKeys.put("layout/activity_shop_today_detail_0", R.layout.activity_shop_today_detail);
      sKeys.put("layout/activity_shop_transfer_0", R.layout.activity_shop_transfer);
      sKeys.put("layout/dialog_choose_industry_type_0", R.layout.dialog_choose_industry_type);
      sKeys.put("layout/dialog_shop_confirm_account_0", R.layout.dialog_shop_confirm_account);
      sKeys.put("layout/dialog_shop_info_0", R.layout.dialog_shop_info);
      sKeys.put("layout/dialog_shop_tansfer_input_0", R.layout.dialog_shop_tansfer_input);
      sKeys.put("layout/fragment_shop_0", R.layout.fragment_shop);
      sKeys.put("layout/fragment_shop_list_0", R.layout.fragment_shop_list);
      sKeys.put("layout/fragment_shop_today_detail_0", R.layout.fragment_shop_today_detail);
      sKeys.put("layout/item_industry_type_list_0", R.layout.item_industry_type_list);
      sKeys.put("layout/item_map_select_address_list_0", R.layout.item_map_select_address_list);
      sKeys.put("layout/item_search_address_list_0", R.layout.item_search_address_list);
      sKeys.put("layout/item_shop_list_0", R.layout.item_shop_list);
      sKeys.put("layout/item_shop_scanning_record_0", R.layout.item_shop_scanning_record);
      sKeys.put("layout/item_shop_today_detail_0", R.layout.item_shop_today_detail);
    }
  }
}
