/*
 * Shows a cancelable action-sheet dialog that lists industries in a RecyclerView, lets the user
 * mark one of them, and hands the marked item to a listener on commit. show() builds the dialog,
 * then inflateAndShow() inflates the layout, fills the list through initList() and wires the
 * buttons through initEvent(). The current choice is held both in selectedIndustry and in each
 * item's selected flag, and the row click handler keeps the two in step.
 */
package com.galvolia.shop.ui.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.galvolia.shop.R;
import com.galvolia.shop.databinding.DialogChooseIndustryTypeBinding;
import com.galvolia.shop.mode.IndustryMode;
import com.galvolia.shop.ui.adapter.SelectIndustryListAdapter;
import com.obriren.core.base.BaseDialog;
import com.obriren.core.util.ToastUtils;

import java.util.List;

public class ChooseIndustryTypeDialog {

    private BaseDialog dialog;
    private DialogChooseIndustryTypeBinding binding;
    private SelectIndustryListAdapter adapter;
    /**
     * Item reported on commit. It stays null until a preselected item is found or a row is tapped,
     * and while it is null the commit button only shows a toast.
     */
    private IndustryMode selectedIndustry;

    private void initList(Activity mContext, List<IndustryMode> modes) {
        adapter = new SelectIndustryListAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Single selection: every flag is cleared before the tapped one is set. For
                // example, tapping row 2 when row 0 was marked leaves only row 2 marked, and
                // notifyDataSetChanged redraws all rows so the old mark disappears.
                selectedIndustry = adapter.getItem(i);
                for (int j = 0; j < adapter.getData().size(); j++) {
                    adapter.getData().get(j).setSelected(false);
                }
                selectedIndustry.setSelected(true);
                adapter.notifyDataSetChanged();
            }
        });
        adapter.setList(modes);
        // Picks up the first item already flagged as selected, so committing without a tap still
        // reports it. modes must not be null, since size() is called on it.
        for (int i = 0; i < modes.size(); i++) {
            if (modes.get(i).isSelected()) {
                selectedIndustry = modes.get(i);
                break;
            }
        }
    }


    private void inflateAndShow(Activity mContext, List<IndustryMode> modes, OnChooseIndustryTypeListener onConfirmListener) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_choose_industry_type, null, false);
        dialog.setContentView(binding.getRoot());
        initList(mContext, modes);
        initEvent(onConfirmListener);
        //显示dialog
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    private void initEvent(OnChooseIndustryTypeListener onConfirmListener) {
        binding.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        binding.actionClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        binding.actionCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Commit needs both a listener and a selection. Otherwise the dialog stays open
                // and a toast asks for an industry type.
                if (onConfirmListener != null && selectedIndustry != null) {
                    if (onConfirmListener != null && selectedIndustry != null) {
                        onConfirmListener.onIndustryChosen(selectedIndustry);
                    }
                    dialog.dismiss();
                } else {
                    ToastUtils.showToast("请选择行业类型");
                }
            }
        });
    }

    public void show(Activity mContext, List<IndustryMode> modes, OnChooseIndustryTypeListener onConfirmListener) {
        // The dialog must exist before inflateAndShow(), which sets its content and shows it. Each
        // call creates a fresh dialog.
        dialog = new BaseDialog(mContext, com.obriren.core.R.style.ActionSheetDialogStyle);
        inflateAndShow(mContext, modes, onConfirmListener);
    }

    public interface OnChooseIndustryTypeListener {
        void onIndustryChosen(IndustryMode mode);
    }
}
