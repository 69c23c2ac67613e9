package com.galvolia.user.profile;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galvolia.travel.support.AppTest;
import com.galvolia.travel.support.Host;
import com.galvolia.travel.ui.activity.HomePageActivity;
import com.galvolia.travel.ui.fragment.MineFragment;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Signed in, with the answers of backend-profile before the common ones. */
abstract class ProfileTest extends AppTest {

    @Before
    public void signedIn() {
        Host.data("backend-profile");
        Host.signIn();
    }

    /** Home page on the Mine tab: the fragment's view, as a user sees it. */
    static View mineTab() {
        HomePageActivity home = Host.launch(new Intent(RuntimeEnvironment.getApplication(), HomePageActivity.class));
        ((ViewPager) Host.find(home.getWindow().getDecorView(), "view_pager")).setCurrentItem(3);
        Host.idleFor(100);
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) return f.getView();
        }
        throw new AssertionError("no Mine tab");
    }

    /** Taps a view and starts the activity the app asks for. */
    static <T extends Activity> T open(View button) {
        Host.nextStarted();
        button.performClick();
        Intent intent = Host.nextStarted();
        if (intent == null) throw new AssertionError("nothing started");
        return Host.launch(intent);
    }

    /** Like Host.waitUntil, but the main looper's clock moves too (delayed posts, frames). */
    static void waitFor(BooleanSupplier condition) {
        Host.await(condition);
    }

    /** Taps the list row that shows this text (the row, where the list listens). */
    static void tapRow(View root, String text) {
        Host.idleFor(50);
        View v = Host.withText(root, text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        v.performClick();
    }

    /** Scrolls a list to its end and pulls up there, as a user asks for more. */
    static void pullUpAtEnd(View refreshLayout, RecyclerView list) {
        Host.scrollToEnd(list);
        drag(refreshLayout, -300);
    }

    /** A finger dragged dy px over a view (negative: upwards) and lifted. */
    static void drag(View view, float dy) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, y + dy / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x, y + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
