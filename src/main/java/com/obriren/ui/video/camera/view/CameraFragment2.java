/*
 * Fragment that wires a camera screen's controls to a CameraContract.Presenter and renders the
 * states the presenter pushes back. The control button's tag doubles as shared state: showProgress
 * writes the latest state into it, and onClick reads it to choose between takePhoto and
 * startRecord. The zoom bar, the flash and lens radio groups and the record button each forward to
 * a presenter call. showError stores a path and loads it into the cover image.
 */
package com.obriren.ui.video.camera.view;

import android.animation.Animator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;

import com.obriren.core.util.ToastUtils;
import com.obriren.lib.image.ImageLoadUtil;
import com.obriren.ui.R;
import com.obriren.ui.video.camera.CameraContract;
import com.obriren.ui.video.camera.utils.animator.AnimatorBuilder;
import com.obriren.ui.video.camera.view.widget.VerticalProgressBarLayout;
import com.obriren.ui.video.camera.widget.AutoFitTextureView;

public class CameraFragment2 extends Fragment implements CameraContract.View<CameraContract.Presenter>, View.OnClickListener, RadioGroup.OnCheckedChangeListener,
        VerticalProgressBarLayout.VerticalMoveResultListener {

    private View rootView;

    private CameraContract.Presenter presenter;

    // preview
    private AutoFitTextureView textureView;

    /**
     * Blink animation on tipBackground, rebuilt on each state 2 and cancelled by state 1 only
     * while it is running.
     */
    private Animator animator;

    // record
    private ImageView controlButton;
    private VerticalProgressBarLayout progressBar;
    private TextView tipBackground;
    private TextView timeText;

    private ImageView coverImage;

    /**
     * Written only by showError; the cover-image click returns early while it is empty.
     */
    protected String videoPath;

    private void initView() {
        // preview
        textureView = (AutoFitTextureView) rootView.findViewById(R.id.camera_auto_fit_texture_view);

        // record
        coverImage = (ImageView) rootView.findViewById(R.id.camera_show);
        timeText = (TextView) rootView.findViewById(R.id.camera_video_record_tip_time_tv);
        tipBackground = (TextView) rootView.findViewById(R.id.camera_video_record_tip_bg);
        progressBar = (VerticalProgressBarLayout) rootView.findViewById(R.id.camera_vertical_progress_bar);
        controlButton = (ImageView) rootView.findViewById(R.id.camera_right_top_controller);
        RadioGroup flashGroup = (RadioGroup) rootView.findViewById(R.id.camera_switch_radioGroup);
        RadioGroup faceGroup = (RadioGroup) rootView.findViewById(R.id.camera_direction_radioGroup);


        // record event
        rootView.findViewById(R.id.camera_btn).setOnClickListener(this);

        // The tag starts at 3, so a click before any showProgress call matches neither 1 nor 2 in
        // onClick and does nothing.
        controlButton.setTag(3);
        controlButton.setOnClickListener(this);
        coverImage.setOnClickListener(this);
        flashGroup.setOnCheckedChangeListener(this);
        faceGroup.setOnCheckedChangeListener(this);

        progressBar.setVerticalMoveResultListener(this);
    }

    @Override
    public void showProgress(int i) {
        // State 3 clears and hides the time and tip views. State 1 shows them with the stop icon.
        // State 2 shows the start icon, hides the time and starts blinking the tip. Other values
        // change no views.
        switch (i) {
            case 3:
                timeText.setText("");
                timeText.setVisibility(View.GONE);
                tipBackground.setVisibility(View.GONE);
                controlButton.setImageResource(R.drawable.camera_init_iv);
                break;
            case 1:
                timeText.setVisibility(View.VISIBLE);
                tipBackground.setVisibility(View.VISIBLE);
                controlButton.setImageResource(R.drawable.camera_stop_iv);
                if (animator != null && animator.isRunning()) {
                    animator.cancel();
                }
                break;
            case 2:
                controlButton.setImageResource(R.drawable.camera_start_iv);
                timeText.setVisibility(View.INVISIBLE);
                animator = AnimatorBuilder.build(tipBackground);
                animator.start();
                break;
            default:
                break;
        }
        // Runs for every value, including unmatched ones, so onClick always sees the last state
        // passed in.
        controlButton.setTag(i);
    }

    @Override
    public void showToast(String toast) {
        // The text lands in timeText rather than a toast, and a later state 3 clears and hides it.
        timeText.setText(toast);
    }

    @Override
    public void showSavedPath(final String path) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showMessageWithContext(getActivity(), path);
            }
        });
    }

    @Override
    public void showError(String path) {
        // The path is kept in videoPath and passed to ImageLoadUtil.loadBackground for coverImage.
        videoPath = path;
        ImageLoadUtil.loadBackground(getActivity(), coverImage, path);
    }

    @Override
    public void onVerticalMove(float delta) {
        // level is 0 at the bottom of the bar and 1 at the top, and is forwarded unchanged as the
        // zoom level.
        if (presenter != null) {
            presenter.setZoomLevel(delta);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // Both radio groups share this listener, so the checked id alone selects the action.
        // Unlike onVerticalMove, there is no null check here, so the presenter must be set before
        // any change.
        if (checkedId == R.id.camera_video_record_btn) {
            presenter.setFlashMode(2);
        } else if (checkedId == R.id.camera_switch_picture_btn) {
            presenter.setFlashMode(1);
        } else if (checkedId == R.id.camera_direction_front) {
            presenter.switchCamera(4);
        } else if (checkedId == R.id.camera_direction_back) {
            presenter.switchCamera(5);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.camera_btn) {
            presenter.stopRecording();
        } else if (v.getId() == R.id.camera_right_top_controller) {
            // The cast unboxes the Integer tag set by initView or showProgress; states other than
            // 1 and 2 do nothing.
            int state = (int) controlButton.getTag();

            if (state == 1) {
                presenter.takePhoto();
            } else if (state == 2) {
                presenter.startRecord();
            }
        } else if (v.getId() == R.id.camera_show) {
            if (TextUtils.isEmpty(videoPath)) {
                return;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView must be assigned before initView, which looks up every child through it.
        rootView = inflater.inflate(R.layout.fragment_camera, container, false);
        initView();
        return rootView;
    }

    @Override
    public void setPresenter(CameraContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (presenter != null) {
            presenter.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.onResume();
        }
    }

    @Override
    public TextureView getPreviewTexture() {
        return textureView;
    }

}
