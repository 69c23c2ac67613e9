/*
 * Fetches an HTML article from the article config endpoint with displayLocation 1 and shows it in
 * a WebView. onCreate sets up the title bar and then starts the request behind a progress dialog,
 * which both callbacks dismiss.
 */
package com.galvolia.user.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ActivityPlanetRaidersBinding;
import com.galvolia.user.mode.FindArticleConfigMode;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.util.LogUtils;
import com.obriren.core.util.ToastUtils;

/**
 * 星球攻略模块
 *
 */

@Route(path = "/user/planetRaidersActivity")
public class PlanetRaidersActivity extends BaseActivity {
	private ActivityPlanetRaidersBinding binding;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_planet_raiders);
		initTitleBar();
		loadArticleConfig();
	}

	private void initTitleBar() {
		binding.titleBinding.titleText.setText("星球攻略");
		binding.titleBinding.titleText.setTextColor(ContextCompat.getColor(activity, R.color.black_33));
		binding.titleBinding.backIcon.setImageResource(R.mipmap.ic_back_b);
		binding.titleBinding.titleRoot.setBackgroundResource(R.color.transparent);
		binding.titleBinding.backButton.setOnClickListener(this::onBackClick);
	}

	private void onBackClick(View view) {
		goBack();
	}

	private void loadArticleConfig() {
		showCustomDialog();
		new HttpUtil(this.activity)
				.setPath("/articleConfig/findArticleConfig")
				.setParamNames("displayLocation")
				.setParamValues("1")
				.getRequest(new MyHttpCallBack() {
					@Override
					public void onSuccess(String msg, String data) {
						dismissCustomDialog();
						// The first callback argument holds the JSON body, so it is the one logged
						// and parsed.
						LogUtils.logInfo("获取公告=" + msg);
						FindArticleConfigMode mode
								= new Gson().fromJson(msg, FindArticleConfigMode.class);
						// Only code 200 loads content; any other code closes the dialog and leaves
						// the WebView blank with no message.
						if (mode.getCode() == 200) {
							// The HTML string comes from the data's context field; with a null
							// base URL its relative links have no base to resolve against.
							binding.webView.loadDataWithBaseURL(null, mode.getData().getContext(), "text/html", "utf-8", null);
						}
					}

					@Override
					public void error(String msg, String data) {
						ToastUtils.showToast(msg);
						dismissCustomDialog();
					}
				});
	}

}
