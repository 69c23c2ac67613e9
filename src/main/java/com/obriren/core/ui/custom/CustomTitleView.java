/*
 * A segmented title bar: one row of equal-width text items, a background image that slides under
 * the selected item, and a small hidden dot per item. setData stores the item count, titles, width
 * and optional resource ids, then initTextViews removes any earlier items and rebuilds them inside
 * the inflated layout. Items are positioned by left margins computed from the item width and
 * spacing. Clicking an item turns its view id back into an index. setSelectItem then bolds that
 * item, slides the background, and notifies the listener. setData has to run before setSelectItem,
 * because selection walks the text views it creates.
 */
package com.obriren.core.ui.custom;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.lxj.xpopup.util.XPopupUtils;
import com.obriren.core.R;
import com.obriren.core.databinding.CustomTitleViewBinding;
import com.obriren.core.util.ResUtil;

import java.util.ArrayList;
import java.util.List;

public class CustomTitleView extends RelativeLayout implements View.OnClickListener {

    //View控件数据绑定
    private CustomTitleViewBinding binding;
    //上下文对象
    private Context context;
    //文字Item集合
    private List<TextView> textViews = new ArrayList<>();
    //红点View集合
    private List<ImageView> docViews = new ArrayList<>();
    //总量
    private int size;
    //宽度
    private int with;
    //标题集合
    private List<String> titles;
    /**
     * Pixel spacings, recomputed from dp on every rebuild.
     */
    private int topMargin;
    private int bottomMargin;
    private int leftMargin;
    private int rightMargin;
    private int centerMargin;
    //item的宽度
    private int itemWith;
    //item的高度
    private int itemHeight;
    //选中的背景View
    private ImageView selectBg;
    //当前选中的标题
    private int position = 0;

    //选中的背景id
    private int selectedId = 0;
    //整体的背景id
    private int backgroundId = 0;
    //标题的颜色
    private int textColorId = 0;
    //字体大小
    private int textSizeId = 0;


    public CustomTitleView(Context context) {
        super(context);
        init(context);
    }
    public CustomTitleView(Context context, AttributeSet attributeSet){
        super(context,attributeSet);
        init(context);
    }
    public CustomTitleView(Context context, AttributeSet attributeSet, int defStyleAttr){
        super(context,attributeSet,defStyleAttr);
        init(context);
    }

    /**
     * 监听事件
     * */
    private CustomTitleView.OnSelectListener listener;

    /**
     * 初始化资源
     * @param context 上下文对象
     * */
    private void init(Context context){

        this.context = context;

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Inflated without attaching and then added explicitly, so the binding's root becomes the
        // only direct child.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.custom_title_view,this,false);
        addView(binding.getRoot());

    }

    /**
     * 设置item的数据
     * @param size 数量结果
     * @param titles 标题集合
     * @param with 控件宽度
     * @param textColorId 文本颜色
     * @param backgroundId 整体的背景
     * @param selectedId 选中的背景
     * @param textSizeId 字体大小
     * */
    public void setData(int size,List<String> titles,int with,int textColorId,int backgroundId,int selectedId,int textSizeId){
        this.size = size;
        this.titles = titles;
        this.with = with;
        this.textColorId = textColorId;
        this.backgroundId = backgroundId;
        this.selectedId = selectedId;
        this.textSizeId = textSizeId;
        initTextViews();
    }

    /**
     * 设置item的数据
     * @param size 数量结果
     * @param titles 标题集合
     * @param with 控件宽度
     * */
    public void setData(int size,List<String> titles,int with){
        this.size = size;
        this.titles = titles;
        this.with = with;
        initTextViews();
    }

