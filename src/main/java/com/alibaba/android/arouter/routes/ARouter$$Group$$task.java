/*
 * Adds the three activity routes of the "task" group to the supplied map, pairing keys such as
 * "/task/myTaskActivity" with MyTaskActivity and the lowercased path "/task/mytaskactivity".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.galvolia.task.ui.activity.MyTaskActivity;
import com.galvolia.task.ui.activity.MyTaskDetailActivity;
import com.galvolia.task.ui.activity.TaskActivity;

import java.util.Map;

public class ARouter$$Group$$task implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/task/myTaskActivity", RouteMeta.build(RouteType.ACTIVITY, MyTaskActivity.class, "/task/mytaskactivity", "task", null, -1, -2147483648));
    // This key extends "/task/myTaskActivity" with "Detail"; the strings differ, so neither entry
    // overwrites the other.
    atlas.put("/task/myTaskDetailActivity", RouteMeta.build(RouteType.ACTIVITY, MyTaskDetailActivity.class, "/task/mytaskdetailactivity", "task", null, -1, -2147483648));
    atlas.put("/task/taskActivity", RouteMeta.build(RouteType.ACTIVITY, TaskActivity.class, "/task/taskactivity", "task", null, -1, -2147483648));
  }
}
