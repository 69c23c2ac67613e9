/*
 * Full-screen centered popup that shows one prize image and name, then plays the
 * blind_box_prize1.pag animation once over rl_background. onCreate loads the image with Glide,
 * using icon_open_box_10_defult if loading fails, sets the name and wires commit2 to dismiss. It
 * then builds a PAGView in showPrizeAnimation, whose end callback makes fl_content visible.
 * onDestroy stops that PAGView, so it relies on onCreate having run. The three size overrides
 * return the app's width and height so the popup fills the screen.
 */
package com.galvolia.user.ui.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.galvolia.user.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import org.libpag.PAGComposition;
import org.libpag.PAGFile;
import org.libpag.PAGView;

public class SinglePrizeDialog extends CenterPopupView {
   private String prizeName;
   private String imageUrl;
   /**
    * Kept as fields so onDestroy can stop the view that onCreate created.
    */
   private PAGComposition composition;
   private PAGView pagView;
   private Context context;

    public SinglePrizeDialog(@NonNull Context context, String imageUrl,String prizeName) {
        super(context);
        this.context = context;
        this.imageUrl = imageUrl;
        this.prizeName = prizeName;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_single_prize;
    }

    private void showPrizeAnimation(RelativeLayout rlBg, View flContent) {
        // Created in code and appended to rl_background's children, matched to the parent's full
        // size by the layout params below.
        pagView = new PAGView(context);
        rlBg.addView(pagView);
        PAGFile pagFile = PAGFile.Load(context.getAssets(), "blind_box_prize1.pag");
        // The composition takes the file's own width and height and holds the file as its only
        // layer.
        composition = PAGComposition.Make(pagFile.width(), pagFile.height());
        composition.addLayer(pagFile);

        RelativeLayout.LayoutParams relativeLayout = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        pagView.setLayoutParams(relativeLayout);
        pagView.setComposition(composition);
        // A repeat count of 1 plays the animation once, so onAnimationEnd fires after a single
        // pass.
        pagView.setRepeatCount(1);
        pagView.play();
        pagView.addListener(new PAGView.PAGViewListener() {
            @Override
            public void onAnimationStart(PAGView pagView) {

            }

            @Override
            public void onAnimationEnd(PAGView pagView) {
                // fl_content keeps whatever visibility the layout gives it until the animation
                // ends.
                flContent.setVisibility(View.VISIBLE);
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
        ImageView image  = findViewById(R.id.image);
        Glide.with(getContext()).load(imageUrl).centerCrop().error(R.mipmap.icon_open_box_10_defult).into(image);
        TextView tvName = findViewById(R.id.tvName);
        tvName.setText(prizeName);
        findViewById(R.id.commit2).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        RelativeLayout rlBg = findViewById(R.id.rl_background);
        showPrizeAnimation(rlBg,findViewById(R.id.fl_content));
    }

    @Override
    public void onDestroy() {
        // pagView is set only in showPrizeAnimation, which onCreate calls.
        pagView.stop();
        super.onDestroy();
    }

    @Override
    protected int getMaxWidth() {
        // These three overrides make the popup's maximum and actual size the app's full size, so
        // the PAGView can cover the whole screen.
        return XPopupUtils.getAppWidth(getContext());
    }

    @Override
    protected int getMaxHeight() {
        return XPopupUtils.getAppHeight(getContext());
    }

    @Override
    protected int getPopupHeight() {
        return XPopupUtils.getAppHeight(getContext());
    }
}
