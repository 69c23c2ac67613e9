/*
 * Shows one message passed in by the caller. onCreate binds the layout and sets up a white title
 * bar whose back area calls goBack. loadMessage then reads the message from the intent and hands
 * it to the layout's data binding.
 */
package com.galvolia.user.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ActivityMessageDetailBinding;
import com.galvolia.user.mode.MessageMode;
import com.obriren.core.base.BaseActivity;

/**
 * 消息详情页
 */
@Route(path = "/user/messageDetailActivity")
public class MessageDetailActivity extends BaseActivity {

    private ActivityMessageDetailBinding binding;
    private MessageMode mode;

    private void initTitleBar(){
        binding.simpleTitle.titleText.setText("详情");
        binding.simpleTitle.titleText.setTextColor(ContextCompat.getColor(activity,R.color.black_323));
        binding.simpleTitle.backIcon.setImageResource(R.mipmap.ic_back_b);
        binding.simpleTitle.titleLayout.setBackgroundResource(R.color.white);
        binding.simpleTitle.backLayout.setOnClickListener(this::onBackClicked);
    }

    private void onBackClicked(View view){
        goBack();
    }

    /**
     * 加载消息
     */
    private void loadMessage(){
        // The message arrives as a Serializable extra under the key "data" and is cast to
        // MessageMode. The binding fills the layout from it, and an app type of exactly "1" then
        // replaces the org text with a fixed label.
        mode = (MessageMode) getIntent().getSerializableExtra("data");
        binding.setMessage(mode);
        if ("1".equals(mode.getAppType())) {
            binding.org.setText("示例官方运营");
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_message_detail);
        initTitleBar();
        loadMessage();
    }
}
