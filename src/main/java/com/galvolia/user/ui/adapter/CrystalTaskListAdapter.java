/*
 * Binds one daily crystal task row: its name with a finished/required counter, the rewards it
 * grants, an icon picked from the task's icon code, and an action button whose label and colours
 * follow its completion and claim state. Most reward views are set visible or gone explicitly on
 * every bind, so a recycled row does not keep the previous task's rewards. Only the action button
 * is registered for child clicks.
 */
package com.galvolia.user.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ItemCrystalTaskBinding;
import com.galvolia.user.mode.InsterCrystalDailyTaskMode;
import com.obriren.core.util.FunctionUtil;

public class CrystalTaskListAdapter extends BaseQuickAdapter<InsterCrystalDailyTaskMode.DataDTO, BaseDataBindingHolder<ItemCrystalTaskBinding>> {

    public CrystalTaskListAdapter() {
        super(R.layout.item_crystal_task);
        addChildClickViewIds(R.id.actionBtn);
    }


    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemCrystalTaskBinding> helper, InsterCrystalDailyTaskMode.DataDTO item) {
        ItemCrystalTaskBinding binding = helper.getDataBinding();
        if (binding != null) {
            binding.executePendingBindings();

            // Builds the title as name(finished/fix); for example, a task named A with 2 of 5 done
            // reads "A(2/5)".
            binding.nameText.setText(item.getActivityName() + "(" + item.getFinishedNumber() + "/" + item.getFixNumber() + ")");


            //紫晶
            int crystalCount = item.getPurpleCrystal();
            // Zero and negative counts both hide the view, so only a positive reward is ever
            // shown, as "+n".
            if (crystalCount <= 0) {
                binding.crystalTaskZsjText.setVisibility(View.GONE);
            } else {
                binding.crystalTaskZsjText.setVisibility(View.VISIBLE);
                binding.crystalTaskZsjText.setText("+" + item.getPurpleCrystal());
            }

            //白晶
            int whiteCrystal = item.getWhiteCrystal();
            if (whiteCrystal <= 0) {
                binding.crystalTaskBsjText.setVisibility(View.GONE);
            } else {
                binding.crystalTaskBsjText.setVisibility(View.VISIBLE);
                binding.crystalTaskBsjText.setText("+" + item.getWhiteCrystal());
            }

            // 黄晶
            int crystalCountT1 = item.getYellowCrystal();
            if (crystalCountT1 <= 0) {
                binding.crystalTaskHsjText.setVisibility(View.GONE);
            } else {
                binding.crystalTaskHsjText.setVisibility(View.VISIBLE);
                binding.crystalTaskHsjText.setText("+" + item.getYellowCrystal());
            }

            // 黄晶碎片
            int crystalCountT2 = item.getYellowCrystalChips();
            if (crystalCountT2 <= 0) {
                binding.crystalTaskHsjspText.setVisibility(View.GONE);
            } else {
                binding.crystalTaskHsjspText.setVisibility(View.VISIBLE);
                binding.crystalTaskHsjspText.setText("+" + item.getYellowCrystalChips());
            }

            // This reward arrives as a string, so it is hidden when it is empty or null and also
            // when it is the literal "0"; any other text, including "0.0", is shown after a plus
            // sign.
            if (TextUtils.isEmpty(item.getHqb()) || TextUtils.equals(item.getHqb(), "0")) {
                binding.crystalTaskHqText.setVisibility(View.GONE);
            } else {
                binding.crystalTaskHqText.setVisibility(View.VISIBLE);
                binding.crystalTaskHqText.setText("+" + item.getHqb());
            }

            // 贡献度的显示与否
            binding.crystalTaskGxfText.setText("+"+item.getGiveContribute());
            // The contribution text is always filled in first, and its visibility then comes from
            // FunctionUtil.setViewGone with a flag that is true when the value is zero or below.
            FunctionUtil.setViewGone(binding.crystalTaskGxfText, item.getGiveContribute() <= 0);


            // Codes 6, 7 and 9 share one image, and 11 and 12 share another; any code not listed,
            // such as 0 or 13, gets the generic task icon.
            switch (item.getIcon()) {
                case 1:
                    binding.icon.setImageResource(R.mipmap.icon_crystal_task_1);
                    break;
                case 2:
                    binding.icon.setImageResource(R.mipmap.icon_crystal_task_2);
                    break;
                case 3:
                    binding.icon.setImageResource(R.mipmap.icon_crystal_task_3);
                    break;
                case 4:
                    binding.icon.setImageResource(R.mipmap.icon_crystal_task_4);
                    break;
                case 5:
                    binding.icon.setImageResource(R.mipmap.icon_crystal_task_5);
                    break;
                case 6:
                case 7:
                case 9:
                    binding.icon.setImageResource(R.mipmap.icon_crystal_task_6_7_9);
                    break;
                case 8:
                    binding.icon.setImageResource(R.mipmap.icon_crystal_task_8);
                    break;
                case 10:
                    binding.icon.setImageResource(R.mipmap.icon_crystal_task_10);
                    break;
                case 11:
                case 12:
                    binding.icon.setImageResource(R.mipmap.icon_crystal_task_11_12);
                    break;

                default:
                    binding.icon.setImageResource(R.mipmap.icon_crystal_task);
                    break;
            }

            // Status is checked before receive status. A status of "0" always gives "去完成",
            // whatever the receive status. Receive status "0" gives "领取" only when status is
            // something else, and every other combination shows the grey "已领取" button with white
            // text. Both checks use "0".equals, so a null field simply fails the test.
            if ("0".equals(item.getStatus())) { // 去完成
                binding.actionButton.setText("去完成");
                binding.actionButton.setBackgroundResource(R.drawable.shape_yellow_r58_bg2);
                binding.actionButton.setTextColor(ContextCompat.getColor(binding.actionButton.getContext(), R.color.black_33));
            } else if ("0".equals(item.getReceiveStatus())) { // 领取
                binding.actionButton.setText("领取");
                binding.actionButton.setBackgroundResource(R.drawable.shape_yellow_r58_bg);
                binding.actionButton.setTextColor(ContextCompat.getColor(binding.actionButton.getContext(), R.color.black_33));
            } else { // 已领取
                binding.actionButton.setText("已领取");
                binding.actionButton.setBackgroundResource(R.drawable.shape_grey3_r58_bg);
                binding.actionButton.setTextColor(ContextCompat.getColor(binding.actionButton.getContext(), R.color.white));
            }
        }
    }
}
