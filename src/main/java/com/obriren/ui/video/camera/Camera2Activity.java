/*
 * Hosts the camera screen: it styles the title bar white on a translucent background, wires the
 * back button to finish, and places a CameraFragment in the main content area. The fragment is
 * looked up by tag first, so a restored one is reused, and a CameraPresenter is attached to it on
 * each creation.
 */
package com.obriren.ui.video.camera;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.util.ResUtil;
import com.obriren.ui.R;
import com.obriren.ui.databinding.ActivityCamera2Binding;
import com.obriren.ui.video.camera.view.CameraFragment;

import java.util.ArrayList;

@Route(path = "/ui/camera2Activity")
public class Camera2Activity extends BaseActivity {
  private ActivityCamera2Binding binding;

  private CameraFragment cameraFragment;

  public Camera2Activity() {
    new ArrayList<>();
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_camera2);
    binding.includeTitle.titleText.setTextColor(ResUtil.getColor(activity, R.color.white));
    binding.includeTitle.backIcon.setImageResource(R.mipmap.ic_back_w);
    binding.includeTitle.titleLayout.setBackgroundResource(R.color.transparent_50);
    binding.includeTitle.backLayout.setOnClickListener(this::onBackClicked);

    // Looking up by tag means that after recreation the restored fragment is reused instead of
    // adding a second one on top.
    cameraFragment =
        (CameraFragment) getSupportFragmentManager().findFragmentByTag(CameraFragment.TAG);
    if (cameraFragment == null) {
      cameraFragment = CameraFragment.newInstance();
      // commitAllowingStateLoss lets the add go through even after state has been saved, at the
      // cost of that transaction being lost on restore.
      getSupportFragmentManager()
          .beginTransaction()
          .add(R.id.main_content_layout, cameraFragment, CameraFragment.TAG)
          .commitAllowingStateLoss();
    }
    // A new presenter is built on every onCreate, including when the fragment was restored; no
    // reference to it is kept here.
    new CameraPresenter(cameraFragment, 5);
  }

  private void onBackClicked(View view) {
    finish();
  }

  @Override
  public boolean statusBarDarkFont() {
    return false;
  }
}
