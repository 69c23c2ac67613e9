/*
 * Shows the purchase notes for one tourist route as HTML in a WebView. The route id arrives in the
 * fragment arguments set by newInstance. onViewCreated reads the id and posts it to the server,
 * and the success callback renders the returned HTML and reveals the WebView. reload repeats the
 * request with the stored id. The binding lives from onCreateView to onDestroyView, which also
 * tears the WebView down.
 */
package com.galvolia.traveling.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.galvolia.traveling.R;
import com.galvolia.traveling.databinding.FragmentPurchaseNotesBinding;
import com.galvolia.traveling.mode.PurchaseNotesMode;
import com.obriren.core.base.BaseFragment;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.lnterface.OnFragmentPagerSelect;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.util.ToastUtils;

/**
 * 购买须知
 */
public class PurchaseNotesFragment extends BaseFragment implements OnFragmentPagerSelect {

    private FragmentPurchaseNotesBinding binding;
    /**
     * Stays empty until loadArguments runs; while it is empty, loadPurchaseNotes sends no request.
     */
    private String touristId = "";

    /**
     * 根据线路id创建实例
     */
    public static PurchaseNotesFragment newInstance(String touristId) {
        PurchaseNotesFragment fragment = new PurchaseNotesFragment();
        Bundle args = new Bundle();
        // Stored under "id", the same key loadArguments reads back.
        args.putString("id", touristId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 加载购买须知
     */
    private void loadPurchaseNotes() {
        // Covers both a route without an id and a reload before the arguments were read.
        if (touristId.isEmpty()) {
            return;
        }

        // Both callbacks dismiss this dialog, so success and error each close it.
        activity.showCustomDialog();
        HttpUtil http = new HttpUtil(activity);
        http.setPath("/goodsTouristRoute/queryPurchaseNotesByTouristId")
                .setParamNames("id")
                .setParamValues(touristId)
                .postRequest(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String json, String msg) {
                        activity.dismissCustomDialog();
                        PurchaseNotesMode purchaseNotesMode = new Gson().fromJson(json, PurchaseNotesMode.class);
                        // A null parse result or missing data returns early, leaving the WebView
                        // in whatever state the layout gave it.
                        if (purchaseNotesMode == null || purchaseNotesMode.getData() == null) {
                            return;
                        }
                        // With a null base URL, "text/html" and utf-8, the string is rendered as a
                        // whole HTML document; the view is made visible only after content is
                        // handed to it.
                        binding.webView.loadDataWithBaseURL(null, purchaseNotesMode.getData().getPurchaseNotes(), "text/html", "utf-8", null);
                        binding.webView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void error(String code, String str) {
                        activity.dismissCustomDialog();
                        ToastUtils.showMessageWithContext(activity, code);
                    }
                });
    }

    /**
     * 接收参数
     */
    public void loadArguments() {
        // Falls back to "" when the key is absent, which skips the request. getArguments must be
        // non-null, so the fragment has to be built with arguments as newInstance does.
        touristId = getArguments().getString("id", "");
        //加载购买须知
        loadPurchaseNotes();
    }

    public void reload() {
        //加载购买须知
        loadPurchaseNotes();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_purchase_notes, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        //释放WebView
        binding.webView.stopLoading();
        // Loading is stopped and child views are removed before destroy, and only then is the
        // binding dropped, so no field keeps the destroyed WebView.
        binding.webView.removeAllViews();
        binding.webView.destroy();
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //接收参数
        loadArguments();
    }

    @Override
    public void onPageSelected() {

    }

    @Override
    public void refresh() {

    }
}
