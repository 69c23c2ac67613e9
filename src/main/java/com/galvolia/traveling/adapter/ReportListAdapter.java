/*
 * Lists plain strings as checkable rows, with at most one checked: the row whose adapter position
 * equals mPosition.
 */
package com.galvolia.traveling.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.galvolia.traveling.R;
import com.galvolia.traveling.databinding.ItemReportBinding;

public class ReportListAdapter extends BaseQuickAdapter<String, BaseDataBindingHolder<ItemReportBinding>> {
    public ReportListAdapter() {
        super(R.layout.item_report);
    }

    /**
     * -1 matches no position, so nothing is checked until setPosition runs.
     */
    private int mPosition = -1;

    /**
     * Only stores the index. The caller must notify the adapter so rows rebind and the check mark
     * moves.
     */
    public void setPosition(int position) {
        mPosition = position;
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemReportBinding> holder, String item) {
        ItemReportBinding binding = holder.getDataBinding();
        int position = holder.getAbsoluteAdapterPosition();
        if (binding == null) {
            return;
        }
        binding.executePendingBindings();
        binding.ctvName.setText(item);
        // Every row is set checked or unchecked on each bind, so a recycled row cannot keep a
        // stale check.
        binding.ctvName.setChecked(mPosition == position);
    }
}
