package com.galvolia.travel;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.galvolia.travel.support.Host;
import com.galvolia.travel.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start command (README): launches the app as on a first install, shows each screen it reaches (the activity,
 * its visible texts and a PNG under target/screens), takes the one step a user takes on the privacy dialog (agree),
 * and follows the screens the app opens. It does the host's part and no more.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
    private int shot;

    @Test
    public void start() throws Exception {
        Host.startHost();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.galvolia.travel.online", SplashActivity.class.getName());
        Activity activity = Host.launch(launcher);
        settle();
        show(activity);
        Dialog dialog = Host.dialog();
        View agree = dialog == null ? null : Host.withText(dialog.getWindow().getDecorView(), "同意");
        if (agree != null) {
            System.out.println("> agree");
            agree.performClick();
        }
        for (int i = 0; i < 10; i++) {
            settle();
            Intent next = Host.nextStarted();
            if (next == null) break;
            activity = Host.launch(next);
            settle();
            show(activity);
        }
    }

    /** Lets the app's timers and the network replies run for a while. */
    private void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            Host.idleFor(100);
            Thread.sleep(50);
        }
    }

    private void show(Activity activity) throws Exception {
        String name = activity.getClass().getSimpleName();
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + name + (activity.isFinishing() ? " (finishing)" : ""));
        System.out.println("   " + Host.texts(root));
        Host.png(root, new File("target/screens", String.format("%02d-%s.png", ++shot, name)));
        Dialog dialog = Host.dialog();
        if (dialog != null) {
            View d = dialog.getWindow().getDecorView();
            System.out.println("   dialog " + dialog.getClass().getSimpleName() + ": " + Host.texts(d));
            Host.png(d, new File("target/screens", String.format("%02d-%s-dialog.png", shot, name)));
        }
    }
}
