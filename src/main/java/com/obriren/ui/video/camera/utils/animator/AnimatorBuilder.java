/*
 * Builds a blink for a view: alpha fades from 1 to 0.2 over 500 ms and back, repeating until
 * cancelled; the caller must start it.
 */
package com.obriren.ui.video.camera.utils.animator;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

/**
 * 录制提示的闪烁动画
 */
public class AnimatorBuilder {

    public static Animator build(View view) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", 1f, 0.2f);
        animator.setDuration(500);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        return animator;
    }
}
