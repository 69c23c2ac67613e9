/*
 * Exposes four views of the welcome screen layout as final public fields: the ad image, the root
 * RelativeLayout, and the setLog and setService text views. The constructor that the
 * implementation class calls sets them once, and it does not store the two container views it also
 * receives.
 */
package com.obriren.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WelcomeActivityBinding extends ViewDataBinding {
    @NonNull
    public final ImageView adLayout;
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final TextView setLog;
    @NonNull
    public final TextView setService;

    protected WelcomeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView adLayout, FrameLayout container, RelativeLayout container2, RelativeLayout rootView, TextView setLog, TextView setService) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adLayout = adLayout;
        this.rootView = rootView;
        this.setLog = setLog;
        this.setService = setService;
    }
}
