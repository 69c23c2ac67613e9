/*
 * Abstract binding for the camera fragment layout. Its only view field, cameraView, holds the
 * AutoFitTextureView that the subclass constructor passes in, and because it is final it is set
 * only once.
 */
package com.obriren.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obriren.ui.video.camera.widget.AutoFitTextureView;

/**
 * Camera preview of the camera fragment.
 */
public abstract class FragmentCamera2Binding extends ViewDataBinding {
    @NonNull
    public final AutoFitTextureView cameraView;

    protected FragmentCamera2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , AutoFitTextureView cameraView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cameraView = cameraView;
    }
}
