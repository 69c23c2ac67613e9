/*
 * Binds one message row: an icon chosen from the message type, the title, the release time, and
 * the content, where the stretch from the first 《 to the last 》 is rendered bold and dark grey.
 */
package com.galvolia.user.ui.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ItemMessageListBinding;
import com.galvolia.user.mode.MessageMode;

public class MessageListAdapter extends BaseQuickAdapter<MessageMode, BaseDataBindingHolder<ItemMessageListBinding>> {
    public MessageListAdapter() {
        super(R.layout.item_message_list);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemMessageListBinding> holder, MessageMode item) {
        ItemMessageListBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.executePendingBindings();

            // Types "5" and "7" share the up icon and "6" and "8" share the down icon; every other
            // type gets the system icon, null included, since the constant sits on the left of
            // equals.
            if ("5".equals(item.getMessageType()) || "7".equals(item.getMessageType())) {
                binding.imageView.setImageResource(R.mipmap.icon_message_up);
            } else if ("6".equals(item.getMessageType()) || "8".equals(item.getMessageType())) {
                binding.imageView.setImageResource(R.mipmap.icon_message_down);
            } else {
                binding.imageView.setImageResource(R.mipmap.message_system_icon);
            }

            binding.titleText.setText(item.getTitle());

            String content = item.getContent();

            // Because this takes the first 《 and the last 》, a message with several titles, such
            // as 《A》和《B》, has the whole run styled, including the text between them.
            int startIndex = content.indexOf('《');
            int endIndex = content.lastIndexOf('》');

            // 检查是否找到有效的起始和结束索引
            if (startIndex != -1 && endIndex != -1 && startIndex < endIndex) {
                // 使用SpannableString创建富文本
                SpannableString spannableString = new SpannableString(content);

                // 设置字体加粗且颜色为深灰色
                StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                ForegroundColorSpan greyColorSpan = new ForegroundColorSpan(Color.parseColor("#333333"));

                // The span end is exclusive, hence the +1 so that the closing 》 is styled too; for
                // 请查看《规则》了解 the span covers indexes 3 to 6. SPAN_EXCLUSIVE_EXCLUSIVE keeps text
                // inserted at either edge out of the span.
                spannableString.setSpan(boldSpan, startIndex, endIndex + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(greyColorSpan, startIndex, endIndex + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                binding.contentText.setText(spannableString);
            } else {
                binding.contentText.setText(item.getContent());
            }
            binding.timeText.setText(item.getReleaseTime());
        }
    }
}
