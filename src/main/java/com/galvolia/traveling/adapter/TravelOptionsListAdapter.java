/*
 * Lists the option attributes of a route. The option whose index was given to setPosition is drawn
 * checked, and vBottom is shown only on the last row. The release type passed at construction
 * chooses between real prices with a struck-through market price and a placeholder text. When an
 * option has a task id, its task fields are packed into a TaskMode and bound to an included
 * layout.
 */
package com.galvolia.traveling.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.galvolia.traveling.R;
import com.galvolia.traveling.databinding.ItemTravelOptionsBinding;
import com.galvolia.traveling.mode.TouristRouteAttrMode;
import com.obriren.core.util.FunctionUtil;
import com.obriren.ui.mode.TaskMode;

public class TravelOptionsListAdapter
        extends BaseQuickAdapter<TouristRouteAttrMode, BaseDataBindingHolder<ItemTravelOptionsBinding>> {
    /**
     * Compared with "1" in convert, so it must not be null.
     */
    private String mReleaseType;
    /**
     * -1 matches no row, so nothing is checked until setPosition is called.
     */
    private int mPosition = -1;

    public TravelOptionsListAdapter(String releaseType) {
        super(R.layout.item_travel_options);
        mReleaseType = releaseType;
    }

    /**
     * Hides the task block when the task id is null, the literal "null" or empty, and returns
     * before any TaskMode is built.
     */
    private void setTaskInfo(ItemTravelOptionsBinding binding, TouristRouteAttrMode item) {
        boolean visibility = item.getTaskId() == null
                || item.getTaskId().equals("null")
                || item.getTaskId().isEmpty();
        FunctionUtil.setGone(binding.includeTravelTask.getRoot(), visibility);
        if (visibility) {
            return;
        }
        // Argument order must match TaskMode's constructor parameter order.
        TaskMode task = new TaskMode(
                item.getTaskId(),//任务ID
                item.getTaskName(),//任务名称
                item.getTaskCycle(),//任务周期
                item.getHashrate(),//算力
                item.getHashrateCycle(),//算力周期
                item.getTotalOutput(),//总产出
                item.getPeriod(),
                item.getDailyOutput(),//日产出
                item.getActive(),//是否激活
                item.getGainSumNum(),
                item.getMostHold(),//最大持有量
                item.getImgSortNo()
        );
        binding.includeTravelTask.setTaskMode(task);
    }

    /**
     * Only stores the index; rows already bound keep their old checked state until they are bound
     * again.
     */
    public void setPosition(int position) {
        mPosition = position;
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemTravelOptionsBinding> holder, TouristRouteAttrMode item) {
        ItemTravelOptionsBinding binding = holder.getDataBinding();
        // Compared against mPosition and the data size below.
        int position = holder.getAbsoluteAdapterPosition();
        if (binding != null) {
            // For example, with three options, rows 0 and 1 hide vBottom and row 2 shows it.
            boolean isDash = position != getData().size() - 1;
            FunctionUtil.setGone(binding.vBottom, isDash);
            binding.ctvName.setText(item.getName());
            binding.ctvName.setChecked(mPosition == position);
            // An empty remark falls back to the travel time.
            String remark = TextUtils.isEmpty(item.getRemark()) ? item.getTravelTime() : item.getRemark();
            binding.tvContent.setText(remark);
            if (mReleaseType.equals("1")) {//是收费的
                binding.tvPrice2Title.setVisibility(View.VISIBLE);
                binding.ivPriceType.setVisibility(View.VISIBLE);
                binding.tvMarketPrice.setVisibility(View.VISIBLE);

                // The second sale price wins when it is non-empty and above zero; for example, "0"
                // selects the RMB sale price and RMB icon. getAttrHqSalePrice must not be null,
                // and non-numeric text makes parseFloat throw.
                boolean isHQPrice = !item.getAttrHqSalePrice().isEmpty() && Float.parseFloat(item.getAttrHqSalePrice()) > 0;
                int res = isHQPrice ? R.mipmap.item_travel_hqb : R.mipmap.item_travel_rmb;
                binding.ivPriceType.setImageResource(res);

                String price = isHQPrice ? item.getAttrHqSalePrice() : item.getAttrRmbSalePrice();
                binding.tvPrice.setText(price);
                // Sets the paint flags so the market price is drawn struck through.
                binding.tvMarketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
                binding.tvMarketPrice.setText(item.getAttrMarketPrice());

            } else {
                // Any release type other than "1" shows this placeholder and hides the price
                // extras.
                binding.tvPrice.setText("价格待定");
                binding.tvPrice2Title.setVisibility(View.GONE);
                binding.ivPriceType.setVisibility(View.GONE);
                binding.tvMarketPrice.setVisibility(View.GONE);
            }

            //任务
            setTaskInfo(binding, item);
            // Flushes the TaskMode binding from setTaskInfo now, so the included layout shows this
            // item's task before the row is drawn.
            binding.executePendingBindings();
        }
    }

}
