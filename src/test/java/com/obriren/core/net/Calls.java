package com.obriren.core.net;

import android.app.Activity;

import com.galvolia.travel.support.Host;
import com.galvolia.travel.ui.activity.GuideActivity;
import com.obriren.core.lnterface.MyHttpCallBack;

import org.robolectric.Robolectric;

/** Requests made through HttpUtil from a screen, and what its callback heard. */
final class Calls {
    private Calls() {
    }

    /** What reached the caller: "success:<body>|<tag>" or "error:<message>|<tag>", or null for nothing yet. */
    static final class Heard implements MyHttpCallBack {
        volatile String result;

        @Override
        public void onSuccess(String body, String tag) {
            result = "success:" + body.trim() + "|" + tag;
        }

        @Override
        public void error(String message, String tag) {
            result = "error:" + message + "|" + tag;
        }
    }

    /** A plain screen of the app to make requests from. */
    static Activity screen() {
        return Robolectric.buildActivity(GuideActivity.class).setup().get();
    }

    /** A GET of a path as screens make it (setPath), waiting until the reply was handled. */
    static Heard get(Activity screen, String path) {
        Heard heard = new Heard();
        int before = Host.backend().requests().size();
        new HttpUtil(screen).setPath(path).getRequest(heard);
        return settle(heard, before);
    }

    /** A GET of a path of the stand-in as it is (no service looked up); the caller's tag is the path. */
    static Heard getAt(Activity screen, String path) {
        Heard heard = new Heard();
        int before = Host.backend().requests().size();
        new HttpUtil(screen).setPathAndTag(API.getBaseUrl(), path).getRequest(heard);
        return settle(heard, before);
    }

    private static Heard settle(Heard heard, int before) {
        Host.waitUntil(() -> heard.result != null || Host.backend().requests().size() > before);
        for (int i = 0; i < 10 && heard.result == null; i++) sleepAndIdle();
        return heard;
    }

    static void sleepAndIdle() {
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        Host.idleFor(10);
    }
}