    /**
     * 绘制各项item
     * */
    private void initTextViews(){

        // Views from an earlier setData are removed using the old lists, so repeated calls do not
        // stack items; position goes back to 0 because the new background starts untranslated at
        // the first slot.
        if(selectBg != null){
            binding.titleLayout.removeView(selectBg);
        }
        for(TextView oldText : textViews){
            binding.titleLayout.removeView(oldText);
        }
        for(ImageView oldDoc : docViews){
            binding.titleLayout.removeView(oldDoc);
        }
        textViews.clear();
        docViews.clear();
        position = 0;

        // Returning here also avoids dividing by size below.
        if(size == 0){
            return;
        }

        topMargin = XPopupUtils.dp2px(getContext(),2);
        bottomMargin = XPopupUtils.dp2px(getContext(),2);
        leftMargin = XPopupUtils.dp2px(getContext(),2);
        rightMargin = XPopupUtils.dp2px(getContext(),2);
        centerMargin = XPopupUtils.dp2px(getContext(),8);

        // The width minus the outer and between-item spacing is split evenly, truncated; at 1px
        // per dp with a width of 300 and 3 items, (300 - (2 + 2 + 16)) / 3 = 93.
        itemWith = (with  - (rightMargin+leftMargin+(size-1)*centerMargin)) / size;
        itemHeight = LayoutParams.MATCH_PARENT;

        selectBg = new ImageView(context);
        LayoutParams selectLayout = new LayoutParams(itemWith,itemHeight);
        selectLayout.topMargin = topMargin;
        selectLayout.bottomMargin = bottomMargin;
        selectLayout.leftMargin = leftMargin;
        // Items are placed only by their left margin, so the right margin stays 0.
        selectLayout.rightMargin = 0;
        selectBg.setLayoutParams(selectLayout);
        if(selectedId == 0){
            selectBg.setImageResource(R.drawable.shape_white_r31_bg);
        }else{
            selectBg.setImageResource(selectedId);
        }
        if(backgroundId == 0){
            binding.titleLayout.setBackgroundResource(R.drawable.shape_grey_f7_r31_bg);
        }else{
            binding.titleLayout.setBackgroundResource(backgroundId);
        }
        binding.titleLayout.addView(selectBg);

        // titles must hold at least size entries, since each index is read.
        for(int i = 0;i < size; i++){

            TextView textView = new TextView(context);
            LayoutParams layoutParams = new LayoutParams(itemWith,itemHeight);
            layoutParams.topMargin = topMargin;
            layoutParams.bottomMargin = bottomMargin;
            // Each item sits one item width plus spacing further right; with the numbers above,
            // the left edges are 2, 103 and 204.
            layoutParams.leftMargin = leftMargin+(itemWith+centerMargin)*i;
            layoutParams.rightMargin = 0;
            textView.setLayoutParams(layoutParams);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,XPopupUtils.dp2px(getContext(),14));
            if(textSizeId==0) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, XPopupUtils.dp2px(getContext(), 14));
            }else{
                int textSize = getResources().getDimensionPixelSize(textSizeId);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }

            if (textColorId==0){
                textView.setTextColor(ResUtil.getAppColor(R.color.black_33));
            }else{
                textView.setTextColor(ResUtil.getAppColor(textColorId));
            }
            textView.setText(titles.get(i));
            // The offset id lets each dot align to its own text and lets onClick recover the
            // index.
            textView.setId(i+1000);
            textView.setOnClickListener(this);
            binding.titleLayout.addView(textView);
            textViews.add(textView);

            ImageView imageView = new ImageView(context);
            // A 6dp dot is pinned to its text's top-right corner, inset by 14dp, and starts
            // hidden; callers show it through getDocViews.
            LayoutParams docLayout = new LayoutParams(XPopupUtils.dp2px(getContext(),6),XPopupUtils.dp2px(getContext(),6));
            docLayout.addRule(ALIGN_TOP,i+1000);
            docLayout.addRule(ALIGN_RIGHT,i+1000);
            docLayout.topMargin = XPopupUtils.dp2px(getContext(),14);
            docLayout.rightMargin = XPopupUtils.dp2px(getContext(),14);
            imageView.setLayoutParams(docLayout);
            imageView.setVisibility(GONE);
            imageView.setImageResource(R.drawable.shape_doc_bg);
            binding.titleLayout.addView(imageView);
            docViews.add(imageView);

        }
    }

    /**
     * 获取红点View集合
     * */
    public List<ImageView> getDocViews(){
        return docViews;
    }

    /**
     * 监听view点击事件
     * 在该方法中监听TextView的点击事件
     * @param v 点击view执行的对象
     * */
    @Override
    public void onClick(View v) {
        // Undoes the 1000 offset given to each text view's id.
        int position = v.getId() - 1000;
        setSelectItem(position);
    }

    /**
     * 添加选中监听事件
     * */
    public void setListener(OnSelectListener listener){
        this.listener = listener;
    }

    /**
     * 设置选中title
     * @param position 当前选中title坐标
     * */
    public void setSelectItem(int position){
        // Selecting the current item returns early, without animating or notifying the listener.
        if(position == this.position){
            return;
        }

        for(int i = 0; i < size; i++){
            if(i == position){
                textViews.get(i).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }else{
                textViews.get(i).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }

        }

        ObjectAnimator objectAnimator = new ObjectAnimator();
        // The background moves from the old slot's offset to the new one on top of its fixed left
        // margin; going from item 0 to item 2 with 93px items and 8px spacing animates
        // translationX from 0 to 202.
        ObjectAnimator animator = objectAnimator.ofFloat(selectBg, "translationX", ((itemWith+centerMargin))*this.position, (itemWith+centerMargin)*position);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animator);
        animatorSet.setDuration(150);
        animatorSet.start();
        // Updated only after the animation is built, because the old value gives the start offset.
        this.position = position;

        if(listener != null){
            listener.onSelect(position);
        }

    }


    /**
     * 点击监听事件
     * */
    public interface OnSelectListener{
        /**
         * Called with the new index after the bar's state has been updated.
         */
        void onSelect(int position);
    }


}
