/*
 * Edits one tourist route identified by the "id" intent extra. It loads the route's header details
 * and pictures, its feature labels and its trip list from three server endpoints, and shows them
 * in three lists. Label edits change the local labels list first, send the whole list to the
 * server, and on success reload labels so the screen matches what was stored. Adding or editing
 * trips and changing the route header open other screens for a result, and onActivityResult
 * reloads only the part that screen touches. onCreate must read the id and build the adapters
 * before any listener is attached or request is sent.
 */
package com.galvolia.traveling.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.galvolia.traveling.R;
import com.galvolia.traveling.adapter.EditLabelListAdapter;
import com.galvolia.traveling.adapter.PlotAdapter;
import com.galvolia.traveling.adapter.RouteListAdapter;
import com.galvolia.traveling.databinding.ActivityAddTravelEditBinding;
import com.galvolia.traveling.mode.MyTravelLabelMode;
import com.galvolia.traveling.mode.MyTravelRouteMode;
import com.galvolia.traveling.mode.MyTravelTopInfoMode;
import com.galvolia.traveling.utils.CatchActivity;
import com.obriren.core.ui.custom.recyclerview.GridSpaceItemDecoration;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.base.BaseDialog;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.ui.dialog.CommitBaseDialog;
import com.obriren.core.util.DpiUtils;
import com.obriren.core.util.StringUtils;
import com.obriren.core.util.ToastUtils;
import com.obriren.lib.gson.GsonUtil;
import com.obriren.lib.image.GlideEngine;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@Route(path = "/travel/EditTravelActivity")
public class EditTravelActivity extends BaseActivity {
    /**
     * Data-binding object for the layout; set in onCreate and used by every method that touches
     * views.
     */
    private ActivityAddTravelEditBinding binding;

    /**
     * Last parsed header response; null until loadTopInfo succeeds, which is why the route-change
     * button checks it before use.
     */
    private MyTravelTopInfoMode topInfo;
    /**
     * Last parsed trip response; its rows are what loadRoutes hands to routeAdapter, so a clicked
     * item position picks the matching trip here.
     */
    private MyTravelRouteMode routeInfo;
    /**
     * Route id read from the intent in onCreate; sent with every request and passed to each screen
     * this one opens. It is null if the extra is missing.
     */
    private String touristId;
    /**
     * Scratch list for the picture preview, cleared and rebuilt from picList on each picture tap.
     */
    private List<LocalMedia> localMedia = new ArrayList<>();
    /**
     * Picture paths from the latest header response. It is created in onCreate before any load,
     * because loadTopInfo clears and refills it rather than assigning a new list.
     */
    private ArrayList<String> picList;
    private ArrayList<String> pendingPics;
    private PlotAdapter plotAdapter;

    /**
     * Working copy of the labels. Add, edit and delete change it before the save request answers,
     * so for a moment it can hold a change the server has not yet accepted.
     */
    private List<String> labels = new ArrayList<>();
    private EditLabelListAdapter labelAdapter;

    private RouteListAdapter routeAdapter;

    private void onBackClicked(View view) {
        goBack();
    }

