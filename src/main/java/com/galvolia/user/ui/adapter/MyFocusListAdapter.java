/*
 * Binds each followed-user record into a row of the layout it shares with the fans list. convert
 * fills the avatar, auth badge, sex icon, follow button, name and country count, and the avatar
 * and action ids are routed to the owner's child click listener. It differs from the fans binding
 * in two ways: it reads the follow state from status, and it shows a plain follow label when the
 * user is not followed.
 */
package com.galvolia.user.ui.adapter;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ItemMyFansOrFocusBinding;
import com.galvolia.user.mode.MyPageAttentionList;

public class MyFocusListAdapter extends BaseQuickAdapter<MyPageAttentionList.DataDTO.RowsDTO, BaseDataBindingHolder<ItemMyFansOrFocusBinding>> {
    public MyFocusListAdapter() {
        super(R.layout.item_my_fans_or_focus);
        // Taps on these ids reach the listener that the adapter's owner sets.
        addChildClickViewIds(R.id.avatar, R.id.tv_action);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemMyFansOrFocusBinding> holder, MyPageAttentionList.DataDTO.RowsDTO item) {
        ItemMyFansOrFocusBinding binding = holder.getDataBinding();
        if (binding != null) {
            // Pending binding work runs now, so the direct setters below write last.
            binding.executePendingBindings();
            Glide.with(getContext()).load(item.getHeadPic())
                    .error(R.mipmap.avatar_icon)
                    .into(binding.avatarImage);
            // Codes 1 and 2 have their own badges; any other value falls back to the level 0
            // badge.
            switch (item.getAuthType()) {
                case 1: {
                    binding.authenticateIcon.setImageResource(R.mipmap.level_avatar_1);
                    break;
                }
                case 2: {
                    binding.authenticateIcon.setImageResource(R.mipmap.level_avatar_2);
                    break;
                }
                default: {
                    binding.authenticateIcon.setImageResource(R.mipmap.level_avatar_0);
                    break;
                }
            }
            // The icon is reset to visible before the switch because the default branch hides it.
            // Without this, a row recycled from an unknown-sex record would stay hidden for a male
            // or female one.
            binding.sexIcon.setVisibility(View.VISIBLE);
            switch (item.getSex()) {
                case 1: {
                    binding.sexIcon.setImageResource(R.mipmap.male);
                    break;
                }
                case 2: {
                    binding.sexIcon.setImageResource(R.mipmap.female);
                    break;
                }
                default: {
                    binding.sexIcon.setVisibility(View.INVISIBLE);
                    break;
                }
            }
            // Status 1 means followed, and that branch clears the leading icon. Any other value
            // shows the follow label with the add-user icon.
            if (item.getStatus() == 1) {
                binding.actionText.setBackgroundResource(R.drawable.shape_radius_yellow3);
                binding.actionText.setText("已关注");
                binding.actionText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            }else {
                binding.actionText.setBackgroundResource(R.drawable.shape_radius_yellow2);
                binding.actionText.setText("关注");
                binding.actionText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.add_user, 0, 0, 0);
            }
            // A null or empty nickname gets a fixed placeholder.
            if (TextUtils.isEmpty(item.getNickName())) {
                binding.nameText.setText("环球旅行者");
            }else {
                binding.nameText.setText(item.getNickName());
            }
            ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#303133"));
            SpannableString string = new SpannableString(item.getFootprintCountries());
            // The exclusive span ends keep the color off the suffix appended next.
            string.setSpan(span, 0, string.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.countryText.setText(string);
            binding.countryText.append(" 国家");

        }
    }
}
