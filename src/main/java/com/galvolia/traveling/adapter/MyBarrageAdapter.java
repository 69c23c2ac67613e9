/*
 * A barrage view holder: the constructor looks up the text, image and background views once per
 * item view. Each onBind then sets the text, picks one of three background drawables at random,
 * and loads the image URL with Glide tied to the given activity.
 */
package com.galvolia.traveling.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galvolia.traveling.R;
import com.galvolia.traveling.mode.BarrageData;
import com.orient.tea.barragephoto.adapter.BarrageAdapter;

/**
 * @Description : 弹幕adapter
 */
public class MyBarrageAdapter extends BarrageAdapter.BarrageViewHolder<BarrageData> {

    /**
     * Kept so that each image request made in onBind follows this activity's lifecycle.
     */
    private Activity activity;
    private TextView contentText;
    private ImageView image;
    private LinearLayout backgroundLayout;
    /**
     * The pool of backgrounds; the random index in onBind always falls between 0 and length minus
     * 1.
     */
    Integer[] backgroundResIds={
            R.drawable.shape_barrage_item_bg_1,
            R.drawable.shape_barrage_item_bg_2,
            R.drawable.shape_barrage_item_bg_3
    };


    public MyBarrageAdapter(View item, Activity activity) {
        super(item);
        contentText = (TextView) item.findViewById(R.id.content);
        image = (ImageView) item.findViewById(R.id.iv);
        backgroundLayout = (LinearLayout) item.findViewById(R.id.ll);
        this.activity=activity;
    }

    @Override
    protected void onBind(BarrageData barrageData) {
        contentText.setText((barrageData).getContent());
        // Math.random returns a value in [0, 1), so floor(r * 3) is 0, 1 or 2: 0.7 gives
        // floor(2.1) = 2. Because a new pick happens on every bind, a reused view can change
        // colour.
        int randomPosition = (int)Math.floor(Math.random()*backgroundResIds.length);
        backgroundLayout.setBackgroundResource(backgroundResIds[randomPosition]);
        Glide.with(activity).load(barrageData.getImgUrl()).into(image);
    }
}
