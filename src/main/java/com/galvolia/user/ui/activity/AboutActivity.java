/*
 * Shows a static about screen, reachable through the router path declared on the class. onCreate
 * inflates the data-bound layout and then runs initViews, which must come second because it reads
 * binding. initViews sets the fixed app name, styles the shared title bar as dark text on a
 * transparent background, and wires the back arrow to goBack. It also makes the two agreement rows
 * open the core web page with a URI_NEW address. That address is built from API.getWebUrl() plus a
 * page file name.
 */
package com.galvolia.user.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ActivityAboutBinding;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.net.API;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/user/aboutActivity")
public class AboutActivity extends BaseActivity {

    private ActivityAboutBinding binding;

    /**
     * 初始化加载View
     */
    private void initViews() {
        binding.nameText.setText("环球游");

        //针对子布局的设置
        binding.simpleTitle.titleText.setText("关于环球游");
        binding.simpleTitle.titleText.setTextColor(ContextCompat.getColor(activity, R.color.black_33));
        binding.simpleTitle.backIcon.setImageResource(R.mipmap.ic_back_b);
        binding.simpleTitle.root.setBackgroundResource(R.color.transparent);

        //子布局的事件监听
        binding.simpleTitle.backLayout.setOnClickListener(this::onBackClick);

        //用户注册协议
        binding.llUserAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap builds a fresh map holding the single URI_NEW extra for the web page
                // route. The address is the configured web base joined directly to the file name
                // with no separator added, so any slash has to be part of the base.
                Map<String, Object> map = new HashMap();
                map.put("URI_NEW", API.getWebUrl() + "UserServicesAgreementJS.html"); //注册协议
                ARouterUtil.starActivity("/core/webActivity", map);
            }
        });
        //隐私政策
        binding.llPrivacyAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Map<String, Object> map = new HashMap();
                map.put("URI_NEW", API.getWebUrl() + "PersonalinformationprotectionpolicyJS.html"); //隐私政策
                ARouterUtil.starActivity("/core/webActivity", map);
            }
        });
    }

    // 返回
    private void onBackClick(View view) {
        goBack();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //绑定视图
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about);
        //设置视图相关内容
        initViews();
    }
}
