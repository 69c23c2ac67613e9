/*
 * Builds and shows a cancelable popup that lists achievement entries in a three-column grid, under
 * a title and a fixed top image. Each call to showAchievementDialog creates a new dialog and a new
 * adapter and overwrites the stored ones, so the fields refer only to the most recently shown
 * popup.
 */
package com.galvolia.user.ui.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.galvolia.user.databinding.DialogAchievementBinding;
import com.galvolia.user.mode.GetMyAchievementMode;
import com.galvolia.user.ui.adapter.AchievementListAdapter;
import com.obriren.core.R;
import com.obriren.core.base.BaseDialog;

import java.util.List;

public class AchievementDiaLog {


    private BaseDialog dialog;
    private AchievementListAdapter adapter;

    /**
     * The list goes straight to a new AchievementListAdapter, and the listener is called from the
     * close button, so the caller supplies everything the popup displays and reacts to.
     */
    public void showAchievementDialog(
                                      Activity activity,
                                      List<GetMyAchievementMode.DataDTO> list,
                                      String title,
                                      OnShowListener listener) {
        dialog = new BaseDialog(activity, R.style.dialog);

        DialogAchievementBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(activity),
                com.galvolia.user.R.layout.dialog_achievement,
                null,
                false
        );
        dialog.setContentView(binding.getRoot());

        // 设置自适应弹窗大小
        dialog.getWindow().setLayout(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );

        // 关闭按钮点击事件
        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close button dismisses nothing itself; the listener receives the dialog and
                // decides whether to close it.
                listener.onClose(dialog);
            }
        });

        // 设置标题
        binding.titleView.setText(title);

        // 设置顶部装饰图片
        binding.topImageView.setImageResource(com.galvolia.user.R.mipmap.dialog_achievement_top_bg);

        // 配置 RecyclerView
        adapter = new AchievementListAdapter();
        // With three columns, a list of seven entries fills two full rows and puts one item in a
        // third row.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        binding.recyclerView.setAdapter(adapter);

        adapter.setList(list);
        // Being cancelable lets the back key close the popup, and that path never reaches onClose,
        // because only the close button calls it.
        dialog.setCancelable(true);
        dialog.show();
    }



    public interface OnShowListener {
        void onClose(BaseDialog dialog);
    }
}
