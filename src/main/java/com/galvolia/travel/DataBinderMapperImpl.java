/*
 * Picks which binding class to create for each of this package's eleven layouts, and answers the
 * reverse lookups. A layout resource id is first turned into a small internal id through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks the root view's tag against the expected
 * "layout/<name>_0" string and constructs the matching binding. getLayoutId maps such a tag back
 * to the resource id, and convertBrIdToString maps the BR ids 0–3 to their names.
 * collectDependencies hands back ten more mappers from other packages, and two holder classes keep
 * their tables unbuilt until first used.
 */
package com.galvolia.travel;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvolia.travel.databinding.ActivityGuideBindingImpl;
import com.galvolia.travel.databinding.ActivityHomePageBindingImpl;
import com.galvolia.travel.databinding.ActivitySplashBindingImpl;
import com.galvolia.travel.databinding.ActivityWelBindingImpl;
import com.galvolia.travel.databinding.FragmentHomePageBindingImpl;
import com.galvolia.travel.databinding.FragmentMineBindingImpl;
import com.galvolia.travel.databinding.FragmentMyselfNewBindingImpl;
import com.galvolia.travel.databinding.ItemHeaderHomePageBindingImpl;
import com.galvolia.travel.databinding.ItemHomePageFunctionBindingImpl;
import com.galvolia.travel.databinding.ItemHomePageTravelBindingImpl;
import com.galvolia.travel.databinding.ItemMainListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "not one of this mapper's layouts".
   */
  private static final int LAYOUT_ACTIVITYGUIDE = 1;

  private static final int LAYOUT_ACTIVITYHOMEPAGE = 2;

  private static final int LAYOUT_ACTIVITYSPLASH = 3;

  private static final int LAYOUT_ACTIVITYWEL = 4;

  private static final int LAYOUT_FRAGMENTHOMEPAGE = 5;

  private static final int LAYOUT_FRAGMENTMINE = 6;

  private static final int LAYOUT_FRAGMENTMYSELFNEW = 7;

  private static final int LAYOUT_ITEMHEADERHOMEPAGE = 8;

  private static final int LAYOUT_ITEMHOMEPAGEFUNCTION = 9;

  private static final int LAYOUT_ITEMHOMEPAGETRAVEL = 10;

  private static final int LAYOUT_ITEMMAINLIST = 11;

  /**
   * Capacity 11 matches the eleven entries added below. Adding a layout means a new constant here,
   * a put below, a switch case in getDataBinder and a tag entry in InnerLayoutIdLookup, all kept
   * in step.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_page, LAYOUT_ACTIVITYHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wel, LAYOUT_ACTIVITYWEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_page, LAYOUT_FRAGMENTHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_myself_new, LAYOUT_FRAGMENTMYSELFNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header_home_page, LAYOUT_ITEMHEADERHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_page_function, LAYOUT_ITEMHOMEPAGEFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_page_travel, LAYOUT_ITEMHOMEPAGETRAVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_list, LAYOUT_ITEMMAINLIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Any layout id not in the table gives 0, which skips everything below and returns null,
    // meaning this mapper has no binding for it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch, so an untagged view throws RuntimeException for any
      // of the eleven layouts, whatever the id.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYGUIDE: {
          // Example: R.layout.activity_guide looks up to 1, selects this case, and only the exact
          // tag string here builds ActivityGuideBindingImpl. Any other tag, such as another
          // layout's, throws IllegalArgumentException naming the received tag, so a view is never
          // bound with the wrong class. Every case below follows the same pattern.
          if ("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMEPAGE: {
          if ("layout/activity_home_page_0".equals(tag)) {
            return new ActivityHomePageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEL: {
          if ("layout/activity_wel_0".equals(tag)) {
            return new ActivityWelBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_wel is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEPAGE: {
          if ("layout/fragment_home_page_0".equals(tag)) {
            return new FragmentHomePageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYSELFNEW: {
          if ("layout/fragment_myself_new_0".equals(tag)) {
            return new FragmentMyselfNewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_myself_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEADERHOMEPAGE: {
          if ("layout/item_header_home_page_0".equals(tag)) {
            return new ItemHeaderHomePageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_header_home_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEPAGEFUNCTION: {
          if ("layout/item_home_page_function_0".equals(tag)) {
            return new ItemHomePageFunctionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_page_function is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEPAGETRAVEL: {
          if ("layout/item_home_page_travel_0".equals(tag)) {
            return new ItemHomePageTravelBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_page_travel is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINLIST: {
          if ("layout/item_main_list_0".equals(tag)) {
            return new ItemMainListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_main_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids outside the lookup table, since each matched case either returns or
    // throws.
    return null;
  }

  /**
   * Null or empty view arrays give null, and only the first view's tag is checked. The switch has
   * no cases, so a known id with a tagged first view also ends in null, while an untagged one
   * throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder. For example, "layout/item_main_list_0" gives
   * R.layout.item_main_list, while a null or unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for BR ids 0 to 3 and null for any other id, because SparseArray.get returns
   * null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list of fresh mapper instances on every call. The initial capacity of 10 matches
   * the ten entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.galvolia.discover.DataBinderMapperImpl());
    result.add(new com.galvolia.shop.DataBinderMapperImpl());
    result.add(new com.galvolia.task.DataBinderMapperImpl());
    result.add(new com.galvolia.traveling.DataBinderMapperImpl());
    result.add(new com.galvolia.user.DataBinderMapperImpl());
    result.add(new com.obriren.core.DataBinderMapperImpl());
    result.add(new com.obriren.lib.DataBinderMapperImpl());
    result.add(new com.obriren.ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: by Java class-initialisation rules its table is built only when sKeys is first
   * touched, that is on the first convertBrIdToString call. Its entries must match the BR
   * constants.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "user");
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * Holder class built lazily on the first getLayoutId call. Its keys must match the tag strings
   * checked in getDataBinder, and its values the keys of INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/activity_guide_0", R.layout.activity_guide);
      sKeys.put("layout/activity_home_page_0", R.layout.activity_home_page);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_wel_0", R.layout.activity_wel);
      sKeys.put("layout/fragment_home_page_0", R.layout.fragment_home_page);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_myself_new_0", R.layout.fragment_myself_new);
      sKeys.put("layout/item_header_home_page_0", R.layout.item_header_home_page);
      sKeys.put("layout/item_home_page_function_0", R.layout.item_home_page_function);
      sKeys.put("layout/item_home_page_travel_0", R.layout.item_home_page_travel);
      sKeys.put("layout/item_main_list_0", R.layout.item_main_list);
    }
  }
}
