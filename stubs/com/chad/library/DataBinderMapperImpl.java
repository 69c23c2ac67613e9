// Stand-in for BRVAH's generated data-binding mapper (the served AAR was built without data binding): no layouts.
package com.chad.library;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Every binding lookup gives null and every tag gives 0; BR id 0 alone has a name, and the
 * base-adapters mapper is its one dependency.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

   public List<DataBinderMapper> collectDependencies() {
      ArrayList<DataBinderMapper> dependencies = new ArrayList<>(1);
      dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      return dependencies;
   }

   public String convertBrIdToString(int brId) {
      return DataBinderMapperImpl.InnerBrLookup.brNames.get(brId);
   }

   public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      return null;
   }

   public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
      return null;
   }

   public int getLayoutId(String tag) {
      return 0;
   }

   private static class InnerBrLookup {
      static final SparseArray<String> brNames;

      static {
         brNames = new SparseArray<>(1);
         brNames.put(0, "_all");
      }
   }
}
