/*
 * Robolectric test for WXPayEntryActivity: fromWeChat builds the intent as WeChat sends it, and
 * the test starts the activity with a pay response and then an auth response while collecting
 * every AppEvent posted on LiveEventBus. The pay response is relayed once as ACTIVITY_WECHAT_PAY
 * carrying its error code; the auth response posts nothing, and both entries finish.
 */
package com.galvolia.travel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.galvolia.travel.online.wxapi.WXPayEntryActivity;
import com.galvolia.travel.support.AppTest;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.obriren.core.event.AppEvent;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** WeChat opens WXPayEntryActivity with its answer; a pay answer is relayed to the app as an AppEvent. */
public class WeChatPayEntryTest extends AppTest {

    /** The intent as the WeChat app sends a response to the paying app. */
    private static Intent fromWeChat(BaseResp resp) {
        // toBundle writes the response's fields into these extras.
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        // The checksum extra is built from this content string, SDK version 1 and the package
        // name, the same values put in the other _mmessage extras, so all four must change
        // together.
        String content = "weixin://sendresp?appid=test";
        return new Intent().setClassName("com.galvolia.travel.online", WXPayEntryActivity.class.getName())
                .putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", 1)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, 1, "com.tencent.mm"));
    }

    @Test
    public void payResultIsRelayedAndTheEntryCloses() {
        List<AppEvent> events = new ArrayList<>();
        // observeForever needs no lifecycle owner, so events are collected for the whole test.
        LiveEventBus.get(AppEvent.class).observeForever(events::add);

        PayResp cancelled = new PayResp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        Activity entry = Robolectric.buildActivity(WXPayEntryActivity.class, fromWeChat(cancelled)).setup().get();
        // Idling the main looper delivers the posted event before it is counted.
        ShadowLooper.idleMainLooper();
        assertEquals(1, events.size());
        assertEquals(AppEvent.ACTIVITY_WECHAT_PAY, events.get(0).getType());
        assertEquals(BaseResp.ErrCode.ERR_USER_CANCEL, events.get(0).getData());
        assertTrue(entry.isFinishing());

        // any other answer: nothing relayed, the entry still closes
        Activity other = Robolectric.buildActivity(WXPayEntryActivity.class, fromWeChat(new SendAuth.Resp())).setup().get();
        ShadowLooper.idleMainLooper();
        // Still one event: the auth response added none.
        assertEquals(1, events.size());
        assertTrue(other.isFinishing());
    }
}
