/*
 * Opens the red-envelope dialog activity directly with a dismiss time in milliseconds and checks
 * its open, prize, empty-prize, timeout, quick-tap and no-data paths. open signs in, launches the
 * activity, marks its window app-visible so its animations play, waits until the open button is
 * enabled and then pauses, so the first tap of a test is not too close to the last.
 * waitWhileTimePasses moves the looper clock in 50 ms steps while polling, for conditions that
 * depend on animations or posted delays. pause is also called from DiscoverTest before the tab is
 * opened a second time.
 */
package com.galvolia.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.galvolia.discover.ui.activity.RedEnvelopDialogActivity;
import com.galvolia.travel.support.AppTest;
import com.galvolia.travel.support.Host;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Job 26: open the red envelope the discover timer brings up. */
public class RedEnvelopTest extends AppTest {

    /**
     * Set by open and used by every test; root is the dialog window's decor view that Host.find
     * searches.
     */
    private RedEnvelopDialogActivity envelope;
    private View root;

    private void open(long dismissMillis) {
        Host.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RedEnvelopDialogActivity.class);
        intent.putExtra("redEnvelopeDismissTime", dismissMillis);
        envelope = Host.launch(intent);
        root = envelope.getWindow().getDecorView();
        // the platform shows the resumed activity's window (the host leaves it app-invisible): the animations play
        ReflectionHelpers.callInstanceMethod(root.getViewRootImpl(), "dispatchAppVisibility", ReflectionHelpers.ClassParameter.from(boolean.class, true));
        // Waiting for an enabled open_view keeps each test's first click from landing on a button
        // that is still disabled.
        Host.waitUntil(() -> Host.find(root, "open_view").isEnabled());
        pause();
    }

    /** Waits for the network while the main looper's clock moves on (the animations and delays run). */
    private static void waitWhileTimePasses(java.util.function.BooleanSupplier condition) {
        Host.waitUntil(() -> {
            // Each poll moves the clock by 50 ms, so 20 polls let one second of animations and
            // delays run.
            Host.idleFor(50);
            return condition.getAsBoolean();
        });
    }

    /** A second passes, as between a user's taps (the envelope drops a tap within a second of the last). */
    static void pause() {
        try {
            // Sleeps in real time, not on the looper clock; 1100 ms is 100 ms past the one-second
            // tap window.
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            // An interrupt becomes a test failure, since the method declares no checked exception.
            throw new AssertionError(e);
        }
    }

    private String text(String id) {
        return ((TextView) Host.find(root, id)).getText().toString();
    }

    @Test
    public void openingShowsTheShellsWon() {
        open(8000);
        assertEquals(View.VISIBLE, Host.find(root, "timer_tv").getVisibility());
        // With 8000 ms the label counts whole seconds; the range [1-9] allows for time already
        // spent while opening.
        assertTrue(text("timer_tv"), text("timer_tv").matches("请及时拆开\\([1-9]秒后消失\\)"));
        Host.find(root, "open_view").performClick();
        // The prize text the default data leads to once the envelope is opened.
        waitWhileTimePasses(() -> "+0.88".equals(text("prize_num_tv")));
        assertEquals(View.VISIBLE, Host.find(root, "prize_layout").getVisibility());
        assertTrue(backend.last("/packet/openRedPacketNum") != null);
        // Pauses before tapping again so the close tap is not dropped as too soon after the open
        // tap.
        pause();
        Host.find(root, "lottie_view").performClick();
        // A tap on the animation view after the prize is shown closes the dialog.
        assertTrue(envelope.isFinishing());
    }

    @Test
    public void anEmptyEnvelopeShowsNoPrize() {
        // Data in which the opened envelope holds no prize.
        Host.data("backend-discover-noprize");
        open(8000);
        Host.find(root, "open_view").performClick();
        waitWhileTimePasses(() -> Host.find(root, "lottie_view").getVisibility() == View.VISIBLE);
        // A further second lets any delayed prize display run; the prize layout must still stay
        // hidden.
        Host.idleFor(1000);
        assertTrue(Host.find(root, "prize_layout").getVisibility() != View.VISIBLE);
        assertEquals(View.VISIBLE, Host.find(root, "lottie_view").getVisibility());
    }

    @Test
    public void unopenedEnvelopeVanishesWhenItsTimeRunsOut() {
        // A 3000 ms dismiss time, then 3 s on the looper clock; the wait covers whatever closing
        // work is left.
        open(3000);
        Host.idleFor(3000);
        waitWhileTimePasses(envelope::isFinishing);
        // No open request was sent, as the envelope was never tapped.
        assertTrue(backend.last("/packet/openRedPacketNum") == null);
    }

    @Test
    public void tapsInQuickSuccessionAreAskedToSlowDown() {
        open(8000);
        Host.find(root, "open_view").performClick();
        // The second tap follows at once, inside the one-second window, and is answered with the
        // slow-down toast.
        Host.find(root, "open_view").performClick();
        assertEquals("慢慢来，心急吃不了热豆腐", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEnvelopeAnsweredWithoutDataCloses() {
        // Data whose answer to opening carries no data; the dialog finishes after that request.
        Host.data("backend-discover-nodata");
        open(8000);
        Host.find(root, "open_view").performClick();
        waitWhileTimePasses(envelope::isFinishing);
        assertTrue(backend.last("/packet/openRedPacketNum") != null);
    }
}
