/*
 * Fragment that hosts a data-bound camera preview and acts as the view side of CameraContract.
 * onCreateView inflates the layout and registers a size listener that resizes the preview once the
 * video size is known. The presenter, supplied through setPresenter, receives the pause and resume
 * callbacks and reads the preview surface through getPreviewTexture.
 */
package com.obriren.ui.video.camera.view;

import android.os.Bundle;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.obriren.core.util.DpiUtils;
import com.obriren.core.util.ToastUtils;
import com.obriren.ui.R;
import com.obriren.ui.databinding.FragmentCamera2Binding;
import com.obriren.ui.video.camera.CameraContract;
import com.obriren.ui.video.camera.widget.AutoFitTextureView;

public class CameraFragment extends Fragment implements CameraContract.View<CameraContract.Presenter>
        {

    public static final String TAG = CameraFragment.class.getSimpleName();

    /**
     * Assigned only in onCreateView; getPreviewTexture and the size listener dereference it, so
     * they need the view to exist.
     */
    private FragmentCamera2Binding binding;

    private CameraContract.Presenter presenter;

    public static CameraFragment newInstance() {
        return new CameraFragment();
    }

    private void initView() {
        binding.cameraView.setOnVideoSizeInitlistener(new AutoFitTextureView.OnVideoSizeInitlistener() {
            @Override
            public void onVideoSizeInit(Size video) {
                int preheight;
                int prewidth;
                // Normalises orientation: videoWidth takes the shorter side and videoHight the
                // longer. For 1920x1080 these are 1080 and 1920. If 302 dp is 906 px, prewidth =
                // 906 * 1920 / 1080 = 1610 after integer division, and it is passed after the
                // height.
                int videoWidth = video.getHeight() > video.getWidth() ? video.getWidth() : video.getHeight();
                int videoHight = video.getHeight() > video.getWidth() ? video.getHeight() : video.getWidth();
                preheight = DpiUtils.dpToPx(302);
                prewidth = preheight * videoHight / videoWidth;
                binding.cameraView.setAspectRatio(preheight, prewidth);
            }
        });
    }

    public void startPreview() {
        presenter.stopRecording();
    }

    public void stopPreview() {
        presenter.stopRecording();
    }

    @Override
    public void showProgress(int progress) {

    }

    @Override
    public void showToast(String content) {

    }

    @Override
    public void showSavedPath(final String path) {
        // getActivity() must be non-null when this runs, so the fragment has to be attached; the
        // toast is posted to the UI thread whichever thread calls.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showMessageWithContext(getActivity(), path);
            }
        });
    }

    @Override
    public void showError(String error) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_camera2, container, false);
        initView();
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The presenter is still null if the lifecycle reaches here before setPresenter has been
        // called.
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
    public void setPresenter(CameraContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public TextureView getPreviewTexture() {
        return binding.cameraView;
    }
}