    /**
     * Sends the full label list, joined into one string, for the given route. On success it
     * reloads labels from the server; on failure it throws away the local change by copying the
     * adapter's current items back into labels, then shows the server message.
     */
    public void saveFeatureLabels(String id, String flag) {
        showCustomDialog();
        new HttpUtil(activity)
                .setPath("/goodsTouristRoute/addMyTouristFlag")
                .setParamNames("id", "featureLabel")
                .setParamValues(id, flag)
                .postRequest(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String data, String type) {
                        dismissCustomDialog();
                        loadLabels(id);
                    }

                    @Override
                    public void error(String msg, String type) {
                        dismissCustomDialog();
                        labels.clear();
                        labels.addAll(labelAdapter.getData());
                        ToastUtils.showMessageWithContext(activity, msg);
                    }
                });
    }

    /**
     * Builds the three lists: a three-column picture grid, a vertical trip list and a wrapping row
     * of labels. It must run before setListeners, which attaches a click listener to the
     * routeAdapter created here.
     */
    public void initViews() {
        plotAdapter = new PlotAdapter(this, 9);
        binding.recycler.setLayoutManager(new GridLayoutManager(this, 3));
        // The first argument 3 matches the column count of the grid layout manager; both spacing
        // values are converted from dp to pixels.
        binding.recycler.addItemDecoration(new GridSpaceItemDecoration(3,
                DpiUtils.dpToPx(12),
                DpiUtils.dpToPx(13)));
        binding.recycler.setAdapter(plotAdapter);
        plotAdapter.setCallbackListener(new PlotAdapter.CallbackListener() {
            @Override
            public void onItemClick(int position, List<String> le) {
                // Rebuilds the preview list from picList on every tap so it matches the pictures
                // last loaded; the tapped position is passed straight through as the preview's
                // start index in that list.
                localMedia.clear();
                for (int i = 0; i < picList.size(); i++) {
                    LocalMedia m = new LocalMedia();
                    m.setPath(picList.get(i));
                    localMedia.add(m);
                }
                //全屏查看图片
                PictureSelector.create(EditTravelActivity.this)
                        .themeStyle(R.style.picture_default_style)
                        .isNotPreviewDownload(false)
                        .imageEngine(GlideEngine.getInstance())
                        .openExternalPreview(position, localMedia);
            }
        });

        binding.recyclerTrip.setLayoutManager(new LinearLayoutManager(activity));
        routeAdapter = new RouteListAdapter();
        binding.recyclerTrip.setAdapter(routeAdapter);

        labelAdapter = new EditLabelListAdapter();
        labelAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The position captured here is used later by both dialog actions to remove or
                // replace that same entry in labels.
                final String item = labelAdapter.getData().get(position);
                if (view.getId() == R.id.tv) {
                    CommitBaseDialog commitBaseDialog = new CommitBaseDialog();
                    commitBaseDialog.showWithInput(activity, "修改或删除标签", "", "", "请输入标签名", "确认", "删除", item, false, 0, new CommitBaseDialog.OnShowListener() {
                        @Override
                        public void onPrimaryAction(BaseDialog baseDialog) {
                            //删除
                            labels.remove(position);
                            // Saves the list without the removed entry; if the request fails,
                            // saveFeatureLabels restores labels from the adapter.
                            saveFeatureLabels(touristId, StringUtils.listToString(labels));
                            baseDialog.dismiss();
                        }

                        @Override
                        public void onSecondaryAction(BaseDialog baseDialog) {
                            // Rejects an empty name and keeps the dialog open so the user can
                            // retry.
                            if ("".equals(baseDialog.data.get("edit"))) {
                                ToastUtils.showMessageWithContext(activity, "请输入标签名");
                                return;
                            }
                            // Length limit: a seven-character name is rejected, a six-character
                            // one is accepted.
                            if(baseDialog.data.get("edit").toString().length() > 6) {
                                ToastUtils.showMessageWithContext(activity, "请输入少于六个字的标签");
                                return;
                            }
                            //修改
                            labels.set(position, baseDialog.data.get("edit").toString());
                            // The label is replaced at its own index, so the order of the other
                            // labels is kept.
                            saveFeatureLabels(touristId, StringUtils.listToString(labels));
                            baseDialog.dismiss();
                        }
                    });
                }
            }
        });
        // A row-direction flexbox lets labels of different widths wrap onto new lines.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        binding.recyclerLabel.setLayoutManager(flexboxLayoutManager);

        binding.recyclerLabel.setAdapter(labelAdapter);
    }

    /**
     * Starts three independent requests at once; their callbacks can finish in any order, and each
     * one fills only its own part of the screen.
     */
    public void loadAll() {
        loadTopInfo(touristId);
        loadLabels(touristId);
        loadRoutes(touristId);
    }

    /**
     * Replaces labels with the server's list and hides the label row when that list is empty. A
     * null response or null data leaves the current labels and their visibility unchanged.
     */
    public void loadLabels(String id) {
        showCustomDialog();
        new HttpUtil(activity)
                .setPath("/goodsTouristRoute/findMyTouristFlag")
                .setParamNames("id")
                .setParamValues(id)
                .postRequest(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String data, String type) {
                        dismissCustomDialog();
                        MyTravelLabelMode myTravelLabelMode = new Gson().fromJson(data, MyTravelLabelMode.class);
                        if (myTravelLabelMode != null && myTravelLabelMode.getData() != null) {
                            labels.clear();
                            labels.addAll(myTravelLabelMode.getData());
                            labelAdapter.setList(labels);
                            if (myTravelLabelMode.getData().size() == 0) {
                                binding.recyclerLabel.setVisibility(View.GONE);
                            } else {
                                binding.recyclerLabel.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void error(String msg, String type) {
                        dismissCustomDialog();
                        ToastUtils.showMessageWithContext(activity, msg);
                    }
                });
    }

    /**
     * Trip list request, keyed by touristRouteId rather than id. The parsed response is kept in
     * routeInfo so item clicks can read each trip's details.
     */
    public void loadRoutes(String id) {
        showCustomDialog();
        new HttpUtil(activity)
                .setPath("/goodsTouristRoute/queryTouristRouteTrip")
                .setParamNames("touristRouteId")
                .setParamValues(id)
                .postRequest(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String data, String type) {
                        dismissCustomDialog();
                        routeInfo = new Gson().fromJson(data, MyTravelRouteMode.class);
                        if (routeInfo != null && routeInfo.getData() != null) {
                            routeAdapter.setList(routeInfo.getData().getRows());
                        }
                    }

                    @Override
                    public void error(String msg, String type) {
                        dismissCustomDialog();
                        ToastUtils.showMessageWithContext(activity, msg);
                    }
                });
    }

    /**
     * Header request; on success it fills the name, subtitle, address and time fields and the
     * picture grid from the route data.
     */
    public void loadTopInfo(String id) {
        showCustomDialog();
        new HttpUtil(activity)
                .setPath("/goodsTouristRoute/queryMyTourist")
                .setParamNames("id")
                .setParamValues(id)
                .postRequest(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String data, String type) {
                        dismissCustomDialog();
                        topInfo = new Gson().fromJson(data, MyTravelTopInfoMode.class);
                        if (topInfo != null && topInfo.getData() != null) {
                            binding.tvName.setText(topInfo.getData().getTouristRoute().getName());
                            binding.tvRoute.setText(topInfo.getData().getTouristRoute().getSubtitle());
                            binding.tvAddress.setText(topInfo.getData().getTouristRoute().getAssembleAddress());
                            binding.tvTime.setText(topInfo.getData().getTouristRoute().getTouristTime());
                            // Clears and refills the existing picList instead of assigning a new
                            // list, so the picture tap handler keeps reading the same list object.
                            picList.clear();
                            picList.addAll(topInfo.getData().getPicList());
                            plotAdapter.setData(picList);
                        }
                    }

                    @Override
                    public void error(String msg, String type) {
                        dismissCustomDialog();
                        ToastUtils.showMessageWithContext(activity, msg);
                    }
                });
    }

    /**
     * Attaches click handlers; relies on routeAdapter already being created by initViews.
     */
    public void setListeners() {
        binding.btnAddLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Adding is allowed only while fewer than four labels exist: with 3 the new one
                // makes 4, with 4 the tap is refused.
                if (labels.size() > 3) {
                    ToastUtils.showMessageWithContext(activity, "最多添加4个标签");
                    return;
                }
                CommitBaseDialog commitBaseDialog = new CommitBaseDialog();
                commitBaseDialog.showSingleLineInput(activity, "新增标签", "", "", "请输入6字以内的标签", "确认", "取消", false, 0, new CommitBaseDialog.OnShowListener() {
                    // This action only closes the dialog; nothing is saved.
                    @Override
                    public void onPrimaryAction(BaseDialog baseDialog) {
                        baseDialog.dismiss();
                    }

                    @Override
                    public void onSecondaryAction(BaseDialog baseDialog) {
                        // Same validation as the edit dialog: empty names and names longer than
                        // six characters are refused without closing.
                        if ("".equals(baseDialog.data.get("edit"))) {
                            ToastUtils.showMessageWithContext(activity, "请输入标签名");
                            return;
                        }
                        if(baseDialog.data.get("edit").toString().length() > 6) {
                            ToastUtils.showMessageWithContext(activity, "请输入少于六个字的标签");
                            return;
                        }
                        // Appended before saving; if the save fails, saveFeatureLabels copies the
                        // adapter's items back and the new label is dropped.
                        labels.add(baseDialog.data.get("edit").toString());
                        saveFeatureLabels(touristId, StringUtils.listToString(labels));
                        baseDialog.dismiss();
                    }
                });
            }
        });

        binding.tvAddRoute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blocks a new trip once 20 exist, since a size of 20 is greater than 19. The
                // count comes from the adapter, so it reflects the last loaded trip list.
                if (routeAdapter.getData().size() > 19) {
                    ToastUtils.showMessageWithContext(activity, "最多添加20个行程");
                    return;
                }
                Map<String, Object> map = ARouterUtil.getMap();
                map.put("id", touristId);
                // Request code 1 makes onActivityResult reload the trips when the trip screen
                // closes.
                ARouterUtil.starActivityForResult(activity, "/travel/AddTravelTripActivity", map, 1);
            }
        });

        binding.btnExchangeRoute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The header has not loaded yet or its data was null, so there is nothing to pass
                // on.
                if (topInfo == null || topInfo.getData() == null) {
                    return;
                }
                Map<String, Object> map = ARouterUtil.getMap();
                // Passes the whole header response as JSON plus the route's own id; request code 2
                // makes onActivityResult reload the header on return.
                map.put("data", GsonUtil.toJson2(topInfo));
                map.put("id", topInfo.getData().getTouristRoute().getId());
                ARouterUtil.starActivityForResult(activity, "/travel/AddTravelRouteActivity", map, 2);
            }
        });

        routeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Editing an existing trip reuses the add-trip screen with the trip's JSON and
                // idTrip added; it also uses request code 1, so the trips reload on return.
                Map<String, Object> map = ARouterUtil.getMap();
                map.put("data", GsonUtil.toJson2(routeInfo.getData().getRows().get(position)));
                map.put("idTrip", routeInfo.getData().getRows().get(position).getId());
                map.put("id", touristId);
                ARouterUtil.starActivityForResult(activity, "/travel/AddTravelTripActivity", map, 1);
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The reload happens whatever the result code, so returning without saving still triggers
        // a fresh request.
        if (requestCode == 1) {
            loadRoutes(touristId);
        } else if (requestCode == 2) {
            loadTopInfo(touristId);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the title setup below and before initViews.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_travel_edit);

        binding.includeTitle.rightText.setText("预览效果");
        binding.includeTitle.rightText.setTextColor(ContextCompat.getColor(activity, R.color.black_33));
        binding.includeTitle.tvTitle.setText("创作");
        binding.includeTitle.tvTitle.setTextColor(ContextCompat.getColor(activity, R.color.black_33));
        binding.includeTitle.ivBack.setImageResource(R.mipmap.ic_back_b);
        binding.includeTitle.titleLayout.setBackgroundResource(R.color.transparent);
        binding.includeTitle.backLayout.setOnClickListener(v -> onBackClicked(v));

        // The contains check keeps the shared CatchActivity list from holding this instance twice.
        if (!CatchActivity.activityList.contains(this)) {
            CatchActivity.addActivity(this);
        }

        binding.includeTitle.rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Preview opens without a result, so nothing reloads when it closes.
                Map<String, Object> map = ARouterUtil.getMap();
                map.put("id", touristId);
                ARouterUtil.starActivity("/travel/TravelPreviewActivity", map);
            }
        });

        // picList must exist before loadAll, because the loadTopInfo callback clears it and the
        // picture tap handler reads it.
        if (picList == null) {
            picList = new ArrayList<>();
        }

        if (pendingPics == null) {
            pendingPics = new ArrayList<>();
        }

        // Read before initViews and loadAll, because every request and every opened screen uses
        // it.
        touristId = getIntent().getStringExtra("id");
        initViews();
        setListeners();
        loadAll();
    }
}
