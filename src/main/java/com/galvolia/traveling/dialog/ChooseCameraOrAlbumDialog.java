/*
 * Full-width bottom dialog offering camera, album and cancel choices; camera and album report
 * through an optional listener, and every choice then cancels the dialog.
 */
package com.galvolia.traveling.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.galvolia.traveling.R;
import com.galvolia.traveling.databinding.DialogChooseCameraAlbumBinding;

public class ChooseCameraOrAlbumDialog extends BottomFullDialog {

    private final DialogChooseCameraAlbumBinding binding;

    private ChooseCameraOrAlbumListener listener;

    public ChooseCameraOrAlbumDialog(@NonNull Context context) {
        this(context, R.style.Full_Dialog);
    }

    public ChooseCameraOrAlbumDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        // Inflated without a parent, then wired and set as content only after the superclass has
        // requested its window feature.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_choose_camera_album,null, false);
        bindClickListeners();
        setContentView(binding.getRoot());
    }

    private void bindClickListeners() {
        binding.camera.setOnClickListener(this::onCameraClick);
        binding.album.setOnClickListener(this::onAlbumClick);
        binding.cancel.setOnClickListener(this::onCancelClick);
    }

    private void onCameraClick(View view) {
        // The null check lets the dialog be used without a listener; the dialog is cancelled
        // either way, after the callback returns.
        if (listener != null) {
            listener.onCamera();
        }
        this.cancel();
    }

    private void onAlbumClick(View view) {
        if (listener != null) {
            listener.onAlbum();
        }
        this.cancel();
    }

    private void onCancelClick(View view) {
        this.cancel();
    }

    /**
     * Can be set any time before a tap, since the listener is read only when a button is clicked.
     */
    public void setListener(ChooseCameraOrAlbumListener listener) {
        this.listener = listener;
    }

    public interface ChooseCameraOrAlbumListener {

        void onCamera();

        void onAlbum();
    }


}
