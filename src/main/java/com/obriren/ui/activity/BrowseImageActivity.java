/*
 * Full-screen image viewer reached through the ARouter path "/ui/browseImageActivity". It reads a
 * start index and a "@#%"-joined URL string from the Intent and shows the URLs in a ViewPager
 * through BrowseImageAdapter. The title shows "page/total", and tapping any page or the back
 * button closes the viewer.
 */
package com.obriren.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obriren.core.R;
import com.obriren.core.adapter.BrowseImageAdapter;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.databinding.ActivityPictureViewerBinding;
import com.obriren.core.util.ResUtil;

import java.util.ArrayList;
import java.util.Arrays;

@Route(path = "/ui/browseImageActivity")
public class BrowseImageActivity extends BaseActivity {

   private ActivityPictureViewerBinding binding;
   /*存放图片的数据*/
   private ArrayList<String> imageUrls = new ArrayList<>();
   /**
    * Zero-based, and the title adds 1 to it, so index 2 of 5 images reads "3/5".
    */
   private int currentPosition;
   private BrowseImageAdapter imageAdapter;

   @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      binding = DataBindingUtil.setContentView(this, R.layout.activity_picture_viewer);
      binding.includeTitle.titleText.setTextColor(ResUtil.getColor(activity, R.color.white));
      binding.includeTitle.backIcon.setImageResource(R.mipmap.ic_back_w);
      binding.includeTitle.titleBar.setBackgroundResource(R.color.transparent_50);
      binding.includeTitle.backButton.setOnClickListener(this::onBackClick);

      Intent intent = getIntent();
      // Defaults to 0 when absent, so the viewer opens on the first page.
      currentPosition = intent.getIntExtra("position", 0);
      String images = intent.getStringExtra("images");
      imageUrls.clear();
      if (images != null && images.length() != 0) {
         // URLs are joined by "@#%", and split drops trailing empty entries. A missing or empty
         // extra leaves no pages, and the title then reads "1/0".
         imageUrls.addAll(Arrays.asList(images.split("@#%")));
      }

      // Set here as well because onPageSelected covers only later page changes. Starting on page 0
      // causes no change, so this line alone sets the first title.
      binding.includeTitle.titleText.setText((currentPosition + 1) + "/" + imageUrls.size());
      imageAdapter = new BrowseImageAdapter(this, imageUrls, binding.progressBar);
      binding.viewPager.setAdapter(imageAdapter);
      imageAdapter.addOnPageClickListener(new BrowseImageAdapter.OnPageClickListener() {

         // Every page tap closes the viewer, whatever its position.
         @Override public void onItemClick(View view, int position) {
            finish();
         }
      });
      binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

         @Override public void onPageScrollStateChanged(int arg0) { }

         @Override public void onPageScrolled(
               int arg0,
               float arg1,
               int arg2
         ) { }

         // Keeps the title in step with swipes: moving to index 4 of 5 shows "5/5".
         @Override public void onPageSelected(int position) {
            binding.includeTitle.titleText.setText(
                  (position + 1) + "/" + imageUrls.size());
         }
      });

      // Runs after the change listener is attached, so a non-zero start page also refreshes the
      // title through onPageSelected.
      binding.viewPager.setCurrentItem(currentPosition);

   }

   private void onBackClick(View view) {
      finish();
   }

   @Override public boolean statusBarDarkFont() {
      return false;
   }

}
