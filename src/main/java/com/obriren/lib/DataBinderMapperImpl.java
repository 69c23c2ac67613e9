/*
 * Maps this module's four data-binding layouts to their binding classes. getLayoutId turns a root
 * view tag such as "layout/custom_refresh_header_0" into a layout resource id. layoutIndexes turns
 * that resource id into a case number from 1 to 4. getDataBinder then checks the view's tag
 * against the expected string before constructing the matching binding implementation. Layouts
 * owned by other modules are left to the mappers that collectDependencies returns.
 */
package com.obriren.lib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obriren.lib.databinding.ActivityDetectionSuccessLayoutBindingImpl;
import com.obriren.lib.databinding.ActivityLiveDetectionLayoutBindingImpl;
import com.obriren.lib.databinding.ActivityLiveHomeLayoutBindingImpl;
import com.obriren.lib.databinding.CustomRefreshHeaderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
   /**
    * Keyed by layout resource id. An id that was never put reads back as 0, which getDataBinder
    * treats as a layout this mapper does not build.
    */
   private static final SparseIntArray layoutIndexes = new SparseIntArray(4);

   /**
    * Adds the mappers of the base adapters library and two other modules, so their layouts resolve
    * alongside the four listed here.
    */
   public List<DataBinderMapper> collectDependencies() {
      ArrayList<DataBinderMapper> dependencies = new ArrayList<>(3);
      dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      dependencies.add(new com.chad.library.DataBinderMapperImpl());
      dependencies.add(new com.obriren.core.DataBinderMapperImpl());
      return dependencies;
   }

   public String convertBrIdToString(int brId) {
      // Only id 0 is registered, so any other id returns null from the SparseArray.
      return DataBinderMapperImpl.InnerBrLookup.brNames.get(brId);
   }

   public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      int layoutIndex = layoutIndexes.get(layoutId);
      // An unknown layout skips the whole block and returns null, leaving it to another mapper.
      if (layoutIndex > 0) {
         Object tag = view.getTag();
         // A known layout whose root has no tag cannot be matched to a binding, so this throws
         // instead of guessing.
         if (tag == null) {
            throw new RuntimeException("view must have a tag");
         }

         // Each case accepts only the exact _0 tag. For example, index 4 with tag
         // "layout/custom_refresh_header_0" builds CustomRefreshHeaderBindingImpl, while any other
         // tag throws with the received value appended to the message.
         switch (layoutIndex) {
            case 1:
               if ("layout/activity_detection_success_layout_0".equals(tag)) {
                  return new ActivityDetectionSuccessLayoutBindingImpl(component, view);
               }

               StringBuilder detectionSuccessMessage = new StringBuilder("The tag for activity_detection_success_layout is invalid. Received: ");
               detectionSuccessMessage.append(tag);
               throw new IllegalArgumentException(detectionSuccessMessage.toString());
            case 2:
               if ("layout/activity_live_detection_layout_0".equals(tag)) {
                  return new ActivityLiveDetectionLayoutBindingImpl(component, view);
               }

               StringBuilder liveDetectionMessage = new StringBuilder("The tag for activity_live_detection_layout is invalid. Received: ");
               liveDetectionMessage.append(tag);
               throw new IllegalArgumentException(liveDetectionMessage.toString());
            case 3:
               if ("layout/activity_live_home_layout_0".equals(tag)) {
                  return new ActivityLiveHomeLayoutBindingImpl(component, view);
               }

               StringBuilder liveHomeMessage = new StringBuilder("The tag for activity_live_home_layout is invalid. Received: ");
               liveHomeMessage.append(tag);
               throw new IllegalArgumentException(liveHomeMessage.toString());
            case 4:
               if ("layout/custom_refresh_header_0".equals(tag)) {
                  return new CustomRefreshHeaderBindingImpl(component, view);
               }

               StringBuilder refreshHeaderMessage = new StringBuilder("The tag for custom_refresh_header is invalid. Received: ");
               refreshHeaderMessage.append(tag);
               throw new IllegalArgumentException(refreshHeaderMessage.toString());
         }
      }

      return null;
   }

   /**
    * No multi-root binding is built here. The call returns null, except that a known layout whose
    * first view lacks a tag throws. A null or empty array also returns null.
    */
   public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
      if (views != null && views.length != 0 && layoutIndexes.get(layoutId) > 0 && views[0].getTag() == null) {
         throw new RuntimeException("view must have a tag");
      } else {
         return null;
      }
   }

   /**
    * A null tag and an unregistered tag both map to 0.
    */
   public int getLayoutId(String tag) {
      int layoutId;
      if (tag == null) {
         layoutId = 0;
      } else {
         Integer found = DataBinderMapperImpl.InnerLayoutIdLookup.layoutIds.get(tag);
         if (found != null) {
            layoutId = found;
         } else {
            layoutId = 0;
         }
      }

      return layoutId;
   }

   static {
      // These case numbers must match the switch in getDataBinder. Changing one without the other
      // builds the wrong binding class or throws on a valid tag.
      layoutIndexes.put(R.layout.activity_detection_success_layout, 1);
      layoutIndexes.put(R.layout.activity_live_detection_layout, 2);
      layoutIndexes.put(R.layout.activity_live_home_layout, 3);
      layoutIndexes.put(R.layout.custom_refresh_header, 4);
   }

   /**
    * A nested holder, so the name table is built only when convertBrIdToString first touches it.
    */
   private static class InnerBrLookup {
      static final SparseArray<String> brNames;

      static {
         brNames = new SparseArray<>(1);
         brNames.put(0, "_all");
      }
   }

   /**
    * Maps tag strings to layout ids. The keys must equal the tag strings that getDataBinder
    * compares.
    */
   private static class InnerLayoutIdLookup {
      static final HashMap<String, Integer> layoutIds;

      static {
         layoutIds = new HashMap<>(4);
         layoutIds.put("layout/activity_detection_success_layout_0", R.layout.activity_detection_success_layout);
         layoutIds.put("layout/activity_live_detection_layout_0", R.layout.activity_live_detection_layout);
         layoutIds.put("layout/activity_live_home_layout_0", R.layout.activity_live_home_layout);
         layoutIds.put("layout/custom_refresh_header_0", R.layout.custom_refresh_header);
      }
   }
}
