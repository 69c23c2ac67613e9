// Stand-in for SVGAPlayer's SVGAImageView: a plain ImageView; a started run ends at once and reports to the callback.
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SVGAImageView extends AppCompatImageView {

    private SVGAVideoEntity videoItem;
    private SVGACallback callback;
    private Runnable run;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        this.videoItem = videoItem;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    /** The stand-in video has no frames to draw, so a run reports its last step and ends on the next loop turn. */
    public void stepToFrame(int frame, boolean andPlay) {
        if (!andPlay || videoItem == null) {
            return;
        }
        removeCallbacks(run);
        run = () -> {
            run = null;
            if (callback != null) {
                callback.onStep(frame, 1.0);
                callback.onFinished();
            }
        };
        post(run);
    }

    /** A run still going is dropped and reported as paused. */
    public void stopAnimation(boolean clear) {
        if (run != null) {
            removeCallbacks(run);
            run = null;
            if (callback != null) {
                callback.onPause();
            }
        }
        if (clear) {
            setImageDrawable(null);
        }
    }
}
