/*
 * Shows one of the user's own travel strategies, fetched from the server by the "id" intent extra,
 * and lets the user edit, delete, collect or like it. onCreate reads the id, initView wires the
 * listeners, then loadData calls loadStrategy, which parses the reply into strategyMode and fills
 * the views. strategyMode, userId and auditStatus are shared state set by that load; the collect,
 * like and edit handlers read them later. The collect and like callbacks write their new flag back
 * into strategyMode, so each tap sends the opposite status. Edit and delete go through the
 * title-bar popup and confirmation dialogs, then post requests that broadcast MINE_FRAGMENT_UPDATE
 * and finish this screen.
 */
package com.galvolia.traveling.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.galvolia.traveling.R;
import com.galvolia.traveling.databinding.ActivityMyTravelStrategyBinding;
import com.galvolia.traveling.dialog.MyTravelExchangePopup;
import com.galvolia.traveling.mode.AddCollecTravelsMode;
import com.galvolia.traveling.mode.MyTravelStrategyMode;
import com.galvolia.traveling.mode.ThumbsUpMode;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.base.BaseDialog;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.ui.dialog.CommitBaseDialog;
import com.obriren.core.util.ToastUtils;
import com.obriren.lib.image.GlideEngine;
import com.obriren.lib.image.ImageLoadUtil;
import com.obriren.ui.camera.global.Constant;
import com.stx.xhb.androidx.XBanner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@Route(path = "/travel/MyTravelStrategyActivity")
public class MyTravelStrategyActivity extends BaseActivity {

    /**
     * Generated binding for activity_my_travel_strategy; every view update in this class goes
     * through it.
     */
    private ActivityMyTravelStrategyBinding binding;

    /**
     * Parsed reply of the last successful queryStrategy call; it stays null until that call
     * succeeds.
     */
    private MyTravelStrategyMode strategyMode;
    private String strategyId;
    /**
     * Author id taken from the loaded strategy and sent as the "userId" parameter of the collect
     * request.
     */
    private String userId;

    /**
     * Review state copied from getIsPass(). "2" shows the bottom bar and the release time, and
     * onExchange branches on "0" and "2".
     */
    private String auditStatus;

    /**
     * Created once in initView with its listener attached, and reused each time the title-bar icon
     * is tapped.
     */
    private MyTravelExchangePopup exchangePopup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout, sets it as the content view and keeps the binding; initView needs
        // the binding, so it must run first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_travel_strategy);

        // May be null or empty when the extra is absent; loadData then skips the request.
        strategyId = getIntent().getStringExtra("id");

        initView();

