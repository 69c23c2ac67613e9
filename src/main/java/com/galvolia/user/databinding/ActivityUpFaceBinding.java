/*
 * Holds the face screen's view handles, a begin button and an included simple title binding, each
 * set once by the subclass constructor.
 */
package com.galvolia.user.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obriren.core.databinding.IncludeSimpleTitleBinding;

public abstract class ActivityUpFaceBinding extends ViewDataBinding {
    @NonNull
    public final TextView beginButton;
    @NonNull
    public final IncludeSimpleTitleBinding title;
    protected ActivityUpFaceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView beginButton
        , IncludeSimpleTitleBinding title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.beginButton = beginButton;
        this.title = title;
    }
}
