/*
 * Turns an inflated layout into its typed binding object for 42 layouts of this module, and
 * answers the reverse and auxiliary lookups the data binding runtime asks of a mapper. A layout
 * resource id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a local code from 1 to
 * 42. getDataBinder switches on that code, checks that the root view carries the expected tag
 * string, and constructs the matching binding. getLayoutId maps such a tag back to its resource
 * id, convertBrIdToString resolves binding-resource ids, and collectDependencies names further
 * mappers. All tables are static, filled once at class initialization and only read afterwards.
 */
package com.obriren.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obriren.core.databinding.ActivityPictureViewerBindingImpl;
import com.obriren.core.databinding.ActivityTextWebViewBindingImpl;
import com.obriren.core.databinding.ActivityWebBindingImpl;
import com.obriren.core.databinding.ActivityWebNotitle2BindingImpl;
import com.obriren.core.databinding.ActivityWebNotitleBindingImpl;
import com.obriren.core.databinding.CostomerKeyboardBindingImpl;
import com.obriren.core.databinding.CustomBottomMenuViewBindingImpl;
import com.obriren.core.databinding.CustomTimeRunLayoutBindingImpl;
import com.obriren.core.databinding.CustomTitleViewBindingImpl;
import com.obriren.core.databinding.DefaultNoInternetBindingImpl;
import com.obriren.core.databinding.DialogAuthAlipayCommitBindingImpl;
import com.obriren.core.databinding.DialogChoosePayBindingImpl;
import com.obriren.core.databinding.DialogCommitBaseBindingImpl;
import com.obriren.core.databinding.DialogCommitLoginBindingImpl;
import com.obriren.core.databinding.DialogCommitLogoutBindingImpl;
import com.obriren.core.databinding.DialogCommonAgreeBindingImpl;
import com.obriren.core.databinding.DialogCommonwealAgreeBindingImpl;
import com.obriren.core.databinding.DialogLoadBindingImpl;
import com.obriren.core.databinding.DialogPrimaryAuthenticationBindingImpl;
import com.obriren.core.databinding.DialogSafePasswordBindingImpl;
import com.obriren.core.databinding.DialogUpdateLayoutBindingImpl;
import com.obriren.core.databinding.DialogUserAgreementBindingImpl;
import com.obriren.core.databinding.FooterEmptyBindingImpl;
import com.obriren.core.databinding.FooterListBottomEmptyBindingImpl;
import com.obriren.core.databinding.IncludeMyselfItemBindingImpl;
import com.obriren.core.databinding.IncludeRightImgTitleBindingImpl;
import com.obriren.core.databinding.IncludeSimpleTitleBindingImpl;
import com.obriren.core.databinding.IncludeYellowBtnTitle2BindingImpl;
import com.obriren.core.databinding.IncludeYellowBtnTitleBindingImpl;
import com.obriren.core.databinding.ItemBottomMenuBindingImpl;
import com.obriren.core.databinding.ItemBottomReleaseBindingImpl;
import com.obriren.core.databinding.ItemFloatServiceBindingImpl;
import com.obriren.core.databinding.ItemGoodsTypeListBindingImpl;
import com.obriren.core.databinding.ItemGoodsTypeListItemBindingImpl;
import com.obriren.core.databinding.ItemLongimageBindingImpl;
import com.obriren.core.databinding.ItemSearchHistoryItemBindingImpl;
import com.obriren.core.databinding.ItemSpinnerListBindingImpl;
import com.obriren.core.databinding.ListEmptyViewBindingImpl;
import com.obriren.core.databinding.ListNoData2BindingImpl;
import com.obriren.core.databinding.ListNoDataBindingImpl;
import com.obriren.core.databinding.LoadingImageViewBindingImpl;
import com.obriren.core.databinding.ServiceFloatViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers the data binding runtime for this module's layouts; each lookup method returns null or 0
 * when a layout, tag or id is not one of its own. Keeping a layout bindable needs four entries in
 * step: a LAYOUT_ constant, a put in the static block, a case in getDataBinder, and a tag entry in
 * InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run densely from 1 to 42 and none is 0, because SparseIntArray.get answers 0 for a
   * missing key; getDataBinder treats any code above 0 as one of these layouts and 0 as unknown.
   */
  private static final int LAYOUT_ACTIVITYPICTUREVIEWER = 1;

  private static final int LAYOUT_ACTIVITYTEXTWEBVIEW = 2;

  private static final int LAYOUT_ACTIVITYWEB = 3;

  private static final int LAYOUT_ACTIVITYWEBNOTITLE = 4;

  private static final int LAYOUT_ACTIVITYWEBNOTITLE2 = 5;

  private static final int LAYOUT_COSTOMERKEYBOARD = 6;

  private static final int LAYOUT_CUSTOMBOTTOMMENUVIEW = 7;

  private static final int LAYOUT_CUSTOMTIMERUNLAYOUT = 8;

  private static final int LAYOUT_CUSTOMTITLEVIEW = 9;

  private static final int LAYOUT_DEFAULTNOINTERNET = 10;

  private static final int LAYOUT_DIALOGAUTHALIPAYCOMMIT = 11;

  private static final int LAYOUT_DIALOGCHOOSEPAY = 12;

  private static final int LAYOUT_DIALOGCOMMITBASE = 13;

  private static final int LAYOUT_DIALOGCOMMITLOGIN = 14;

  private static final int LAYOUT_DIALOGCOMMITLOGOUT = 15;

  private static final int LAYOUT_DIALOGCOMMONAGREE = 16;

  private static final int LAYOUT_DIALOGCOMMONWEALAGREE = 17;

  private static final int LAYOUT_DIALOGLOAD = 18;

  private static final int LAYOUT_DIALOGPRIMARYAUTHENTICATION = 19;

  private static final int LAYOUT_DIALOGSAFEPASSWORD = 20;

  private static final int LAYOUT_DIALOGUPDATELAYOUT = 21;

  private static final int LAYOUT_DIALOGUSERAGREEMENT = 22;

  private static final int LAYOUT_FOOTEREMPTY = 23;

  private static final int LAYOUT_FOOTERLISTBOTTOMEMPTY = 24;

  private static final int LAYOUT_INCLUDEMYSELFITEM = 25;

  private static final int LAYOUT_INCLUDERIGHTIMGTITLE = 26;

  private static final int LAYOUT_INCLUDESIMPLETITLE = 27;

  private static final int LAYOUT_INCLUDEYELLOWBTNTITLE = 28;

  private static final int LAYOUT_INCLUDEYELLOWBTNTITLE2 = 29;

  private static final int LAYOUT_ITEMBOTTOMMENU = 30;

  private static final int LAYOUT_ITEMBOTTOMRELEASE = 31;

  private static final int LAYOUT_ITEMFLOATSERVICE = 32;

  private static final int LAYOUT_ITEMGOODSTYPELIST = 33;

  private static final int LAYOUT_ITEMGOODSTYPELISTITEM = 34;

  private static final int LAYOUT_ITEMLONGIMAGE = 35;

  private static final int LAYOUT_ITEMSEARCHHISTORYITEM = 36;

  private static final int LAYOUT_ITEMSPINNERLIST = 37;

  private static final int LAYOUT_LISTEMPTYVIEW = 38;

  private static final int LAYOUT_LISTNODATA = 39;

  private static final int LAYOUT_LISTNODATA2 = 40;

  private static final int LAYOUT_LOADINGIMAGEVIEW = 41;

  private static final int LAYOUT_SERVICEFLOATVIEW = 42;

  /**
   * Maps R.layout resource ids, which are large and sparse, to the compact codes above so the
   * switch in getDataBinder works on small constants; the initial capacity of 42 matches the
   * number of puts below, so filling it does not grow the backing arrays.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(42);

  static {
    // Runs once when the class is initialized, before any lookup can happen; a layout left out of
    // this block is never bound here even if its case exists, since its id reads back as 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picture_viewer, LAYOUT_ACTIVITYPICTUREVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_text_web_view, LAYOUT_ACTIVITYTEXTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_notitle, LAYOUT_ACTIVITYWEBNOTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_notitle2, LAYOUT_ACTIVITYWEBNOTITLE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.costomer_keyboard, LAYOUT_COSTOMERKEYBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_bottom_menu_view, LAYOUT_CUSTOMBOTTOMMENUVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_time_run_layout, LAYOUT_CUSTOMTIMERUNLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_title_view, LAYOUT_CUSTOMTITLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.default_no_internet, LAYOUT_DEFAULTNOINTERNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_auth_alipay_commit, LAYOUT_DIALOGAUTHALIPAYCOMMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_pay, LAYOUT_DIALOGCHOOSEPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_commit_base, LAYOUT_DIALOGCOMMITBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_commit_login, LAYOUT_DIALOGCOMMITLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_commit_logout, LAYOUT_DIALOGCOMMITLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_agree, LAYOUT_DIALOGCOMMONAGREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_commonweal_agree, LAYOUT_DIALOGCOMMONWEALAGREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_load, LAYOUT_DIALOGLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_primary_authentication, LAYOUT_DIALOGPRIMARYAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_safe_password, LAYOUT_DIALOGSAFEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update_layout, LAYOUT_DIALOGUPDATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_user_agreement, LAYOUT_DIALOGUSERAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footer_empty, LAYOUT_FOOTEREMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footer_list_bottom_empty, LAYOUT_FOOTERLISTBOTTOMEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_myself_item, LAYOUT_INCLUDEMYSELFITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_right_img_title, LAYOUT_INCLUDERIGHTIMGTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_simple_title, LAYOUT_INCLUDESIMPLETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_yellow_btn_title, LAYOUT_INCLUDEYELLOWBTNTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_yellow_btn_title2, LAYOUT_INCLUDEYELLOWBTNTITLE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_menu, LAYOUT_ITEMBOTTOMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_release, LAYOUT_ITEMBOTTOMRELEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_float_service, LAYOUT_ITEMFLOATSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods_type_list, LAYOUT_ITEMGOODSTYPELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods_type_list_item, LAYOUT_ITEMGOODSTYPELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_longimage, LAYOUT_ITEMLONGIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_history_item, LAYOUT_ITEMSEARCHHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_spinner_list, LAYOUT_ITEMSPINNERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_empty_view, LAYOUT_LISTEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_no_data, LAYOUT_LISTNODATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_no_data2, LAYOUT_LISTNODATA2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_image_view, LAYOUT_LOADINGIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_float_view, LAYOUT_SERVICEFLOATVIEW);
  }

  /**
   * Creates the binding for a single-root layout: the resource id selects the case, and the root's
   * tag must equal the string that case expects, otherwise the mismatch is reported instead of
   * binding the wrong class.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example R.layout.activity_web yields 3 and R.layout.service_float_view yields 42, while
    // a layout id with no put above yields 0 and drops straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be one of these layouts, so unknown layouts
      // return null even when their views are untagged.
      final Object tag = view.getTag();
      // An untagged root of a known layout is treated as an error, not a miss: it throws instead
      // of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no default, yet every code from 1 to 42 has a case, so for a known layout
      // the method either returns a binding or throws; it cannot reach the return null below.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPICTUREVIEWER: {
          // The literal goes first in equals, so a tag of another type, such as an Integer, simply
          // compares unequal and leads to the IllegalArgumentException, whose message quotes the
          // tag actually received.
          if ("layout/activity_picture_viewer_0".equals(tag)) {
            return new ActivityPictureViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_picture_viewer is invalid. Received: " + tag);
        }
        // Each case passes the method's own component and view straight into the binding
        // constructor; nothing else is looked up or cached.
        case  LAYOUT_ACTIVITYTEXTWEBVIEW: {
          if ("layout/activity_text_web_view_0".equals(tag)) {
            return new ActivityTextWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_text_web_view is invalid. Received: " + tag);
        }
        // Worked path: getDataBinder(component, root, R.layout.activity_web) gives code 3, lands
        // here, and with a root tag of "layout/activity_web_0" returns a new
        // ActivityWebBindingImpl over that root.
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBNOTITLE: {
          if ("layout/activity_web_notitle_0".equals(tag)) {
            return new ActivityWebNotitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_notitle is invalid. Received: " + tag);
        }
        // activity_web_notitle and activity_web_notitle2 are separate codes 4 and 5 with distinct
        // tags, so a root tagged "layout/activity_web_notitle_0" passed with the notitle2 id fails
        // this equals and throws.
        case  LAYOUT_ACTIVITYWEBNOTITLE2: {
          if ("layout/activity_web_notitle2_0".equals(tag)) {
            return new ActivityWebNotitle2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_notitle2 is invalid. Received: " + tag);
        }
        case  LAYOUT_COSTOMERKEYBOARD: {
          if ("layout/costomer_keyboard_0".equals(tag)) {
            return new CostomerKeyboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for costomer_keyboard is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMBOTTOMMENUVIEW: {
          if ("layout/custom_bottom_menu_view_0".equals(tag)) {
            return new CustomBottomMenuViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_bottom_menu_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMTIMERUNLAYOUT: {
          if ("layout/custom_time_run_layout_0".equals(tag)) {
            return new CustomTimeRunLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_time_run_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMTITLEVIEW: {
          if ("layout/custom_title_view_0".equals(tag)) {
            return new CustomTitleViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_title_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DEFAULTNOINTERNET: {
          if ("layout/default_no_internet_0".equals(tag)) {
            return new DefaultNoInternetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for default_no_internet is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAUTHALIPAYCOMMIT: {
          if ("layout/dialog_auth_alipay_commit_0".equals(tag)) {
            return new DialogAuthAlipayCommitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_auth_alipay_commit is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHOOSEPAY: {
          if ("layout/dialog_choose_pay_0".equals(tag)) {
            return new DialogChoosePayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_choose_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMITBASE: {
          if ("layout/dialog_commit_base_0".equals(tag)) {
            return new DialogCommitBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_commit_base is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMITLOGIN: {
          if ("layout/dialog_commit_login_0".equals(tag)) {
            return new DialogCommitLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_commit_login is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMITLOGOUT: {
          if ("layout/dialog_commit_logout_0".equals(tag)) {
            return new DialogCommitLogoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_commit_logout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMONAGREE: {
          if ("layout/dialog_common_agree_0".equals(tag)) {
            return new DialogCommonAgreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_agree is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMONWEALAGREE: {
          if ("layout/dialog_commonweal_agree_0".equals(tag)) {
            return new DialogCommonwealAgreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_commonweal_agree is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOAD: {
          if ("layout/dialog_load_0".equals(tag)) {
            return new DialogLoadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_load is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIMARYAUTHENTICATION: {
          if ("layout/dialog_primary_authentication_0".equals(tag)) {
            return new DialogPrimaryAuthenticationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_primary_authentication is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSAFEPASSWORD: {
          if ("layout/dialog_safe_password_0".equals(tag)) {
            return new DialogSafePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_safe_password is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATELAYOUT: {
          if ("layout/dialog_update_layout_0".equals(tag)) {
            return new DialogUpdateLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUSERAGREEMENT: {
          if ("layout/dialog_user_agreement_0".equals(tag)) {
            return new DialogUserAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_user_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_FOOTEREMPTY: {
          if ("layout/footer_empty_0".equals(tag)) {
            return new FooterEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for footer_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_FOOTERLISTBOTTOMEMPTY: {
          if ("layout/footer_list_bottom_empty_0".equals(tag)) {
            return new FooterListBottomEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for footer_list_bottom_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEMYSELFITEM: {
          if ("layout/include_myself_item_0".equals(tag)) {
            return new IncludeMyselfItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_myself_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDERIGHTIMGTITLE: {
          if ("layout/include_right_img_title_0".equals(tag)) {
            return new IncludeRightImgTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_right_img_title is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESIMPLETITLE: {
          if ("layout/include_simple_title_0".equals(tag)) {
            return new IncludeSimpleTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_simple_title is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEYELLOWBTNTITLE: {
          if ("layout/include_yellow_btn_title_0".equals(tag)) {
            return new IncludeYellowBtnTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_yellow_btn_title is invalid. Received: " + tag);
        }
        // As with the notitle pair, the trailing 2 names a different layout with code 29; its tag
        // ends in title2_0, and a root tagged title_0 is rejected here.
        case  LAYOUT_INCLUDEYELLOWBTNTITLE2: {
          if ("layout/include_yellow_btn_title2_0".equals(tag)) {
            return new IncludeYellowBtnTitle2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_yellow_btn_title2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOTTOMMENU: {
          if ("layout/item_bottom_menu_0".equals(tag)) {
            return new ItemBottomMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bottom_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOTTOMRELEASE: {
          if ("layout/item_bottom_release_0".equals(tag)) {
            return new ItemBottomReleaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bottom_release is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFLOATSERVICE: {
          if ("layout/item_float_service_0".equals(tag)) {
            return new ItemFloatServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_float_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOODSTYPELIST: {
          if ("layout/item_goods_type_list_0".equals(tag)) {
            return new ItemGoodsTypeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_type_list is invalid. Received: " + tag);
        }
        // "layout/item_goods_type_list_0" is a different string from this one, so a list root
        // passed with the list-item id (code 34) fails the equals and throws.
        case  LAYOUT_ITEMGOODSTYPELISTITEM: {
          if ("layout/item_goods_type_list_item_0".equals(tag)) {
            return new ItemGoodsTypeListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_type_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLONGIMAGE: {
          if ("layout/item_longimage_0".equals(tag)) {
            return new ItemLongimageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_longimage is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHHISTORYITEM: {
          if ("layout/item_search_history_item_0".equals(tag)) {
            return new ItemSearchHistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_history_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPINNERLIST: {
          if ("layout/item_spinner_list_0".equals(tag)) {
            return new ItemSpinnerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_spinner_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTEMPTYVIEW: {
          if ("layout/list_empty_view_0".equals(tag)) {
            return new ListEmptyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_empty_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTNODATA: {
          if ("layout/list_no_data_0".equals(tag)) {
            return new ListNoDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_no_data is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTNODATA2: {
          if ("layout/list_no_data2_0".equals(tag)) {
            return new ListNoData2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_no_data2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADINGIMAGEVIEW: {
          if ("layout/loading_image_view_0".equals(tag)) {
            return new LoadingImageViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loading_image_view is invalid. Received: " + tag);
        }
        // Code 42 is the highest in use; another layout would take 43 together with its constant,
        // put, case and tag entry.
        case  LAYOUT_SERVICEFLOATVIEW: {
          if ("layout/service_float_view_0".equals(tag)) {
            return new ServiceFloatViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_float_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the id maps to 0, that is, for layouts with no entry in
    // INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Variant for layouts whose inflation yields several root views; a null or empty array is
   * answered with null before any lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      // Same rule as the single-view method: a known layout whose first root is untagged throws.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout here has a case, so a known id with a tagged first view falls through to the
      // return null below, the same answer as for an unknown id.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: given a root tag string, returns the R.layout id it
   * belongs to, or 0 when the tag is null or not one of this module's.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered before touching the map, so the result for null is 0 without a
    // lookup.
    if (tag == null) {
      return 0;
    }
    // InnerLayoutIdLookup is a nested holder class, so by Java class-initialization rules its map
    // is built on the first call here rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check guards auto-unboxing of the Integer: "layout/dialog_load_0" returns
    // R.layout.dialog_load, while an unlisted tag gets null from the map and returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Resolves a binding-resource id to its name; only id 0 is known, as "_all", and any other id
   * returns null because SparseArray.get answers null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this module depends on: the androidx base adapters mapper and one from
   * another library package, each created fresh on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches exactly the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    // A new ArrayList is built per call, so a caller changing the returned list does not affect
    // later calls.
    return result;
  }

  /**
   * Holder for binding-resource names, loaded on the first call to convertBrIdToString; it holds a
   * single entry, hence the capacity of 1.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Maps each root tag string to its R.layout id for getLayoutId. HashMap(42) rounds its table up
   * to 64 slots with a resize threshold of 48 at the default load factor of 0.75, so the 42 puts
   * below fit without rehashing.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(42);

    static {
      // Each key must match the tag literal in the corresponding case of getDataBinder exactly,
      // including the layout/ prefix and _0 suffix; a key that differs makes getLayoutId answer 0
      // for that layout's tag.
      sKeys.put("layout/activity_picture_viewer_0", R.layout.activity_picture_viewer);
      sKeys.put("layout/activity_text_web_view_0", R.layout.activity_text_web_view);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/activity_web_notitle_0", R.layout.activity_web_notitle);
      sKeys.put("layout/activity_web_notitle2_0", R.layout.activity_web_notitle2);
      sKeys.put("layout/costomer_keyboard_0", R.layout.costomer_keyboard);
      sKeys.put("layout/custom_bottom_menu_view_0", R.layout.custom_bottom_menu_view);
      sKeys.put("layout/custom_time_run_layout_0", R.layout.custom_time_run_layout);
      sKeys.put("layout/custom_title_view_0", R.layout.custom_title_view);
      sKeys.put("layout/default_no_internet_0", R.layout.default_no_internet);
      sKeys.put("layout/dialog_auth_alipay_commit_0", R.layout.dialog_auth_alipay_commit);
      sKeys.put("layout/dialog_choose_pay_0", R.layout.dialog_choose_pay);
      sKeys.put("layout/dialog_commit_base_0", R.layout.dialog_commit_base);
      sKeys.put("layout/dialog_commit_login_0", R.layout.dialog_commit_login);
      sKeys.put("layout/dialog_commit_logout_0", R.layout.dialog_commit_logout);
      sKeys.put("layout/dialog_common_agree_0", R.layout.dialog_common_agree);
      sKeys.put("layout/dialog_commonweal_agree_0", R.layout.dialog_commonweal_agree);
      sKeys.put("layout/dialog_load_0", R.layout.dialog_load);
      sKeys.put("layout/dialog_primary_authentication_0", R.layout.dialog_primary_authentication);
      sKeys.put("layout/dialog_safe_password_0", R.layout.dialog_safe_password);
      sKeys.put("layout/dialog_update_layout_0", R.layout.dialog_update_layout);
      sKeys.put("layout/dialog_user_agreement_0", R.layout.dialog_user_agreement);
      sKeys.put("layout/footer_empty_0", R.layout.footer_empty);
      sKeys.put("layout/footer_list_bottom_empty_0", R.layout.footer_list_bottom_empty);
      sKeys.put("layout/include_myself_item_0", R.layout.include_myself_item);
      sKeys.put("layout/include_right_img_title_0", R.layout.include_right_img_title);
      sKeys.put("layout/include_simple_title_0", R.layout.include_simple_title);
      sKeys.put("layout/include_yellow_btn_title_0", R.layout.include_yellow_btn_title);
      sKeys.put("layout/include_yellow_btn_title2_0", R.layout.include_yellow_btn_title2);
      sKeys.put("layout/item_bottom_menu_0", R.layout.item_bottom_menu);
      sKeys.put("layout/item_bottom_release_0", R.layout.item_bottom_release);
      sKeys.put("layout/item_float_service_0", R.layout.item_float_service);
      sKeys.put("layout/item_goods_type_list_0", R.layout.item_goods_type_list);
      sKeys.put("layout/item_goods_type_list_item_0", R.layout.item_goods_type_list_item);
      sKeys.put("layout/item_longimage_0", R.layout.item_longimage);
      sKeys.put("layout/item_search_history_item_0", R.layout.item_search_history_item);
      sKeys.put("layout/item_spinner_list_0", R.layout.item_spinner_list);
      sKeys.put("layout/list_empty_view_0", R.layout.list_empty_view);
      sKeys.put("layout/list_no_data_0", R.layout.list_no_data);
      sKeys.put("layout/list_no_data2_0", R.layout.list_no_data2);
      sKeys.put("layout/loading_image_view_0", R.layout.loading_image_view);
      // Last of the 42 entries, one per local layout code, so the forward lookup in getDataBinder
      // and this reverse lookup cover the same set of layouts.
      sKeys.put("layout/service_float_view_0", R.layout.service_float_view);
    }
  }
}
