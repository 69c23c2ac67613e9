/*
 * Receives results returned by the WeChat SDK. onCreate passes the launching intent to the SDK,
 * which calls onReq or onResp. onResp forwards payment outcomes to the app through LiveEventBus
 * and then closes the activity.
 */
package com.galvolia.travel.online.wxapi;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.obriren.core.event.AppEvent;
import com.obriren.core.util.FunctionUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付返回界面
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
          FunctionUtil.logInfo("rmbPay", "微信支付 onReq");
    }

    @Override
    public void onResp(BaseResp resp) {
        FunctionUtil.logInfo("rmbPay", "微信支付 onResp：" + resp.errCode);
        // Only pay-command responses are posted, carrying the raw errCode; other response types
        // are just logged.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            LiveEventBus.get(AppEvent.class).post(new AppEvent(AppEvent.ACTIVITY_WECHAT_PAY, resp.errCode));
        }
        // Runs for every response type, so the activity never stays open after a reply.
        WXPayEntryActivity.this.finish();
    }

}
