/*
 * Binds collected travel notes into half-width cards whose image height depends on the picture's
 * shape. A picture with a height/width ratio above 1.1 gets a 4:3 portrait card; all others get a
 * square card, and 100x100 is used when the sizes cannot be parsed. Each card shows the author's
 * avatar and name, or "环球旅行者" when the nickname is empty, hides the pass badge and the thumbs-up
 * area, and sets the collection icon from the status. The avatar, name and collection icon ids are
 * registered for child clicks, so the host handles those taps through the adapter.
 */
package com.galvolia.traveling.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.galvolia.traveling.R;
import com.galvolia.traveling.databinding.ItemTravelNotesBinding;
import com.galvolia.traveling.mode.MyPageCollecTravelsMode;

/**
 * @Description :  我的收藏列表
 */
public class MyCollectionTravelNotesListAdapter extends BaseQuickAdapter<MyPageCollecTravelsMode.DataDTO.RowsDTO, BaseDataBindingHolder<ItemTravelNotesBinding>> {
    /**
     * The full width passed in; each card takes half of it.
     */
    private int mWidth;
    /**
     * The ratio threshold: a height/width ratio above 1.1 counts as a tall picture.
     */
    private final double STANDARD_SCALE = 1.1;//标准比例
    /**
     * The height multiplier for tall pictures, making the card 4 units high for every 3 wide.
     */
    private final float SCALE = 4f / 3f;

    public MyCollectionTravelNotesListAdapter(int screen_w) {
        super(R.layout.item_travel_notes);
        mWidth = screen_w;
        addChildClickViewIds(R.id.iv_avatar, R.id.tv_name, R.id.iv_collection_states);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemTravelNotesBinding> holder, MyPageCollecTravelsMode.DataDTO.RowsDTO travelMode) {
        ItemTravelNotesBinding notesBinding = holder.getDataBinding();
        if (notesBinding != null) {
            notesBinding.executePendingBindings();
            notesBinding.locationText.setText(travelMode.getCountry());
            notesBinding.titleText.setText(travelMode.getTitle());
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) notesBinding.image.getLayoutParams();
            // The integer division happens before widening to float, so 1081 gives 540.0, not
            // 540.5.
            float halfWidth = mWidth / 2;
            int width = params.width = (int) halfWidth;
            // With both defaults the ratio is 1.0, which leads to a square card. If the width
            // parses but the height does not, the parsed width is kept and the height stays 100.
            // Integer.parseInt also throws NumberFormatException for null, so missing sizes end up
            // here too.
            int picHeight = 100;
            int picWidth = 100;
            try{
                picWidth = Integer.parseInt(travelMode.getPicWidth());
                picHeight = Integer.parseInt(travelMode.getPicHeight());
            }catch (NumberFormatException e){
                // 尺寸无法解析时使用默认值
            }
            // Float division avoids integer truncation: 800 wide by 1200 high gives 1.5, which is
            // above 1.1, so a 540 width yields a height of 720. A zero width gives Infinity, which
            // takes the tall branch, while 0/0 gives NaN, which takes the square branch.
            if ((float) picHeight / picWidth > STANDARD_SCALE) {
                params.height = (int) (halfWidth * SCALE);
            }else {
                params.height = width;
            }
            notesBinding.image.setLayoutParams(params);
            // The failure placeholder is drawn at the same size, since override and centerCrop
            // apply to the whole request.
            Glide.with(getContext()).load(travelMode.getPicUrl()).error(R.mipmap.default_error).override(params.width, params.height).centerCrop().into(notesBinding.image);
            notesBinding.avatar.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(travelMode.getHeadPic()).error(R.mipmap.avatar_icon).into(notesBinding.avatar);
            notesBinding.nameText.setVisibility(View.VISIBLE);
            if(TextUtils.isEmpty(travelMode.getNickName())){
                notesBinding.nameText.setText("环球旅行者");
            }else{
                notesBinding.nameText.setText(travelMode.getNickName());
            }
            // INVISIBLE rather than GONE keeps the space these views take up, so the card layout
            // stays the same as in lists that show them.
            notesBinding.isPassText.setVisibility(View.INVISIBLE);
            notesBinding.thumbsUpLayout.setVisibility(View.INVISIBLE);

            //收藏状态展示
            notesBinding.collectionStates.setVisibility(View.VISIBLE);
            // Only status 1 shows the _yes icon; every other value shows the _no icon.
            if (travelMode.getStatus() == 1) {
                notesBinding.collectionStates.setImageResource(R.mipmap.icon_article_collection_yes);
            } else {
                notesBinding.collectionStates.setImageResource(R.mipmap.icon_article_collection_no);
            }
        }
    }
}
