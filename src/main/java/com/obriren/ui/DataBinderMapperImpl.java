/*
 * Maps layout resources to their data binding classes for this module. A layout resource id is
 * first turned into a small local number through LAYOUT_IDS. getDataBinder then switches on that
 * number, checks the root view's tag against the expected "layout/<name>_0" string and builds the
 * matching BindingImpl. getLayoutId goes the other way, from tag string to resource id, and
 * convertBrIdToString names binding variable ids. collectDependencies returns the mappers of the
 * modules this one builds on, so the data binding runtime can consult them for layouts not
 * registered here.
 */
package com.obriren.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obriren.ui.databinding.ActivityCamera2BindingImpl;
import com.obriren.ui.databinding.CustomMyProgressBindingImpl;
import com.obriren.ui.databinding.DialogAlipayNoticeBindingImpl;
import com.obriren.ui.databinding.DialogCommitAlipayBindingImpl;
import com.obriren.ui.databinding.DialogLoadingBindingImpl;
import com.obriren.ui.databinding.DialogNoticeBindingImpl;
import com.obriren.ui.databinding.DialogSelectAddressBindingImpl;
import com.obriren.ui.databinding.DialogSendMsgBindingImpl;
import com.obriren.ui.databinding.DialogVerificationBindingImpl;
import com.obriren.ui.databinding.FragmentCamera2BindingImpl;
import com.obriren.ui.databinding.IncludeTravelTaskBindingImpl;
import com.obriren.ui.databinding.ItemGetAddressBindingImpl;
import com.obriren.ui.databinding.ItemPopSelectBindingImpl;
import com.obriren.ui.databinding.PopSelectBindingImpl;
import com.obriren.ui.databinding.WelcomeActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 15, and 0 is never used. SparseIntArray.get returns 0 for an unknown
   * key, and getDataBinder reads that 0 as "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYCAMERA2 = 1;

  private static final int LAYOUT_CUSTOMMYPROGRESS = 2;

  private static final int LAYOUT_DIALOGALIPAYNOTICE = 3;

  private static final int LAYOUT_DIALOGCOMMITALIPAY = 4;

  private static final int LAYOUT_DIALOGLOADING = 5;

  private static final int LAYOUT_DIALOGNOTICE = 6;

  private static final int LAYOUT_DIALOGSELECTADDRESS = 7;

  private static final int LAYOUT_DIALOGSENDMSG = 8;

  private static final int LAYOUT_DIALOGVERIFICATION = 9;

  private static final int LAYOUT_FRAGMENTCAMERA2 = 10;

  private static final int LAYOUT_INCLUDETRAVELTASK = 11;

  private static final int LAYOUT_ITEMGETADDRESS = 12;

  private static final int LAYOUT_ITEMPOPSELECT = 13;

  private static final int LAYOUT_POPSELECT = 14;

  private static final int LAYOUT_WELCOMEACTIVITY = 15;

  /**
   * Keyed by R.layout id and valued by the local ids above. The capacity of 15 matches the fifteen
   * layouts put in the static block.
   */
  private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(15);

  static {
    // The static block uses literal numbers, not the LAYOUT_ constants. Each number must stay
    // equal to the constant of the same name, or the switch in getDataBinder builds the wrong
    // binding class for that layout.
    LAYOUT_IDS.put(R.layout.activity_camera2, 1);
    LAYOUT_IDS.put(R.layout.custom_my_progress, 2);
    LAYOUT_IDS.put(R.layout.dialog_alipay_notice, 3);
    LAYOUT_IDS.put(R.layout.dialog_commit_alipay, 4);
    LAYOUT_IDS.put(R.layout.dialog_loading, 5);
    LAYOUT_IDS.put(R.layout.dialog_notice, 6);
    LAYOUT_IDS.put(R.layout.dialog_select_address, 7);
    LAYOUT_IDS.put(R.layout.dialog_send_msg, 8);
    LAYOUT_IDS.put(R.layout.dialog_verification, 9);
    LAYOUT_IDS.put(R.layout.fragment_camera2, 10);
    LAYOUT_IDS.put(R.layout.include_travel_task, 11);
    LAYOUT_IDS.put(R.layout.item_get_address, 12);
    LAYOUT_IDS.put(R.layout.item_pop_select, 13);
    LAYOUT_IDS.put(R.layout.pop_select, 14);
    LAYOUT_IDS.put(R.layout.welcome_activity, 15);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 fits the four mappers added: the base adapters mapper, com.chad.library, then the
    // core and lib modules.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.obriren.core.DataBinderMapperImpl());
    result.add(new com.obriren.lib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single-root layout. For example, R.layout.dialog_loading maps to 5,
   * which selects the case that checks for "layout/dialog_loading_0" and returns a
   * DialogLoadingBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A layout id from another module is not in the table, so this yields 0, the if is skipped and
    // the method returns null at the end.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a layout registered here, a root view with no tag throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the "_0" tag of its own layout. Any other tag on a known layout
      // throws IllegalArgumentException naming the layout and the tag that was received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCAMERA2: {
          if ("layout/activity_camera2_0".equals(tag)) {
            return new ActivityCamera2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_camera2 is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMMYPROGRESS: {
          if ("layout/custom_my_progress_0".equals(tag)) {
            return new CustomMyProgressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for custom_my_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGALIPAYNOTICE: {
          if ("layout/dialog_alipay_notice_0".equals(tag)) {
            return new DialogAlipayNoticeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_alipay_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMITALIPAY: {
          if ("layout/dialog_commit_alipay_0".equals(tag)) {
            return new DialogCommitAlipayBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_commit_alipay is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADING: {
          if ("layout/dialog_loading_0".equals(tag)) {
            return new DialogLoadingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNOTICE: {
          if ("layout/dialog_notice_0".equals(tag)) {
            return new DialogNoticeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTADDRESS: {
          if ("layout/dialog_select_address_0".equals(tag)) {
            return new DialogSelectAddressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_address is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSENDMSG: {
          if ("layout/dialog_send_msg_0".equals(tag)) {
            return new DialogSendMsgBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_send_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVERIFICATION: {
          if ("layout/dialog_verification_0".equals(tag)) {
            return new DialogVerificationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCAMERA2: {
          if ("layout/fragment_camera2_0".equals(tag)) {
            return new FragmentCamera2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_camera2 is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETRAVELTASK: {
          if ("layout/include_travel_task_0".equals(tag)) {
            return new IncludeTravelTaskBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_travel_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGETADDRESS: {
          if ("layout/item_get_address_0".equals(tag)) {
            return new ItemGetAddressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_get_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOPSELECT: {
          if ("layout/item_pop_select_0".equals(tag)) {
            return new ItemPopSelectBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pop_select is invalid. Received: " + tag);
        }
        case  LAYOUT_POPSELECT: {
          if ("layout/pop_select_0".equals(tag)) {
            return new PopSelectBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pop_select is invalid. Received: " + tag);
        }
        case  LAYOUT_WELCOMEACTIVITY: {
          if ("layout/welcome_activity_0".equals(tag)) {
            return new WelcomeActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for welcome_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that are not in LAYOUT_IDS.
    return null;
  }

  /**
   * Variant for layouts with several root views. A null or empty array yields null before any
   * lookup is done.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is present, so a registered layout whose first view has a tag still ends in null.
      // A first view with no tag throws above.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: it turns a root view tag into its layout resource
   * id.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for an unknown tag, so callers read 0 as "no
    // layout here".
    if (tag == null) {
      return 0;
    }
    // The map returns null for a tag it does not hold, and that null is turned into 0 instead of
    // being unboxed. For example, "layout/foo_0" yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so any id outside 0 to 2 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Nested holder class. Its table is filled only when convertBrIdToString first uses it, through
   * Java's lazy class initialization.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "taskMode");
    }
  }

  /**
   * Reverse of the switch in getDataBinder. Each tag string here must match the string checked in
   * the case for the same layout exactly, including the "_0" suffix.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/activity_camera2_0", R.layout.activity_camera2);
      sKeys.put("layout/custom_my_progress_0", R.layout.custom_my_progress);
      sKeys.put("layout/dialog_alipay_notice_0", R.layout.dialog_alipay_notice);
      sKeys.put("layout/dialog_commit_alipay_0", R.layout.dialog_commit_alipay);
      sKeys.put("layout/dialog_loading_0", R.layout.dialog_loading);
      sKeys.put("layout/dialog_notice_0", R.layout.dialog_notice);
      sKeys.put("layout/dialog_select_address_0", R.layout.dialog_select_address);
      sKeys.put("layout/dialog_send_msg_0", R.layout.dialog_send_msg);
      sKeys.put("layout/dialog_verification_0", R.layout.dialog_verification);
      sKeys.put("layout/fragment_camera2_0", R.layout.fragment_camera2);
      sKeys.put("layout/include_travel_task_0", R.layout.include_travel_task);
      sKeys.put("layout/item_get_address_0", R.layout.item_get_address);
      sKeys.put("layout/item_pop_select_0", R.layout.item_pop_select);
      sKeys.put("layout/pop_select_0", R.layout.pop_select);
      sKeys.put("layout/welcome_activity_0", R.layout.welcome_activity);
    }
  }
}
