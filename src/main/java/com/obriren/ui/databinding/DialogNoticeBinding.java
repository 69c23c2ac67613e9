/*
 * Abstract binding for a notice dialog, holding four final views: the FrameLayout root and three
 * TextViews for title, content and commit.
 */
package com.obriren.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Notice dialog: title, message and one confirm button.
 */
public abstract class DialogNoticeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView commit;

    /**
     * The parameters come in alphabetical order by name, not field order, so the subclass must
     * pass commit, content, rootLayout and title in that sequence.
     */
    protected DialogNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView commit
        , TextView content
        , FrameLayout rootLayout
        , TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commit = commit;
        this.content = content;
        this.rootLayout = rootLayout;
        this.title = title;
    }
}
