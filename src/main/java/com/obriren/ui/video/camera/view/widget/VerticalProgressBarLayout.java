/*
 * Vertical slider built in code: a centred background line plus a ConstraintLayout holding an add
 * button at the top, a reduce button at the bottom, and a move button constrained between them.
 * The move button's verticalBias is the slider position, 0 at the top and 1 at the bottom. Clicks
 * step it by 0.1, and drags on the move button turn a pixel offset into a bias through
 * computeBias. Every change goes through applyBias, which relayouts and reports 1 minus the bias.
 */
package com.obriren.ui.video.camera.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obriren.ui.R;
import com.obriren.ui.video.camera.utils.DisplayUtils;
import com.obriren.ui.video.camera.utils.view.ViewUtils;

public class VerticalProgressBarLayout extends FrameLayout implements View.OnClickListener, View.OnTouchListener {

    private int touchSlop;

    private VerticalMoveResultListener listener;

    /**
     * Index 0 holds the add button's id and index 1 the reduce button's. onClick matches against
     * them and createMoveButton constrains to them, so both must be filled before the move button
     * is built.
     */
    private final int[] childIds = new int[2];

    /**
     * The same LayoutParams object the move button uses, so changing verticalBias and then
     * requesting layout moves the button.
     */
    private ConstraintLayout.LayoutParams moveParams;

    private int downY;

    private int currentY;

    private ImageView moveButton;

    private ImageView addButton;

    private ImageView reduceButton;

    public VerticalProgressBarLayout(Context context) {
        // This constructor builds no children; only the attribute constructor calls initChildren,
        // so the buttons and moveParams stay null here.
        super(context);
        initTouchSlop();
    }

    public VerticalProgressBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTouchSlop();
        initChildren();
    }

    private void initChildren() {
        setBackgroundResource(R.drawable.camera_progress_bar_bg);
        int padding = DisplayUtils.dpToPx(getContext().getApplicationContext(), 2.0f);
        setPadding(padding, padding, padding, padding);
        // add line
        addView(createLine());
        // add buttons
        ConstraintLayout container = new ConstraintLayout(getContext());
        container.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        childIds[0] = ViewUtils.generateId();
        addButton = createAddButton(childIds[0], R.drawable.camera_progress_bar_add_btn);
        container.addView(addButton);
        childIds[1] = ViewUtils.generateId();
        reduceButton = createReduceButton(childIds[1], R.drawable.camera_progress_bar_reduce_btn);
        container.addView(reduceButton);
        // add move button
        moveButton = createMoveButton(ViewUtils.generateId(), R.drawable.progress_bar_move);
        container.addView(moveButton);
        moveParams = (ConstraintLayout.LayoutParams) moveButton.getLayoutParams();
        addView(container);
    }

    private float computeBias(float bias, int delta) {
        // Track length is the layout height minus the three button heights. With height 400 and
        // 50-pixel buttons it is 250; bias 0.4 plus a 30-pixel drag gives 100 + 30 = 130, which is
        // 0.52. Results clamp to 0 and 1, and a zero track returns 0 or 1 before the division is
        // reached.
        int containerHeight = getHeight() - addButton.getHeight() - reduceButton.getHeight()
                - moveButton.getHeight();
        int expectedDelta = (int) (containerHeight * bias) + delta;
        if (expectedDelta < 0) {
            return 0.0f;
        }
        if (expectedDelta >= containerHeight) {
            return 1.0f;
        }
        return expectedDelta / (float) containerHeight;
    }

    private ImageView createAddButton(int id, int iconResId) {
        ImageView addButton = createIcon(iconResId);
        addButton.setId(id);
        ConstraintLayout.LayoutParams layoutParams = createParams();
        layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        addButton.setLayoutParams(layoutParams);
        addButton.setOnClickListener(this);
        return addButton;
    }

    private ImageView createIcon(int iconResId) {
        ImageView imageView = new ImageView(getContext());
        imageView.setImageResource(iconResId);
        return imageView;
    }

    private ConstraintLayout.LayoutParams createParams() {
        return new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
    }

    private TextView createLine() {
        TextView line = new TextView(getContext());
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        line.setLayoutParams(params);
        line.setBackgroundResource(R.drawable.camera_progress_bar_line_iv);
        return line;
    }

    private ImageView createReduceButton(int id, int iconResId) {
        ImageView reduceButton = createIcon(iconResId);
        reduceButton.setId(id);
        ConstraintLayout.LayoutParams layoutParams = createParams();
        layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        reduceButton.setLayoutParams(layoutParams);
        reduceButton.setOnClickListener(this);
        return reduceButton;
    }

    private ImageView createMoveButton(int id, int iconResId) {
        ImageView moveButton = createIcon(iconResId);
        moveButton.setId(id);
        ConstraintLayout.LayoutParams layoutParams = createParams();
        layoutParams.bottomToTop = childIds[1];
        layoutParams.topToBottom = childIds[0];
        layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
        // Bias 1.0 starts the move button at the bottom, against the reduce button, which
        // corresponds to level 0.
        layoutParams.verticalBias = 1.0f;
        moveButton.setLayoutParams(layoutParams);
        moveButton.setOnTouchListener(this);
        return moveButton;
    }

    private void initTouchSlop() {
        ViewConfiguration configuration = ViewConfiguration.get(getContext());
        touchSlop = configuration.getScaledTouchSlop();
    }

    private void applyBias(float bias) {
        moveParams.verticalBias = bias;
        moveButton.requestLayout();
        if (getVerticalMoveResultListener() != null) {
            // The listener gets the inverted bias, so bias 0.3 is reported as 0.7.
            getVerticalMoveResultListener().onVerticalMove(1 - moveParams.verticalBias);
        }
    }

    public VerticalMoveResultListener getVerticalMoveResultListener() {
        return listener;
    }

    /**
     * 设置滑动结果监听
     */
    public void setVerticalMoveResultListener(VerticalMoveResultListener listener) {
        // Passing null turns off notifications, since applyBias checks for a listener before
        // calling it.
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        float currentBias = moveParams.verticalBias;
        // The add button lowers the bias and so raises the reported level. Steps clamp at the
        // ends, so 0.05 - 0.1 becomes 0.0, and nothing is reported when the bias is already at the
        // limit.
        if (view.getId() == childIds[0]) {
            if (currentBias > 0.0f) {
                float expectedBias = (float) (currentBias - 0.1);
                applyBias(expectedBias < 0 ? 0.0f : expectedBias);
            }
        } else if (view.getId() == childIds[1]) {
            if (currentBias < 1.0f) {
                float expectedBias = (float) (currentBias + 0.1);
                applyBias(expectedBias > 1.0f ? 1.0f : expectedBias);
            }
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // downY is not updated during the move, so each move event adds the full offset
                // from touch-down to the current bias.
                downY = (int) motionEvent.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                currentY = (int) motionEvent.getY();
                // avoid meaningless moves
                if (Math.abs(currentY - downY) > touchSlop) {
                    float expectedBias = computeBias(moveParams.verticalBias, currentY - downY);
                    applyBias(expectedBias);
                }
                break;
            case MotionEvent.ACTION_UP:
                downY = 0;
                currentY = 0;
                break;
            default:
                break;
        }
        // Returning true for every action, including ACTION_DOWN, keeps the gesture's move and up
        // events coming to this listener.
        return true;
    }


    /**
     * 滑动后对应的级别结果
     */
    public interface VerticalMoveResultListener {

        /**
         * @param level 0-1范围
         */
        void onVerticalMove(float level);

    }
}
