/*
 * Shows a fixed-length code entry as a row of outlined cells, with a filled dot for each character
 * entered. Text changes only through addPassword, deletePassword and clearPassword. addPassword
 * drops input once the text is full. It calls the listener when an append leaves the text at
 * exactly LENGTH characters. onDraw does not call super.onDraw, so the characters themselves are
 * never painted.
 */
package com.obriren.core.ui.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 6 位密码输入框：每位画一个格子，已输入的位显示圆点；输满 6 位时回调 PasswordFullListener。
 * Digits come from addPassword (an on-screen keypad), not from the soft keyboard.
 */
public class PasswordEditText extends AppCompatEditText {
    /**
     * Sets both the number of cells drawn and the length at which the listener fires.
     */
    private static final int LENGTH = 6;
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private PasswordFullListener passwordFullListener;

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setColor(Color.parseColor("#DDDDDD"));
        boxPaint.setStrokeWidth(2);
        dotPaint.setColor(Color.parseColor("#333333"));
        // Hides the cursor and keeps the soft keyboard from opening on focus. With no background,
        // only the boxes drawn in onDraw are visible.
        setCursorVisible(false);
        setShowSoftInputOnFocus(false);
        setBackground(null);
    }

    public void setPasswordFullListener(PasswordFullListener passwordFullListener) {
        this.passwordFullListener = passwordFullListener;
    }

    public void addPassword(String number) {
        // Once full, further input is ignored, so a seventh tap neither changes the text nor
        // repeats the callback.
        if (getText().length() >= LENGTH) {
            return;
        }
        append(number);
        if (getText().length() == LENGTH && passwordFullListener != null) {
            passwordFullListener.passwordFull(getText().toString());
        }
    }

    public void deletePassword() {
        int length = getText().length();
        // Removes only the last character; on empty text it does nothing.
        if (length > 0) {
            getText().delete(length - 1, length);
        }
    }

    public void clearPassword() {
        setText("");
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Example: a width of 600 gives 100px cells, so cell 2 spans 201 to 299; the 1px inset
        // keeps neighbouring strokes apart. The dot radius is an eighth of the smaller of cell
        // width and height, so a 100x80 cell gets a radius of 10.
        float cell = (float) getWidth() / LENGTH;
        float height = getHeight();
        for (int i = 0; i < LENGTH; i++) {
            box.set(i * cell + 1, 1, (i + 1) * cell - 1, height - 1);
            canvas.drawRect(box, boxPaint);
            if (i < getText().length()) {
                canvas.drawCircle(box.centerX(), box.centerY(), Math.min(cell, height) / 8, dotPaint);
            }
        }
    }

    /**
     * 密码输满回调
     */
    public interface PasswordFullListener {
        void passwordFull(String password);
    }

    /**
     * 另可接收取消输入
     */
    public interface OnPasswordDealListener extends PasswordFullListener {
        void cancel();
    }
}
