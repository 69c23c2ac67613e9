/*
 * Draws a three-step progress bar as a RelativeLayout that inflates its layout in every
 * constructor, adds it as a child, and restyles all three steps from a single index. Each step
 * gets an icon, a background shape and a status label. Steps before the index show as completed in
 * blue, the step at the index shows as in progress in yellow, and later steps show as pending in
 * grey. setItemPosition relies on the binding, which every constructor creates before returning.
 */
package com.obriren.ui.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.obriren.ui.R;
import com.obriren.ui.databinding.CustomMyProgressBinding;

public class MyProgressView extends RelativeLayout {
    private CustomMyProgressBinding binding;
    private Context context;

    private int okIcon = R.mipmap.auth_progress_ok;    //正在进行的认证步骤
    private int noIcon = R.mipmap.auth_progress_no;    //待进行的认证步骤
    private int completeIcon = R.mipmap.auth_progress_complete;    //已完成的认证步骤

    public MyProgressView(Context context) {
        super(context);
        this.context = context;
        inflateLayout();
    }

    public void inflateLayout() {
        // The layout is inflated without a parent and then attached with addView, so its root
        // becomes a child of this view. Calling this method again adds a second copy and replaces
        // binding.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.custom_my_progress, null, false);
        View rootView = binding.getRoot();
        addView(rootView);
    }

    /**
     * For index 1, step 1 gets the complete icon, the blue shape and 已完成. Step 2 gets the ok icon,
     * the yellow shape and 进行中, and step 3 gets the no icon, the grey shape and 待完成.
     */
    public void setItemPosition(int index) {
        if (index == 0) {
            binding.imageTag1.setImageResource(okIcon);
            binding.imageTag2.setImageResource(noIcon);
            binding.imageTag3.setImageResource(noIcon);

            binding.state1.setBackgroundResource(R.drawable.shape_yellow_r38_bg);
            binding.state2.setBackgroundResource(R.drawable.shape_grey_r38_bg);
            binding.state3.setBackgroundResource(R.drawable.shape_grey_r38_bg);


            binding.state1.setText("进行中");
            binding.state2.setText("待完成");
            binding.state3.setText("待完成");

        } else if (index == 1) {
            binding.imageTag1.setImageResource(completeIcon);
            binding.imageTag2.setImageResource(okIcon);
            binding.imageTag3.setImageResource(noIcon);

            binding.state1.setBackgroundResource(R.drawable.shape_blue_r38_bg);
            binding.state2.setBackgroundResource(R.drawable.shape_yellow_r38_bg);
            binding.state3.setBackgroundResource(R.drawable.shape_grey_r38_bg);

            binding.state1.setText("已完成");
            binding.state2.setText("进行中");
            binding.state3.setText("待完成");

        } else if (index == 2) {

            binding.imageTag1.setImageResource(completeIcon);
            binding.imageTag2.setImageResource(completeIcon);
            binding.imageTag3.setImageResource(okIcon);

            binding.state1.setBackgroundResource(R.drawable.shape_blue_r38_bg);
            binding.state2.setBackgroundResource(R.drawable.shape_blue_r38_bg);
            binding.state3.setBackgroundResource(R.drawable.shape_yellow_r38_bg);

            binding.state1.setText("已完成");
            binding.state2.setText("已完成");
            binding.state3.setText("进行中");

        } else {
            binding.imageTag1.setImageResource(completeIcon);
            binding.imageTag2.setImageResource(completeIcon);
            binding.imageTag3.setImageResource(completeIcon);

            binding.state1.setBackgroundResource(R.drawable.shape_blue_r38_bg);
            binding.state2.setBackgroundResource(R.drawable.shape_blue_r38_bg);
            binding.state3.setBackgroundResource(R.drawable.shape_blue_r38_bg);

            binding.state1.setText("已完成");
            binding.state2.setText("已完成");
            binding.state3.setText("已完成");

        }
    }

    public MyProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflateLayout();
    }

    public MyProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        inflateLayout();
    }
}