        loadData();
    }

    private void initView() {
        binding.titleInclude.tvTitle.setText("我的攻略");
        binding.titleInclude.tvTitle.setTextColor(ContextCompat.getColor(activity, R.color.black_33));
        binding.titleInclude.ivBack.setImageResource(R.mipmap.ic_back_b);
        binding.titleInclude.rightImage.setImageResource(R.mipmap.icon_travel_more);
        binding.titleInclude.titleBar.setBackgroundResource(R.color.white);

        binding.titleInclude.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackClick(v);
            }
        });

        // Built before any click, so the right-image listener below always has an instance to
        // show.
        exchangePopup = new MyTravelExchangePopup(activity);
        exchangePopup.setListener(new MyTravelExchangePopup.OnExchangeClickListener() {
            @Override
            public void onExchange() {
                // Status "0" means the strategy is still under review. The user must cancel that
                // review before editing, so the dialog leads to cancelStrategy rather than
                // straight to the editor.
                if ("0".equals(auditStatus)){
                    new CommitBaseDialog().showSimple(activity, "是否编辑", "编辑需先取消审核状态，是否取消审核？", "确认", "取消", false, 0, new CommitBaseDialog.OnShowListener() {
                        @Override
                        public void onPrimaryAction(BaseDialog dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onSecondaryAction(BaseDialog dialog) {
                            // Only the secondary button goes on: it cancels the review, and
                            // cancelStrategy opens the editor once the server replies. The primary
                            // button only closes the dialog.
                            dialog.dismiss();
                            cancelStrategy(strategyId);
                        }
                    });
                }else {
                    // Status "2" is the published state; editing resets its data, so the user is
                    // warned before the same cancelStrategy path runs.
                    if ("2".equals(auditStatus)){
                        new CommitBaseDialog().showSimple(activity, "是否编辑", "编辑后当前数据重置，再发布需再次审核，是否继续编辑？", "确认", "取消", false, 0, new CommitBaseDialog.OnShowListener() {
                            @Override
                            public void onPrimaryAction(BaseDialog dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onSecondaryAction(BaseDialog dialog) {
                                dialog.dismiss();
                                cancelStrategy(strategyId);
                            }
                        });
                    }else {
                        // For any other status, including null before the load finishes, the
                        // editor opens directly with this id and no server call, and this screen
                        // closes.
                        Map<String,Object> map = ARouterUtil.getMap();
                        map.put("id",strategyId);
                        ARouterUtil.starActivity("/travel/AddTravelStrategyActivity",map);
                        finish();
                    }
                }
            }

            @Override
            public void onDelete() {
                // Deletion needs a confirmation; as with the edit dialogs, only the secondary
                // button calls deleteStrategy.
                new CommitBaseDialog().showSimple(activity, "提示", "确认要删除这篇攻略吗？", "确认", "取消", false, 0, new CommitBaseDialog.OnShowListener() {
                    @Override
                    public void onPrimaryAction(BaseDialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onSecondaryAction(BaseDialog dialog) {
                        dialog.dismiss();
                        deleteStrategy(strategyId);
                    }
                });
            }
        });

        binding.llCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The status to send is the opposite of the cached flag. An isCollect of "0" sends
                // "1". Any other value, null included, sends "0". This reads strategyMode, so it
                // relies on loadStrategy having set it.
                if ("0".equals(strategyMode.getData().getIsCollect())){
                    collectStrategy("1",strategyId,userId);
                }else {
                    collectStrategy("0",strategyId,userId);
                }
            }
        });

        binding.llThumbs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle as collection, based on getIsThumbsUp(): "0" sends "1" and anything
                // else sends "0".
                if ("0".equals(strategyMode.getData().getIsThumbsUp())){
                    thumbsUp(strategyId,"1");
                }else {
                    thumbsUp(strategyId,"0");
                }
            }
        });

        binding.titleInclude.rightImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the shared exchange popup with a 200 ms animation; its edit and delete
                // callbacks are the ones set above.
                new XPopup.Builder(activity)
                        .animationDuration(200)
                        .asCustom(exchangePopup)
                        .show();
            }
        });
    }

    private void onBackClick(View view) {
        goBack();
    }

    //取消攻略状态
    public void cancelStrategy(String id){
        // The progress dialog shown here is closed in both the success and error callbacks.
        showCustomDialog();
        new HttpUtil(activity)
                .setPath("/strategy/cancelStrategy")
                .setParamNames("id")
                .setParamValues(id)
                .postRequest(new MyHttpCallBack() {
                    @Override
                    public void success(String result, String msg) {
                        dismissCustomDialog();
                        // Posts an empty event on the MINE_FRAGMENT_UPDATE channel, because the
                        // strategy's state changed on the server.
                        LiveEventBus.get(Constant.MINE_FRAGMENT_UPDATE).post("");
                        Map<String,Object> map = ARouterUtil.getMap();
                        map.put("id",id);
                        // Only after the server confirms the cancel does the editor open for the
                        // same id; this screen then finishes, so going back from the editor does
                        // not return here.
                        ARouterUtil.starActivity("/travel/AddTravelStrategyActivity",map);
                        finish();
                    }

                    @Override
                    public void error(String err, String msg) {
                        ToastUtils.showMessageWithContext(activity,err);
                        dismissCustomDialog();
                    }
                });
    }

    //请求攻略
    public void loadStrategy(String id){
        // Fills the whole detail view from a single queryStrategy reply. On error only a toast
        // appears and the views keep their previous content.
        showCustomDialog();
        new HttpUtil(activity)
                .setPath("/strategy/queryStrategy")
                .setParamNames("id")
                .setParamValues(id)
                .postRequest(new MyHttpCallBack() {
                    @Override
                    public void success(String result, String msg) {
                        dismissCustomDialog();
                        // Gson returns null for an empty reply, which the next check guards before
                        // any view is touched.
                        strategyMode = new Gson().fromJson(result, MyTravelStrategyMode.class);
                        if (strategyMode != null && strategyMode.getData() != null){

                            userId = strategyMode.getData().getUserId();

                            binding.tvTitle.setText(strategyMode.getData().getSubject());
                            binding.tvCountry.setText(strategyMode.getData().getCountry());
                            binding.tvCity.setText(strategyMode.getData().getCity());
                            binding.tvTitle2.setText(strategyMode.getData().getSynopsis());
                            // The banner is set up only when there is at least one picture; with
                            // none it keeps its layout state.
                            if (strategyMode.getData().getPicsList() != null && strategyMode.getData().getPicsList().size() > 0){
                                initBanner(strategyMode.getData().getPicsList());
                            }
                            if (!TextUtils.isEmpty(strategyMode.getData().getLableConfigPicUrl())){
                                Glide.with(MyTravelStrategyActivity.this)
                                        .load(strategyMode.getData().getLableConfigPicUrl())
                                        .into(binding.ivLabel);
                            }
                            binding.tvContext.setText(strategyMode.getData().getContext());

                            // Stored for onExchange, which decides which edit confirmation to
                            // show.
                            auditStatus = strategyMode.getData().getIsPass();
                            // The bottom bar is only made visible here, never hidden, so a layout
                            // default applies to every other status.
                            if ("2".equals(auditStatus)){
                                binding.llBottom.setVisibility(View.VISIBLE);
                            }

                            if ("2".equals(auditStatus)){
                                // A published strategy shows its release time, for example "发布于"
                                // followed by getReleaseTime(); every other status shows the
                                // update time instead.
                                binding.tvTime.setText("发布于" + strategyMode.getData().getReleaseTime());
                            }else {
                                binding.tvTime.setText("更新于" + strategyMode.getData().getUpdateTime());
                            }

                            // Counts arrive as strings and are parsed with Integer.parseInt, so a
                            // non-empty value must be a decimal integer. For example "1500" shows
                            // "999+" and "42" shows "42".
                            if (!TextUtils.isEmpty(strategyMode.getData().getThumbsUp())){
                                if (Integer.parseInt(strategyMode.getData().getThumbsUp()) > 999){
                                    binding.tvThumbs.setText("999+");
                                }else {
                                    binding.tvThumbs.setText(strategyMode.getData().getThumbsUp());
                                }
                            }
                            if (!TextUtils.isEmpty(strategyMode.getData().getCollect())){
                                if (Integer.parseInt(strategyMode.getData().getCollect()) > 999){
                                    binding.tvCollect.setText("999+");
                                }else {
                                    binding.tvCollect.setText(strategyMode.getData().getCollect());
                                }
                            }
                            // Browse count uses a higher cap: "120000" shows "99999+" and "99999"
                            // shows as is.
                            if (!TextUtils.isEmpty(strategyMode.getData().getBrowse())){
                                if (Integer.parseInt(strategyMode.getData().getBrowse()) > 99999){
                                    binding.tvBrowseNum.setText("99999+");
                                }else {
                                    binding.tvBrowseNum.setText(strategyMode.getData().getBrowse());
                                }
                            }

                            // The icons follow the same rule as the click handlers: "0" means not
                            // set and any other value means set.
                            if ("0".equals(strategyMode.getData().getIsCollect())){
                                binding.ivCollection.setBackgroundResource(R.mipmap.icon_article_collection_no);
                            }else {
                                binding.ivCollection.setBackgroundResource(R.mipmap.icon_article_collection_yes);
                            }
                            if ("0".equals(strategyMode.getData().getIsThumbsUp())){
                                binding.ivThumbs.setBackgroundResource(R.mipmap.icon_article_thumbs_no);
                            }else {
                                binding.ivThumbs.setBackgroundResource(R.mipmap.icon_article_thumbs_yes);
                            }
                        }
                    }

                    @Override
                    public void error(String err, String msg) {
                        ToastUtils.showMessageWithContext(activity,err);
                        dismissCustomDialog();
                    }
                });
    }

    /**
     * Called once from onCreate. Without an id nothing is requested, and strategyMode stays null.
     */
    public void loadData() {
        if (!TextUtils.isEmpty(strategyId)){
            loadStrategy(strategyId);
        }
    }

    //攻略收藏，传1是收藏，传0是取消收藏
    private void collectStrategy(String status , String strategyId, String userId){
        // Sends the toggled status with the strategy id and the userId cached by loadStrategy.
        showCustomDialog();
        new HttpUtil(activity)
                .setPath("/my/addCollecStrategy")
                .setParamNames("status", "strategyId", "userId")
                .setParamValues(status, strategyId, userId)
                .postRequest(new MyHttpCallBack() {
                    @Override
                    public void success(String result, String msg) {
                        dismissCustomDialog();
                        AddCollecTravelsMode addCollecTravelsMode = new Gson().fromJson(result, AddCollecTravelsMode.class);
                        // The count and icon are updated only for code 200 with data present; any
                        // other reply closes the dialog and changes nothing. getCollect() is
                        // parsed as an integer, capped at "999+" like in loadStrategy.
                        if (addCollecTravelsMode.getCode() == 200 && addCollecTravelsMode.getData() != null){
                            if (Integer.parseInt(addCollecTravelsMode.getData().getCollect()) > 999){
                                binding.tvCollect.setText("999+");
                            }else {
                                binding.tvCollect.setText(addCollecTravelsMode.getData().getCollect());
                            }
                            if (status.equals("1")){
                                binding.ivCollection.setBackgroundResource(R.mipmap.icon_article_collection_yes);
                                // The cached flag is updated so the next click on llCollection sends
                                // the opposite status.
                                strategyMode.getData().setIsCollect("1");
                            }else {
                                binding.ivCollection.setBackgroundResource(R.mipmap.icon_article_collection_no);
                                // Clearing the cached flag makes the next tap send "1" again.
                                strategyMode.getData().setIsCollect("0");
                            }
                        }
                    }

                    @Override
                    public void error(String err, String msg) {
                        dismissCustomDialog();
                        ToastUtils.showMessageWithContext(activity,err);
                    }
                });
    }

    //攻略删除
    public void deleteStrategy(String id){
        // Deletes on the server, then closes the screen; on error the screen stays open with a
        // toast.
        showCustomDialog();
        new HttpUtil(activity)
                .setPath("/strategy/delStrategy")
                .setParamNames("id")
                .setParamValues(id)
                .postRequest(new MyHttpCallBack() {
                    @Override
                    public void success(String result, String msg) {
                        dismissCustomDialog();
                        // Same broadcast as cancelStrategy, since the strategy is gone from the
                        // server.
                        LiveEventBus.get(Constant.MINE_FRAGMENT_UPDATE).post("");
                        // RESULT_OK tells a caller that started this screen for a result that the
                        // strategy was deleted.
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void error(String err, String msg) {
                        ToastUtils.showMessageWithContext(activity,err);
                        dismissCustomDialog();
                    }
                });
    }

    //攻略点赞
    public void thumbsUp(String strategyId, String status){
        // Sends the strategy id with the toggled status and the fixed type "other"; the reply
        // carries the new like count.
        showCustomDialog();
        new HttpUtil(activity)
                .setPath("/my/thumbsUp")
                .setParamNames("id", "status","type")
                .setParamValues(strategyId, status,"other")
                .postRequest(new MyHttpCallBack() {
                    @Override
                    public void success(String result, String msg) {
                        dismissCustomDialog();
                        ThumbsUpMode thumbsUpMode = new Gson().fromJson(result, ThumbsUpMode.class);
                        // Unlike collectStrategy, no result code is checked; any reply that has
                        // data updates the view. The count is parsed and capped at "999+".
                        if (thumbsUpMode != null && thumbsUpMode.getData() != null){
                            if (Integer.parseInt(thumbsUpMode.getData().getThumbsUp()) > 999){
                                binding.tvThumbs.setText("999+");
                            }else {
                                binding.tvThumbs.setText(thumbsUpMode.getData().getThumbsUp());
                            }
                            if (status.equals("1")){
                                binding.ivThumbs.setBackgroundResource(R.mipmap.icon_article_thumbs_yes);
                                // The cached like flag is written back so the next tap on llThumbs
                                // sends "0"; the else branch resets it so the tap after that sends
                                // "1".
                                strategyMode.getData().setIsThumbsUp("1");
                            }else {
                                binding.ivThumbs.setBackgroundResource(R.mipmap.icon_article_thumbs_no);
                                strategyMode.getData().setIsThumbsUp("0");
                            }
                        }
                    }

                    @Override
                    public void error(String err, String msg) {
                        dismissCustomDialog();
                        ToastUtils.showMessageWithContext(activity,err);
                    }
                });
    }

    /**
     * Fills the banner with the picture URLs and loads each page through ImageLoadUtil. Both the
     * adapter and the click preview use the same pics list.
     */
    private void initBanner(final List<String> pics) {
        // The null second argument passes no tip texts, so each page shows only its image.
        binding.banner.setData(pics,null);
        XBanner.XBannerAdapter adapter = new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // The adapter gets untyped views and models; they are cast here, since setData was
                // given String URLs and each page view is an ImageView.
                ImageView img = (ImageView) view;
                String url = (String) model;
                ImageLoadUtil.loadImage(MyTravelStrategyActivity.this,img,url);
            }
        };
        binding.banner.loadImage(adapter);
        // clicking a banner image opens a full-screen preview of all pictures
        binding.banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // A LocalMedia is made for every picture, not just the tapped one. For example,
                // tapping position 2 of 4 opens the preview on the third image, and the user can
                // swipe through all four.
                List<LocalMedia> selectList = new ArrayList<>();
                for (int i = 0; i < pics.size(); i++) {
                    LocalMedia media = new LocalMedia();
                    media.setPath(pics.get(i));
                    selectList.add(media);
                }
                // Opens PictureSelector's external preview at the tapped position, with the
                // default picture style and Glide as the image engine; passing false to
                // isNotPreviewDownload leaves download turned on.
                PictureSelector.create(activity)
                        .themeStyle(R.style.picture_default_style)
                        .isNotPreviewDownload(false)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(position,selectList);
            }
        });

    }

}
