/*
 * Binds each friend record into a row with custom fonts on three figures, a tag, the username, a
 * display name, a masked phone number, three level icons and three figures. The three image-id
 * helpers turn string level codes into icon resources, and each falls back to its lowest icon for
 * null or unknown codes. Taps on the phone and edit-name ids, and on a masked number, go to the
 * owner's child click listener.
 */
package com.galvolia.user.ui.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ItemFriendsListBinding;
import com.galvolia.user.mode.MyFriendsMode;
import com.obriren.core.util.FunctionUtil;

/**
 * describe：我的好友列表
 */
public class MyFriendListAdapter extends BaseQuickAdapter<MyFriendsMode.DataDTO.RowsDTO, BaseDataBindingHolder<ItemFriendsListBinding>> {
    public MyFriendListAdapter() {
        super(R.layout.item_friends_list);
        // The registered ids are dispatched to the child click listener that the owner sets.
        addChildClickViewIds(R.id.tv_phone, R.id.editNameBtn);
    }

    /**
     * Codes sit one step below the icon number: "5" gives the level 6 icon and "1" the level 2
     * icon. "0", null or anything else gives level 1. Calling equals on the literal keeps a null
     * code from throwing.
     */
    public int getMemberImageId(String level) {
        if ("5".equals(level)) {
            return com.obriren.ui.R.mipmap.member_level_6_icon;
        } else if (("4".equals(level))) {
            return com.obriren.ui.R.mipmap.member_level_5_icon;
        } else if (("3".equals(level))) {
            return com.obriren.ui.R.mipmap.member_level_4_icon;
        } else if (("2".equals(level))) {
            return com.obriren.ui.R.mipmap.member_level_3_icon;
        } else if (("1".equals(level))) {
            return com.obriren.ui.R.mipmap.member_level_2_icon;
        } else {
            return com.obriren.ui.R.mipmap.member_level_1_icon;
        }
    }

    /**
     * Codes "1" to "6" map to the icon with the same number. Null or any other code also gets
     * level 1, so "1" and an unknown code look alike.
     */
    public int getClassImageId(String level) {
        if ("6".equals(level)) {
            return com.obriren.ui.R.mipmap.class_level_6;
        } else if (("5".equals(level))) {
            return com.obriren.ui.R.mipmap.class_level_5;
        } else if (("4".equals(level))) {
            return com.obriren.ui.R.mipmap.class_level_4;
        } else if (("3".equals(level))) {
            return com.obriren.ui.R.mipmap.class_level_3;
        } else if (("2".equals(level))) {
            return com.obriren.ui.R.mipmap.class_level_2;
        } else if (("1".equals(level))) {
            return com.obriren.ui.R.mipmap.class_level_1;
        } else {
            return com.obriren.ui.R.mipmap.class_level_1;
        }
    }

    /**
     * "2" gives the advanced icon and "1" the primary icon. Anything else, null included, gives
     * the no-auth icon.
     */
    public int getAuthImageId(String level) {
        if ("2".equals(level)) {
            return com.obriren.ui.R.mipmap.auth_advanced_icon;
        } else if (("1".equals(level))) {
            return com.obriren.ui.R.mipmap.auth_primary_icon;
        } else {
            return com.obriren.ui.R.mipmap.auth_no_icon;
        }
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemFriendsListBinding> holder, MyFriendsMode.DataDTO.RowsDTO item) {
        ItemFriendsListBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.executePendingBindings();
            FunctionUtil.applyCustomFont(getContext(), binding.subtitleText);
            FunctionUtil.applyCustomFont(getContext(), binding.countText);
            FunctionUtil.applyCustomFont(getContext(), binding.titleText);

            // The tag's visibility is passed to the shared helper according to whether isOldUser
            // is "1".
            FunctionUtil.setViewGone(binding.tagText, item.getIsOldUser().equals("1") ? true : false);
            binding.timeText.setText("(" + item.getUsername() + ")");
            // A parent name wins. Failing that, the real name is shown with its first character
            // replaced by an asterisk, so "abc" becomes "*bc". With neither, a fixed label is
            // shown. The emptiness check keeps deleteCharAt(0) in range.
            if (!TextUtils.isEmpty(item.getParentName())) {
                binding.stateText.setText(item.getParentName());
            } else if (!TextUtils.isEmpty(item.getRealName())) {
                StringBuilder builder = new StringBuilder(item.getRealName());
                builder.deleteCharAt(0);
                builder.insert(0, "*");
                binding.stateText.setText(builder);
            } else {
                binding.stateText.setText("未认证");
            }
            if (!TextUtils.isEmpty(item.getMobile())) {
                // Only 11-character numbers are masked: characters 3 to 6 are deleted and four
                // asterisks are inserted in their place, so "abcdefghijk" becomes "abc****hijk".
                if (item.getMobile().length() == 11) {
                    StringBuilder builder = new StringBuilder(item.getMobile());
                    builder.delete(3, 7);
                    builder.insert(3, "****");
                    binding.remarkText.setText(builder);
                    // A recycled row may have lost the child click listener below, so it is set
                    // again as the adapter sets it.
                    binding.remarkText.setOnClickListener(v -> setOnItemChildClick(v, holder.getAdapterPosition() - getHeaderLayoutCount()));
                } else {
                    binding.remarkText.setText(item.getMobile());
                    // Other lengths show the number unchanged and clear the listener, so a
                    // recycled row does not keep the handler from a masked row.
                    binding.remarkText.setOnClickListener(null);
                }
            } else {
                binding.remarkText.setText(item.getMobile());
                binding.remarkText.setOnClickListener(null);
            }

            // The avatar view shows the auth icon, the badge view the rank icon and the arrow view
            // the expert icon.
            binding.avatarImage.setImageResource(getAuthImageId(item.getAuthType()));
            binding.badgeImage.setImageResource(getClassImageId(item.getRankCode()));
            binding.arrowImage.setImageResource(getMemberImageId(item.getExpertCode()));
            binding.subtitleText.setText(item.getPersonHashRate());
            binding.countText.setText(item.getTeamHashrate());
            binding.titleText.setText(item.getDayActive());

        }
    }
}
