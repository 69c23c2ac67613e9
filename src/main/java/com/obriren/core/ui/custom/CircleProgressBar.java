/*
 * Draws a square ring-shaped progress indicator, optionally with the current and maximum values as
 * text in its centre. The constructor reads colours, ring width and the text flag from XML
 * attributes and sets up the paints. onMeasure shrinks the view to a square whose side is kept in
 * mViewSize. onDraw uses that side to place the background circle, the progress arc and the
 * centred text. setProgress stores new values and asks for a redraw from any thread.
 */
package com.obriren.core.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.obriren.core.R;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 *更新进度样式
 */
public class CircleProgressBar extends View {
    //圆环的宽度
    private float  ringWidth;
    /**
     * Progress is drawn as mProgress out of mMaxProgress; a max of 0 or less draws no arc.
     */
    private int    mMaxProgress     = 100;
    private int    mProgress        = 0;
    //内容paint
    private Paint  textPaint;
    //背景进度paint
    private Paint  mBackgroundPaint;
    //当前进度paint
    private Paint  mProgressPaint;
    //view尺寸
    private int    mViewSize;
    //是否显示中间的进度
    private boolean mHaveText       = true;

    public CircleProgressBar(Context context) {
        // 调用两个参数构造函数
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        int color_bg = context.getResources().getColor(R.color.transparent);
        int color_progress = context.getResources().getColor(R.color.base_yellow);
        this.ringWidth = AutoSizeUtils.dp2px(context, 4);

        // attrs is null only through the one-argument constructor, which then keeps the defaults
        // set just above.
        if (attrs != null) {
            TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressBar, 0, 0);
            mHaveText = attributes.getBoolean(R.styleable.CircleProgressBar_cpb_have_text,true);
            color_bg = attributes.getColor(R.styleable.CircleProgressBar_cpb_bg_color, context.getResources().getColor(R.color.transparent));
            color_progress = attributes.getColor(R.styleable.CircleProgressBar_cpb_current_color, context.getResources().getColor(R.color.base_yellow));
            ringWidth = attributes.getDimension(R.styleable.CircleProgressBar_cpb_width, AutoSizeUtils.dp2px(context, 4));
            attributes.recycle();
        }

        //绘制关系 抗锯齿，颜色，笔头样式 宽度
        mBackgroundPaint = new Paint();
        mBackgroundPaint.setAntiAlias(true);
        mBackgroundPaint.setColor(color_bg);
        mBackgroundPaint.setStyle(Paint.Style.STROKE);
        mBackgroundPaint.setStrokeWidth(ringWidth);

        //当前进度paint
        mProgressPaint = new Paint();
        mProgressPaint.setAntiAlias(true);
        mProgressPaint.setColor(color_progress);
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeWidth(ringWidth);
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);

        //显示进度文字时才创建文字画笔
        if(mHaveText){
            textPaint = new Paint();
            textPaint.setAntiAlias(true);
        }

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 画背景圆圈,什么样子，画笔，圆圈大小
        // 底部
        float p1 = mViewSize / 2 - ringWidth / 2;
        canvas.drawCircle(mViewSize / 2, mViewSize / 2, p1, mBackgroundPaint);

        // 画进度
        // 多少度
        float angle = 0;
        if (mMaxProgress > 0) {
            // Integer arithmetic truncates the angle; progress 33 of 100 gives 11880 / 100 = 118
            // degrees.
            angle = 360 * mProgress / mMaxProgress;
        }
        //绘制画弧，圆圈，
        canvas.drawArc(new RectF(ringWidth / 2, ringWidth / 2, mViewSize - ringWidth / 2, mViewSize - ringWidth / 2), -90, angle, false, mProgressPaint);

        //绘制可以显示的文字
        if(mHaveText){
            // 画笔平移到中间
            canvas.translate(getWidth()/2,getHeight()/2);
            textPaint.setTextSize(AutoSizeUtils.dp2px(getContext(),16));
            textPaint.setColor(getContext().getResources().getColor(R.color.base_yellow));
            // Both parts are measured at the sizes they are drawn at (16dp and 10dp), so that
            // together they can be centred.
            float progressWidth = textPaint.measureText(mProgress+"");
            textPaint.setTextSize(AutoSizeUtils.dp2px(getContext(),10));
            float maxWidth = textPaint.measureText("/"+mMaxProgress);
            textPaint.setTextSize(AutoSizeUtils.dp2px(getContext(),16));

            // text 高度
            float fontHeight = textPaint.ascent() + textPaint.descent();
            // Starting at minus half the combined width centres the pair on the translated origin.
            canvas.drawText(mProgress+"", -(progressWidth + maxWidth) / 2, Math.abs(fontHeight) / 2, textPaint);

            textPaint.setTextSize(AutoSizeUtils.dp2px(getContext(),10));
            textPaint.setColor(getContext().getResources().getColor(R.color.transparent));
            // This x equals the progress text's start plus its width, so "/max" follows straight
            // after the digits.
            canvas.drawText("/" +mMaxProgress,-maxWidth/2 + progressWidth/2,Math.abs(fontHeight)/2,textPaint);

        }

    }

    /***
     * 设置长宽相等
     * */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        // Spec sizes are used whatever the measure mode is.
        if (width > height) {
            // The smaller spec size becomes both sides, so the ring is drawn in a square that fits.
            mViewSize = height;
        } else {
            mViewSize = width;
        }

        setMeasuredDimension(mViewSize, mViewSize);

    }

    /**
     * 设置进度
     */
    public void setProgress(int progress) {
        // 设置当前进度
        this.mProgress = progress;
        // 重绘
        postInvalidate();
    }

    /**
     * 设置进度
     */
    public void setProgress(int progress, int maxProgress) {
        this.mProgress = progress;
        // No check ties progress to max; onDraw only guards against a max of zero or less.
        this.mMaxProgress = maxProgress;
        // 重绘
        postInvalidate();
    }
}
