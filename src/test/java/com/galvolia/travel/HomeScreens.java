package com.galvolia.travel;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galvolia.travel.support.Host;
import com.galvolia.travel.ui.activity.HomePageActivity;

/** The signed-in home page (/app/mainActivity) as its tests reach it. */
final class HomeScreens {
    private HomeScreens() {
    }

    /** Opens the home page through its route and lets the first tab's requests answer. */
    static HomePageActivity open() {
        HomePageActivity home = Host.route("/app/mainActivity");
        settle();
        return home;
    }

    static void settle() {
        Host.settle();
    }

    static View root(HomePageActivity home) {
        return home.getWindow().getDecorView();
    }

    static ViewPager pager(HomePageActivity home) {
        return (ViewPager) Host.find(root(home), "view_pager");
    }

    /** The view of a tab's fragment. */
    static View tab(HomePageActivity home, Class<?> fragment) {
        return home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getClass() == fragment).findFirst().get().getView();
    }

    /** The first view of a class under root. */
    static <T extends View> T first(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = first(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Scrolls a list until the row at the position is laid out, as a user scrolls to it; returns its view. */
    static View showRow(RecyclerView list, int position) {
        list.scrollToPosition(position);
        Host.waitUntil(() -> {
            Host.idleFor(16);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the list row that holds a view, as a user taps it (BRVAH listens on the row). */
    static void tapRow(View inRow) {
        View v = inRow;
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        v.performClick();
    }

    /** Taps a tab of the bottom menu by its title. */
    static void select(HomePageActivity home, String title) {
        View text = Host.withText(Host.find(root(home), "bottomMenuView"), title);
        ((View) text.getParent()).performClick();
        settle();
    }

    /** The publish-note button between the tabs. */
    static View publishButton(HomePageActivity home) {
        return plainImage(Host.find(root(home), "bottomMenuView"));
    }

    private static View plainImage(View v) {
        if (v.getClass() == ImageView.class) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = plainImage(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
