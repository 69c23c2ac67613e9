/*
 * A full-screen popup that plays a one-shot PAG animation and then reveals a horizontal list of
 * blind-box prizes. onCreate wires the close button, starts the animation inside the background
 * layout and fills the list; the prize container appears only when the animation ends.
 * playAnimation stores the PAGView it creates and onDestroy stops it, so onCreate must have run
 * before the popup is destroyed.
 */
package com.galvolia.user.ui.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ItemPrizeListBinding;
import com.galvolia.user.mode.BlindBoxPrizeMode;
import com.galvolia.user.ui.adapter.MultiplePrizeListAdapter;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.ArrayList;
import java.util.List;

import org.libpag.PAGComposition;
import org.libpag.PAGFile;
import org.libpag.PAGView;

public class MultiplePrizeDialog extends CenterPopupView {


    private Context hostContext;
    private List<BlindBoxPrizeMode> prizes;
    private PAGView pagView;
    private PAGComposition composition;


    public MultiplePrizeDialog(@NonNull Context context, List<BlindBoxPrizeMode> prizes) {
        super(context);
        this.hostContext = context;
        // A copy is taken so later changes to the caller's list do not alter what the adapter
        // shows; a null list makes this constructor throw.
        this.prizes = new ArrayList<>(prizes);
    }

    private void playAnimation(RelativeLayout mRaining, View content) {
        // The view is built in code and added to the background layout, where it is sized below to
        // fill it.
        pagView = new PAGView(hostContext);
        mRaining.addView(pagView);
        PAGFile file = PAGFile.Load(hostContext.getAssets(), "blind_box_prize10.pag");
        // The composition takes the file's own width and height, and the file is added as its only
        // layer.
        composition = PAGComposition.Make(file.width(), file.height());
        composition.addLayer(file);
        pagView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        pagView.setComposition(composition);
        // A single repetition means onAnimationEnd fires once, after one run, and that event
        // reveals the prizes.
        pagView.setRepeatCount(1);
        // 开始动画
        pagView.play();

        pagView.addListener(new PAGView.PAGViewListener() {
            @Override
            public void onAnimationStart(PAGView pagView) {

            }

            @Override
            public void onAnimationEnd(PAGView pagView) {
                // content is the fl_content container. This is the only place its visibility is
                // switched on, so the prizes keep their laid-out visibility until the animation
                // ends.
                content.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationCancel(PAGView pagView) {

            }

            @Override
            public void onAnimationRepeat(PAGView pagView) {

            }

            @Override
            public void onAnimationUpdate(PAGView pagView) {

            }
        });
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        findViewById(R.id.commit2).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        RelativeLayout mRaining = findViewById(R.id.rl_background);

        View content = findViewById(R.id.fl_content);
        playAnimation(mRaining, content);


        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Declared through the BaseQuickAdapter type so that setList can take the copied
        // BlindBoxPrizeMode list.
        BaseQuickAdapter<BlindBoxPrizeMode, BaseDataBindingHolder<ItemPrizeListBinding>> adapter = new MultiplePrizeListAdapter();
        recyclerView.setAdapter(adapter);

        adapter.setList(prizes);

    }

    /**
     * 返回自定义弹窗的布局
     */
    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_multiple_prize;
    }

    /**
     * Max height, max width and popup height all return the app's full size, so the popup covers
     * the whole window.
     */
    @Override
    protected int getMaxHeight() {
        return XPopupUtils.getAppHeight(getContext());
    }

    @Override
    protected int getMaxWidth() {
        return XPopupUtils.getAppWidth(getContext());
    }

    @Override
    protected int getPopupHeight() {
        return XPopupUtils.getAppHeight(getContext());
    }

    @Override
    public void onDestroy() {
        // Stops playback before the popup is torn down; pagView is assigned only by playAnimation
        // during onCreate.
        pagView.stop();
        super.onDestroy();
    }
}
