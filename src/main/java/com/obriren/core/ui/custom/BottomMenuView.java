/*
 * Builds a bottom menu bar in code inside a LinearLayout that is added to the inflated
 * custom_bottom_menu_view root. setData discards earlier items and creates size items, each a
 * LottieAnimationView above a TextView, and inserts a release button before item size/2; all of
 * them share the width equally. Selection lives in selected and in the parallel lists imageViews
 * and textViews, whose index is the item index, not the position in menuLayout. A tap selects the
 * item and then calls the listener, while setSelectItem alone changes the look without calling it.
 */
package com.obriren.core.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.airbnb.lottie.LottieAnimationView;
import com.obriren.core.R;
import com.obriren.core.databinding.CustomBottomMenuViewBinding;
import com.obriren.core.util.ResUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部菜单栏：size 个菜单项（图片 + 标题），正中是发布按钮。
 * The selected item shows its selected image and plays its lottie animation (assets lottieList /
 * lottieFileList); when an animation cannot be loaded the selected image stays. Set the styles and
 * lists first, then call setData.
 */
public class BottomMenuView extends LinearLayout {

    /**
     * Holds the items and the release button; each setData call rebuilds it.
     */
    private final LinearLayout menuLayout;
    private int textColorId;
    private int textOnSelectColorId;
    /**
     * Sizes are in px and applied with COMPLEX_UNIT_PX; both stay 0 until setItemTextSize is
     * called.
     */
    private int textSize;
    private int textOnSelectSize;
    /**
     * WRAP_CONTENT until set; imageHeight also sets the release button's height.
     */
    private int imageWidth = LayoutParams.WRAP_CONTENT;
    private int imageHeight = LayoutParams.WRAP_CONTENT;
    /**
     * Both arrays are ordered left, top, right, bottom, as setMargins fills them.
     */
    private final int[] imageMargin = new int[4];
    private final int[] textMargin = new int[4];
    /**
     * Indexed by item; each image list needs at least size entries, or addItem and setSelectItem
     * throw on get.
     */
    private List<Integer> imageList = new ArrayList<>();
    private List<Integer> imageOnSelectList = new ArrayList<>();
    /**
     * May be shorter than the item count, since positions past their ends simply get no animation
     * or no asset folder.
     */
    private List<String> lottieList = new ArrayList<>();
    private List<String> lottieFileList = new ArrayList<>();
    private final List<LottieAnimationView> imageViews = new ArrayList<>();
    private final List<TextView> textViews = new ArrayList<>();
    /**
     * -1 means nothing is selected; setData resets it because the old views are discarded.
     */
    private int selected = -1;
    private OnSelectListener listener;

