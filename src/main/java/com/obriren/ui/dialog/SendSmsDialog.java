/*
 * Builds the slider-captcha dialog in code on top of an inflated root: a header with refresh and
 * close, a FrameLayout stacking the piece over the background, and a 0–1000 SeekBar. create must
 * run first, since it builds every view the other methods use. The bar's progress moves the piece
 * horizontally; on release the view offset is scaled to source-image pixels and sent through
 * onCountdownTick. setImages records locationY and the source width, then places the piece
 * vertically once the background has been laid out.
 */
package com.obriren.ui.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.obriren.core.base.BaseDialog;
import com.obriren.core.lnterface.SendSmsCallBack;
import com.obriren.core.util.DpiUtils;
import com.obriren.ui.R;
import com.obriren.ui.databinding.DialogSendMsgBinding;

/**
 * 滑块验证弹窗：背景图 srcImage 上有一块拼图 markImage（顶部在 locationY），拖动滑条把拼图移到缺口处，松手后以拼图左边在背景图中的横坐标（原图像素）
 * 回调 onCountdownTick；“换一张”回调 refresh，关闭回调 close。
 */
public class SendSmsDialog {
    private BaseDialog dialog;
    private SendSmsCallBack callBack;
    private ImageView backgroundView;
    private ImageView pieceView;
    private SeekBar seekBar;
    private double locationY;
    /**
     * Intrinsic width of the last loaded background, 0 until one arrives; it turns the view offset
     * into source pixels.
     */
    private int sourceWidth;

    public void create(Activity activity, String srcImage, String markImage, double locationY, SendSmsCallBack callBack) {
        this.callBack = callBack;
        dialog = new BaseDialog(activity, R.style.dialog);
        // Only the inflated root is used; it must be a LinearLayout, and every child below is
        // added in code.
        DialogSendMsgBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_send_msg, null, false);
        LinearLayout root = (LinearLayout) binding.getRoot();
        root.setBackgroundColor(Color.WHITE);
        int padding = DpiUtils.dpToPx(16);
        root.setPadding(padding, padding, padding, padding);

        LinearLayout header = new LinearLayout(activity);
        header.setGravity(Gravity.CENTER_VERTICAL);
        TextView title = new TextView(activity);
        title.setText("请拖动滑块完成拼图");
        title.setTextColor(Color.parseColor("#333333"));
        // Zero width with weight 1 lets the title take the free space, pushing refresh and close
        // to the right.
        header.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView refresh = new TextView(activity);
        refresh.setText("换一张");
        refresh.setTextColor(Color.parseColor("#666666"));
        refresh.setPadding(padding, 0, padding, 0);
        refresh.setOnClickListener(view -> callBack.refresh());
        header.addView(refresh);
        TextView close = new TextView(activity);
        close.setText("关闭");
        close.setTextColor(Color.parseColor("#666666"));
        close.setOnClickListener(view -> {
            dismiss();
            callBack.close();
        });
        header.addView(close);
        root.addView(header);

        FrameLayout imageLayout = new FrameLayout(activity);
        backgroundView = new ImageView(activity);
        backgroundView.setAdjustViewBounds(true);
        // Wrap-content height with adjusted bounds makes the view's height follow the image's
        // aspect ratio, and placePiece scales locationY by that height.
        imageLayout.addView(backgroundView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        pieceView = new ImageView(activity);
        pieceView.setAdjustViewBounds(true);
        // The piece sits at the frame's top-left; only translations move it.
        imageLayout.addView(pieceView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        imageParams.topMargin = padding;
        root.addView(imageLayout, imageParams);

        seekBar = new SeekBar(activity);
        seekBar.setMax(1000);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                pieceView.setTranslationX(pieceOffset(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                // If the background is not laid out yet (width 0) the scale falls back to 1.
                // Example: view width 600, piece 100 and progress 500 give offset 250; a 300-px
                // source gives scale 0.5, so 125 is sent.
                float scale = backgroundView.getWidth() == 0 ? 1f : (float) sourceWidth / backgroundView.getWidth();
                callBack.onCountdownTick(Math.round(pieceOffset(bar.getProgress()) * scale));
            }
        });
        LinearLayout.LayoutParams seekParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        seekParams.topMargin = padding;
        root.addView(seekBar, seekParams);

        dialog.setContentView(root);
        // Fixes the window at 320dp wide; height follows the content.
        dialog.getWindow().setLayout(DpiUtils.dpToPx(320), ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCanceledOnTouchOutside(false);
        // Images start loading before the dialog shows; vertical placement waits for the
        // background load.
        setImages(srcImage, markImage, locationY);
        dialog.show();
    }

    /**
     * 拼图在视图中的横向位移（px）
     */
    private float pieceOffset(int progress) {
        // The range is 0 to background width minus piece width, so at 1000 the piece's right edge
        // meets the background's; with 600 and 100, progress 250 gives 125.
        return (backgroundView.getWidth() - pieceView.getWidth()) * progress / 1000f;
    }

    /**
     * 换图：滑块回到起点后加载新图
     */
    public void setContent(String srcImage, String markImage, double locationY) {
        // Resetting to progress 0 moves the piece back through onProgressChanged before the new
        // images arrive.
        reset();
        setImages(srcImage, markImage, locationY);
    }

    /**
     * 加载背景图与拼图，locationY 为拼图顶部在背景图中的纵向位置（占图高的比例，如 0.443）
     */
    public void setImages(String srcImage, String markImage, double locationY) {
        this.locationY = locationY;
        Glide.with(backgroundView).load(srcImage).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                // Stored before placement so the next release scales against this image.
                sourceWidth = resource.getIntrinsicWidth();
                backgroundView.setImageDrawable(resource);
                // Posted so placement runs after the new drawable has been laid out and getHeight
                // reflects it.
                backgroundView.post(SendSmsDialog.this::placePiece);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
        // The piece loads independently of the background, so either may arrive first.
        Glide.with(pieceView).load(markImage).into(pieceView);
    }

    private void placePiece() {
        // locationY is a fraction of the shown height: 0.443 on a 400-px view puts the piece's top
        // 177.2 px down.
        pieceView.setTranslationY((float) (locationY * backgroundView.getHeight()));
    }

    /**
     * 滑块回到起点
     */
    public void reset() {
        if (seekBar != null) {
            seekBar.setProgress(0);
        }
    }

    public void show() {
        // show and dismiss do nothing before create or when the dialog is already in the target
        // state.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void dismissDialog() {
        dismiss();
    }
}
