/*
 * A full-width centered popup that plays the draw_animation.svga asset once it is decoded and
 * closes itself when playback finishes. onCreate starts the asynchronous decode and attaches the
 * finish callback. The decoded entity is set on the image view and started from frame 0, and the
 * finish event dismisses the popup before notifying DrawAnimationSVGACallback.
 */
package com.galvolia.user.ui.dialog;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.galvolia.user.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import org.jetbrains.annotations.NotNull;

public class DrawAnimationDialog extends CenterPopupView {

    private DrawAnimationSVGACallback callback;

    public DrawAnimationDialog(@NonNull Context context, DrawAnimationSVGACallback callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        SVGAImageView svgaImageView = findViewById(R.id.mSVGAKninghtood);
        new SVGAParser(getContext())
                .decodeFromAssets("draw_animation.svga", new SVGAParser.ParseCompletion() {
                    @RequiresApi(api = Build.VERSION_CODES.P)
                    @Override
                    public void onComplete(@NotNull SVGAVideoEntity svgaVideoEntity) {
                        svgaImageView.setVideoItem(svgaVideoEntity);
                        // Passing true starts playback from the first frame right after the video
                        // item is set.
                        svgaImageView.stepToFrame(0, true);
                    }

                    @Override
                    public void onError() {

                    }


                });

        // The callback is attached at once, before decoding completes, so it is in place before
        // playback can end.
        svgaImageView.setCallback(new SVGACallback() {
            @Override
            public void onFinished() {

                // The popup is dismissed first and the optional callback runs afterwards; a null
                // callback only skips the notification.
                dismiss();
                if (callback != null) {
                    callback.onAnimationFinished();
                }
            }

            @Override
            public void onStep(int i, double v) {

            }

            @Override
            public void onRepeat() {


            }

            @Override
            public void onPause() {

            }
        });

    }

    /**
     * 返回自定义弹窗的布局
     */
    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_draw_animation;
    }

    // 返回最大宽度
    @Override
    protected int getMaxWidth() {
        // Lets the popup span the whole app width instead of the default maximum.
        return XPopupUtils.getAppWidth(getContext());
    }

    public interface DrawAnimationSVGACallback {

        void onAnimationFinished();


    }
}