    public BottomMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated without attaching and then added, so the layout root becomes this view's child
        // and hosts menuLayout.
        CustomBottomMenuViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.custom_bottom_menu_view, this, false);
        addView(binding.getRoot());
        menuLayout = new LinearLayout(context);
        menuLayout.setOrientation(HORIZONTAL);
        menuLayout.setGravity(Gravity.BOTTOM);
        ((ViewGroup) binding.getRoot()).addView(menuLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * 标题颜色（颜色资源）
     */
    public void setTextColor(int colorId) {
        this.textColorId = colorId;
    }

    public void setTextOnSelectColor(int colorId) {
        this.textOnSelectColorId = colorId;
    }

    /**
     * 标题字号（px），选中时的字号为 0 时与未选中相同
     */
    public void setItemTextSize(int textSize, int textOnSelectSize) {
        this.textSize = textSize;
        this.textOnSelectSize = textOnSelectSize;
    }

    public void setImageWidthAndHeight(int width, int height) {
        this.imageWidth = width;
        this.imageHeight = height;
    }

    public void setImageMargin(int left, int top, int right, int bottom) {
        setMargins(imageMargin, left, top, right, bottom);
    }

    public void setTextMargin(int left, int top, int right, int bottom) {
        setMargins(textMargin, left, top, right, bottom);
    }

    public void setImageList(List<Integer> imageList) {
        this.imageList = imageList;
    }

    public void setImageOnSelectList(List<Integer> imageOnSelectList) {
        this.imageOnSelectList = imageOnSelectList;
    }

    public void setLottieList(List<String> lottieList) {
        this.lottieList = lottieList;
    }

    public void setLottieFileList(List<String> lottieFileList) {
        this.lottieFileList = lottieFileList;
    }

    public void setListener(OnSelectListener listener) {
        this.listener = listener;
    }

    /**
     * 生成菜单项
     *
     * @param size   菜单项数量
     * @param titles 标题
     * @param width  菜单栏宽度（px），均分给菜单项与发布按钮
     */
    public void setData(int size, List<String> titles, int width) {
        // Clearing views, lists and selection together keeps the indices consistent when setData
        // runs again.
        menuLayout.removeAllViews();
        imageViews.clear();
        textViews.clear();
        selected = -1;
        // One extra share goes to the release button: width 1080 with size 4 gives five slots of
        // 216; integer division drops any remainder.
        int itemWidth = width / (size + 1);
        for (int i = 0; i < size; i++) {
            // With size 4 the order is items 0 and 1, the button, then items 2 and 3; with size 5
            // it is two items, the button, then three; size 0 adds no button.
            if (i == size / 2) {
                addReleaseButton(itemWidth);
            }
            // titles needs at least size entries.
            addItem(i, titles.get(i), itemWidth);
        }
    }

    private void addItem(int index, String title, int itemWidth) {
        LinearLayout item = new LinearLayout(getContext());
        item.setOrientation(VERTICAL);
        item.setGravity(Gravity.CENTER_HORIZONTAL);

        LottieAnimationView imageView = new LottieAnimationView(getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Starts unselected; setSelectItem swaps in the selected image.
        imageView.setImageResource(imageList.get(index));
        // The index is captured, so a failure falls back to this item's own selected image.
        imageView.setFailureListener(error -> imageView.setImageResource(imageOnSelectList.get(index)));
        LayoutParams imageParams = new LayoutParams(imageWidth, imageHeight);
        imageParams.setMargins(imageMargin[0], imageMargin[1], imageMargin[2], imageMargin[3]);
        item.addView(imageView, imageParams);

        TextView textView = new TextView(getContext());
        textView.setText(title);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        textView.setTextColor(ResUtil.getAppColor(textColorId));
        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textParams.setMargins(textMargin[0], textMargin[1], textMargin[2], textMargin[3]);
        item.addView(textView, textParams);

        // Selects first so the listener sees the new state; tapping the selected item again
        // replays its animation and calls the listener again.
        item.setOnClickListener(view -> {
            setSelectItem(index);
            if (listener != null) {
                listener.onSelect(index);
            }
        });
        menuLayout.addView(item, new LayoutParams(itemWidth, LayoutParams.WRAP_CONTENT));
        // Added in item order, so list index equals item index even though the button sits between
        // items in menuLayout.
        imageViews.add(imageView);
        textViews.add(textView);
    }

    private void addReleaseButton(int itemWidth) {
        // Not added to imageViews, so it can never be selected; tapping it only calls onRelease.
        ImageView release = new ImageView(getContext());
        release.setImageResource(R.mipmap.icon_bottom_release);
        release.setScaleType(ImageView.ScaleType.FIT_CENTER);
        release.setOnClickListener(view -> {
            if (listener != null) {
                listener.onRelease();
            }
        });
        // Uses imageHeight, WRAP_CONTENT unless set, and is centred vertically in the
        // bottom-aligned row.
        LayoutParams params = new LayoutParams(itemWidth, imageHeight);
        params.gravity = Gravity.CENTER_VERTICAL;
        menuLayout.addView(release, params);
    }

    /**
     * 设置选中项（不回调监听）
     */
    public void setSelectItem(int position) {
        // Out-of-range positions, including any call made before setData, are ignored.
        if (position < 0 || position >= imageViews.size()) {
            return;
        }
        // Restores the previous item's unselected image, colour and size; this is skipped when the
        // same item is selected again.
        if (selected >= 0 && selected != position) {
            LottieAnimationView old = imageViews.get(selected);
            // Stops any running animation before the static image is restored.
            old.cancelAnimation();
            old.setImageResource(imageList.get(selected));
            textViews.get(selected).setTextColor(ResUtil.getAppColor(textColorId));
            textViews.get(selected).setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
        LottieAnimationView imageView = imageViews.get(position);
        // The selected image is set first and stays visible when no animation is listed for this
        // position.
        imageView.setImageResource(imageOnSelectList.get(position));
        if (position < lottieList.size()) {
            if (position < lottieFileList.size()) {
                // The asset folder is set before setAnimation, so image assets in the composition
                // are looked up there.
                imageView.setImageAssetsFolder(lottieFileList.get(position));
            }
            imageView.setAnimation(lottieList.get(position));
            imageView.playAnimation();
        }
        textViews.get(position).setTextColor(ResUtil.getAppColor(textOnSelectColorId));
        textViews.get(position).setTextSize(TypedValue.COMPLEX_UNIT_PX, textOnSelectSize != 0 ? textOnSelectSize : textSize);
        // Updated last, so the next selection knows which item to restore.
        selected = position;
    }

    private static void setMargins(int[] margins, int left, int top, int right, int bottom) {
        margins[0] = left;
        margins[1] = top;
        margins[2] = right;
        margins[3] = bottom;
    }

    /**
     * 选中监听：onSelect 点击菜单项，onRelease 点击发布按钮
     */
    public interface OnSelectListener {
        void onSelect(int position);

        void onRelease();
    }
}
