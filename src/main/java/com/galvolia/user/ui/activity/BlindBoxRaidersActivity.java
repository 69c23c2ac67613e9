/*
 * Shows a guide page whose HTML body is fetched from the article config service and rendered in a
 * WebView, with a back image that calls goBack.
 */
package com.galvolia.user.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ActivityBlindBoxRaidersBinding;
import com.galvolia.user.mode.FindArticleConfigMode;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.util.LogUtils;
import com.obriren.core.util.ToastUtils;

@Route(path = "/user/blindBoxRaidersActivity")
public class BlindBoxRaidersActivity extends BaseActivity {

    private ActivityBlindBoxRaidersBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_blind_box_raiders);
        binding.backImage.setOnClickListener(this::onBackClick);

        loadArticleConfig();

    }

    private void loadArticleConfig(){
        showCustomDialog();
        // Requests the article configured for displayLocation 3 while a loading dialog is shown;
        // the dialog is closed in both callbacks.
        new HttpUtil(activity).setPath("/articleConfig/findArticleConfig").setParamNames("displayLocation")
                .setParamValues("3").getRequest(new MyHttpCallBack() {
            @Override
            public void onSuccess(String showDataStr, String realDataStr) {
                dismissCustomDialog();
                LogUtils.log("获取公告="+showDataStr);
                FindArticleConfigMode findArticleConfigMode = new Gson().fromJson(showDataStr,
                        FindArticleConfigMode.class);
                // Only a code of 200 loads the returned HTML, rendered from a string as UTF-8 with
                // no base URL. Any other code leaves the WebView blank and shows no message.
                if (findArticleConfigMode.getCode()==200){
                    binding.raidersWebView.loadDataWithBaseURL(null,
                            findArticleConfigMode.getData().getContext(), "text/html", "utf-8",null);
                }

            }

            @Override
            public void error(String errMessage, String errCode) {
                ToastUtils.showToast(errMessage);
                dismissCustomDialog();
            }
        });
    }

    private void onBackClick(View view){
        goBack();
    }


}
