/*
 * Turns an inflated view into the binding object for one of this module's eight layouts.
 * getDataBinder reduces the layout resource id to a code from 1 to 8 via layoutCodes, checks that
 * the root view's tag equals the expected "layout/<name>_0" string, then builds the matching
 * binding class. getLayoutId runs the other way, from tag to layout id, and convertBrIdToString
 * names binding field ids; both read lazily built holder maps. collectDependencies returns mappers
 * from five other libraries.
 */
package com.galvolia.task;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvolia.task.databinding.ActivityMyTaskBindingImpl;
import com.galvolia.task.databinding.ActivityMyTaskDetailBindingImpl;
import com.galvolia.task.databinding.ActivityTaskBindingImpl;
import com.galvolia.task.databinding.FragmentMyTaskBindingImpl;
import com.galvolia.task.databinding.FragmentTaskListBindingImpl;
import com.galvolia.task.databinding.ItemMyTaskBindingImpl;
import com.galvolia.task.databinding.ItemMyTaskDetailBindingImpl;
import com.galvolia.task.databinding.ItemTaskListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Capacity 8 matches the entry count; a lookup of any id not put here returns 0, which
   * getDataBinder treats as not handled.
   */
  private static final SparseIntArray layoutCodes = (new SparseIntArray(8));

  static {
    layoutCodes.put(com.galvolia.task.R.layout.activity_my_task, 1);
    layoutCodes.put(com.galvolia.task.R.layout.activity_my_task_detail, 2);
    layoutCodes.put(com.galvolia.task.R.layout.activity_task, 3);
    layoutCodes.put(com.galvolia.task.R.layout.fragment_my_task, 4);
    layoutCodes.put(com.galvolia.task.R.layout.fragment_task_list, 5);
    layoutCodes.put(com.galvolia.task.R.layout.item_my_task, 6);
    layoutCodes.put(com.galvolia.task.R.layout.item_my_task_detail, 7);
    layoutCodes.put(com.galvolia.task.R.layout.item_task_list, 8);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.obriren.core.DataBinderMapperImpl());
    result.add(new com.obriren.lib.DataBinderMapperImpl());
    result.add(new com.obriren.ui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_task_list gives code 8, so a root tagged "layout/item_task_list_0"
    // yields an ItemTaskListBindingImpl; an unregistered layout gives 0 and falls through to null.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout without a root tag cannot be matched, so it fails here before the switch.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Each case accepts exactly one tag; any other value, including a tag belonging to
          // another layout, throws IllegalArgumentException naming the expected layout.
          if("layout/activity_my_task_0".equals(tag)) {
            return new ActivityMyTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_task is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/activity_my_task_detail_0".equals(tag)) {
            return new ActivityMyTaskDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_task_detail is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/activity_task_0".equals(tag)) {
            return new ActivityTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_task is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/fragment_my_task_0".equals(tag)) {
            return new FragmentMyTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_task is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/fragment_task_list_0".equals(tag)) {
            return new FragmentTaskListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task_list is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/item_my_task_0".equals(tag)) {
            return new ItemMyTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_task is invalid. Received: " + tag);
        }
        case  7: {
          if("layout/item_my_task_detail_0".equals(tag)) {
            return new ItemMyTaskDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_task_detail is invalid. Received: " + tag);
        }
        case  8: {
          if("layout/item_task_list_0".equals(tag)) {
            return new ItemTaskListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_task_list is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is inspected, and only for a registered layout; a null tag throws,
    // and every other path returns null.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both map to 0, so the caller cannot tell them apart.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for any id other than 0 and 1.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * As a nested holder class its map is built only on first access, since Java initializes such a
   * class when it is first used.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 matches BR.all, the field id the bindings test in onChangeIncludeTitle.
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tags getDataBinder checks and values the layout ids listed in
     * layoutCodes, so the two tables must stay in step when a layout is added.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_my_task_0", com.galvolia.task.R.layout.activity_my_task);
      sKeys.put("layout/activity_my_task_detail_0", com.galvolia.task.R.layout.activity_my_task_detail);
      sKeys.put("layout/activity_task_0", com.galvolia.task.R.layout.activity_task);
      sKeys.put("layout/fragment_my_task_0", com.galvolia.task.R.layout.fragment_my_task);
      sKeys.put("layout/fragment_task_list_0", com.galvolia.task.R.layout.fragment_task_list);
      sKeys.put("layout/item_my_task_0", com.galvolia.task.R.layout.item_my_task);
      sKeys.put("layout/item_my_task_detail_0", com.galvolia.task.R.layout.item_my_task_detail);
      sKeys.put("layout/item_task_list_0", com.galvolia.task.R.layout.item_task_list);
    }
  }
}
