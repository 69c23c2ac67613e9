/*
 * Binds trip rows: it shows the day text and subject, renders the trip remark as HTML inside a
 * WebView in each row, and hides the bottom divider on the last row. The rows are the same type
 * that TravelPreviewActivity loads page by page.
 */
package com.galvolia.traveling.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.galvolia.traveling.R;
import com.galvolia.traveling.databinding.ItemLineItineraryBinding;
import com.galvolia.traveling.mode.MyTravelRouteMode;
import com.obriren.core.util.FunctionUtil;

public class LineItineraryListAdapter extends BaseQuickAdapter<MyTravelRouteMode.DataDTO.RowsDTO, BaseDataBindingHolder<ItemLineItineraryBinding>> {

    public LineItineraryListAdapter() {
        super(R.layout.item_line_itinerary);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemLineItineraryBinding> holder, MyTravelRouteMode.DataDTO.RowsDTO reportTypeDTO) {
        ItemLineItineraryBinding binding = holder.getDataBinding();
        int position = holder.getAbsoluteAdapterPosition();
        if (binding != null) {
            binding.executePendingBindings();
            // The divider is hidden only when the position equals the last data index: with 3
            // rows, position 2 has no divider.
            FunctionUtil.setVisible(binding.bottomDivider, position != getData().size() - 1);
            binding.daysText.setText(reportTypeDTO.getTripTime());
            binding.titleText.setText(reportTypeDTO.getTripSubject());
            // Each bind asks for focus on its title, so as rows are bound, focus moves to the most
            // recently bound title.
            binding.titleText.setFocusable(true);//关键点
            binding.titleText.requestFocus();//关键点
            binding.titleText.setFocusableInTouchMode(true);
            // With a null base URL, relative links in the remark are not resolved against any
            // site; the string is read as UTF-8 HTML.
            binding.webView.loadDataWithBaseURL(null, reportTypeDTO.getTripRemark(),"text/html", "utf-8", null);
            binding.webView.setVisibility(View.VISIBLE);
        }
    }
}
