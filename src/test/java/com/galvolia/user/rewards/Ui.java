package com.galvolia.user.rewards;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.galvolia.travel.support.Host;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.BackendServer;

/** What a user does and sees on the reward screens. */
final class Ui {
    private Ui() {
    }

    static View root(Activity activity) {
        return Host.root(activity);
    }

    static View root(Dialog dialog) {
        return Host.root(dialog);
    }

    /** Runs the main looper until the backend has answered a request to this path and the answer is handled. */
    static BackendServer.Request await(BackendServer backend, String pathEnd) {
        long end = System.currentTimeMillis() + 15000;
        while (backend.last(pathEnd) == null) {
            // the clock moves too: screens post delayed work (an auto refresh) before they ask
            Host.idleFor(50);
            if (System.currentTimeMillis() > end) throw new AssertionError("no request to " + pathEnd);
            waitReal(20);
        }
        settle();
        Host.settle();
        return backend.last(pathEnd);
    }

    /** Lets the replies in flight arrive and the main looper run what they post. */
    static void settle() {
        for (int i = 0; i < 5; i++) {
            Host.idleFor(100);
            try {
                Thread.sleep(60);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        Host.idleFor(100);
    }

    static void tap(View root, String text) {
        View v = Host.withText(root, text);
        if (v == null) throw new AssertionError("no view shows " + text + " in " + Host.texts(root));
        v.performClick();
    }

    static void tapId(View root, String idName) {
        View v = Host.find(root, idName);
        if (v == null) throw new AssertionError("no view " + idName);
        v.performClick();
    }

    /** The showing dialog that shows this text, or null. */
    static Dialog dialogWith(String text) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && Host.withText(root(d), text) != null) return d;
        }
        return null;
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The row view of a list at a position, laid out as on screen. */
    static View row(RecyclerView list, int position) {
        boolean across = list.getLayoutManager().canScrollHorizontally();
        list.measure(View.MeasureSpec.makeMeasureSpec(across ? 20000 : 1080, across ? View.MeasureSpec.AT_MOST : View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) throw new AssertionError("no row " + position);
        return holder.itemView;
    }

    /** Taps the view with this id in a row of a list (a child click the adapter listens to). */
    static void tapInRow(RecyclerView list, int position, String idName) {
        View v = Host.find(row(list, position), idName);
        if (v == null) throw new AssertionError("no view " + idName + " in row " + position);
        v.performClick();
    }

    /** The texts of every row of a list. */
    static String rows(RecyclerView list) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder;
            row(list, i);
            holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null) out.append(Host.texts(holder.itemView)).append('\n');
        }
        return out.toString();
    }

    /** Drags a list up at its end: the refresh layout around it loads more. */
    static void pullUp(RecyclerView list) {
        Host.scrollToEnd(list);
        drag((View) list.getParent(), -300);
    }

    /** Drags a list down at its top and lets go: the refresh layout around it refreshes. */
    static void pullDown(RecyclerView list) {
        list.scrollToPosition(0);
        Host.idleFor(100);
        drag((View) list.getParent(), 300);
    }

    private static void drag(View layout, float dy) {
        long t = android.os.SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f, y = layout.getHeight() / 2f;
        layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_MOVE, x, y + dy / 2, 0));
        layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 100, android.view.MotionEvent.ACTION_MOVE, x, y + dy, 0));
        layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 150, android.view.MotionEvent.ACTION_UP, x, y + dy, 0));
        Host.idleFor(100);
    }

    static void waitReal(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    static ViewGroup group(View v) {
        return (ViewGroup) v;
    }
}
