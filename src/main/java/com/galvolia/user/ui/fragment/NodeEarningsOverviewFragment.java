/*
 * Shows node earnings for one code: today and month totals, labels saying whether reward and
 * dividend are on or off, and an area chart of two series over the selected month or year.
 * onCreate sets queryDate to the current month. onViewCreated fills the status labels from the
 * arguments, wires the period label and chart callback, and calls loadData, which requests the
 * totals and starts loadChartData. The picker can switch queryDate between yyyy-MM and yyyy forms,
 * and each change reruns loadChartData with the new value. The binding lives only from
 * onCreateView to onDestroyView.
 */
package com.galvolia.user.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.galvolia.user.R;
import com.galvolia.user.databinding.FragmentNodeEarningsOverviewBinding;
import com.galvolia.user.mode.EarningsSynopsisMode;
import com.galvolia.user.mode.NodeBonusStatisticMode;
import com.lxj.xpopup.XPopup;
import com.obriren.core.base.BaseFragment;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.lnterface.OnFragmentPagerSelect;
import com.obriren.core.lnterface.TimePickerListener;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.ui.custom.aachartcorelib.aachartcreator.AAChartModel;
import com.obriren.core.ui.custom.aachartcorelib.aachartcreator.AAChartView;
import com.obriren.core.ui.custom.aachartcorelib.aachartcreator.AAMoveOverEventMessageModel;
import com.obriren.core.ui.custom.aachartcorelib.aachartcreator.AASeriesElement;
import com.obriren.core.ui.pop.TimePickerPopup2;
import com.obriren.core.util.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class NodeEarningsOverviewFragment extends BaseFragment implements OnFragmentPagerSelect, AAChartView.AAChartViewCallBack {

    private FragmentNodeEarningsOverviewBinding binding;


    private String code;
    /**
     * Holds yyyy-MM, set in onCreate or by a month pick, or yyyy, set by a year pick.
     * showDatePicker and the label both branch on whether it contains '-'.
     */
    private String queryDate;//查询时间
    /**
     * Null until the first successful chart response, after which new data refreshes the existing
     * chart rather than drawing a new one.
     */
    private AAChartModel chartModel;

    /**
     * 构建图表实例
     *
     * @return AAChartModel
     */
    private AAChartModel buildChartModel(Object[] NodeBonus1, Object[] NodeBonus2, String[] categories) {
        AASeriesElement asOld = new AASeriesElement().name("节点奖励").color("#E54AEA").fillOpacity(0.05f)
                .data(NodeBonus1);
        AASeriesElement asNew = new AASeriesElement().name("节点分红").color("#5FC5C9").fillOpacity(0.05f)
                .data(NodeBonus2);
        AAChartModel aaChartModel = createBaseChartModel()
                .chartType("area")
                .categories(categories)
                .series(new AASeriesElement[]{asOld, asNew});
        aaChartModel.animationType("easeOutQuart").legendEnabled(true).markerRadius(3f).markerSymbol("circle").markerSymbolStyle("innerBlank");
        return aaChartModel;
    }


    private AAChartModel createBaseChartModel() {
        return new AAChartModel()
                .backgroundColor("#F4F6FA")
                .dataLabelsEnabled(false)
                .yAxisGridLineWidth(1f)
                .touchEventEnabled(true);
    }


    public NodeEarningsOverviewFragment() {
        // Required empty public constructor
    }


    /**
     * rewardStatus and bonusStatus are used only by onViewCreated for the state labels, where "1"
     * means enabled.
     */
    public static NodeEarningsOverviewFragment newInstance(String code, String rewardStatus, String bonusStatus) {
        NodeEarningsOverviewFragment fragment = new NodeEarningsOverviewFragment();
        Bundle args = new Bundle();
        args.putString("code", code);
        args.putString("rewardStatus", rewardStatus);
        args.putString("bonusStatus", bonusStatus);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        super.initView();

    }

    /**
     * Requests the today and month totals for code, then starts the chart request without waiting
     * for the reply.
     */
    private void loadData() {
        new HttpUtil(activity)
                .setPath("/hqNode/earningsSynopsis")
                .setParamNames("code")
                .setParamValues(code)
                .postRequest(new MyHttpCallBack() {
                    @Override
                    public void success(String info, String msg) {
                        EarningsSynopsisMode data = new Gson().fromJson(info, EarningsSynopsisMode.class);
                        // Needs at least two entries, and each goes to bindSynopsis, which picks
                        // its fields by type, so the two may arrive in either order.
                        if (data != null && data.getData() != null && !data.getData().isEmpty() && data.getData().size() >= 2) {
                            bindSynopsis(data.getData().get(0));
                            bindSynopsis(data.getData().get(1));
                        }
                    }

                    @Override
                    public void error(String info, String code) {
                        ToastUtils.showMessageWithContext(activity, info);
                    }
                });


        loadChartData();
    }

    /**
     * Sends code with queryDate, which may be a month or a year, shows the loading dialog, and
     * plots the two returned lists.
     */
    private void loadChartData() {
        activity.showCustomDialog();
        new HttpUtil(activity)
                .setPath("/hqNode/nodeBonusStatistic")
                .setParamNames("code", "queryDate")
                .setParamValues(code, queryDate)
                .postRequest(new MyHttpCallBack() {
                    @Override
                    public void success(String info, String msg) {
                        // Closed first, so a reply that fails the data check below still clears
                        // the dialog.
                        activity.dismissCustomDialog();
                        NodeBonusStatisticMode data = new Gson().fromJson(info, NodeBonusStatisticMode.class);

                        if (data != null && data.getData() != null) {

                            // Index 0 becomes NodeBonus2, the dividend series, and sets the number
                            // of x-axis labels; index 1 becomes NodeBonus1, the reward series.
                            List<Double> list1 = data.getData().get(0);
                            List<Double> list2 = data.getData().get(1);

                            Object[] NodeBonus1 = new Object[list2.size()];
                            for (int i = 0; i < list2.size(); i++) {
                                // Anything under 0.000001, negatives included, is stored as
                                // integer 0: -0.3 and 0.0000002 both plot as 0, while 12.0 stays
                                // 12.0.
                                if (list2.get(i) < 0.000001) {
                                    NodeBonus1[i] = 0;
                                } else {
                                    NodeBonus1[i] = list2.get(i);
                                }
                            }

                            String[] categories = new String[list1.size()];
                            Object[] NodeBonus2 = new Object[list1.size()];
                            for (int i = 0; i < list1.size(); i++) {
                                if (list1.get(i) < 0.000001) {
                                    NodeBonus2[i] = 0;
                                } else {
                                    NodeBonus2[i] = list1.get(i);
                                }
                                // Labels count up from 1, so a 12-value list gives "1" through
                                // "12".
                                categories[i] = String.valueOf(i + 1);
                            }
                            // The first response draws the chart; later ones refresh the same view
                            // with a rebuilt model.
                            if (chartModel == null) {
                                chartModel = buildChartModel(NodeBonus1, NodeBonus2, categories);
                                binding.aaChartView.aa_drawChartWithChartModel(chartModel);
                            } else {
                                chartModel = buildChartModel(NodeBonus1, NodeBonus2, categories);
                                binding.aaChartView.aa_refreshChartWithChartModel(chartModel);
                            }
                        }
                    }

                    @Override
                    public void error(String info, String code) {
                        ToastUtils.showMessageWithContext(activity, info);
                        activity.dismissCustomDialog();
                    }
                });
    }

    @Override
    public void chartViewDidFinishLoad(AAChartView aaChartView) {
        System.out.println("🔥🔥🔥🔥🔥图表加载完成回调方法!!!!!!!! ");
    }

    @Override
    public void chartViewMoveOverEventMessage(AAChartView aaChartView, AAMoveOverEventMessageModel messageModel) {
        Gson gson = new Gson();
        String messageModelStr = gson.toJson(messageModel);
        System.out.println("👌👌👌👌👌move over event message " + messageModelStr);
    }

    @Override
    public void onPageSelected() {

    }

    @Override
    public void refresh() {

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        code = getArguments().getString("code");
        Calendar c = Calendar.getInstance();
        int month = c.get(Calendar.MONTH) + 1;
        // Adds 1 to Calendar's 0-based month and pads one digit: MONTH 8 gives "09".
        queryDate = c.get(Calendar.YEAR) + "-" + (month < 10 ? ("0" + month) : month);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_node_earnings_overview, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The chart view must be stopped and destroyed while binding still reaches it.
        binding.aaChartView.stopLoading();
        binding.aaChartView.destroy();
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Only the exact string "1" shows the enabled text; null or any other value shows the
        // closed text.
        Bundle b=getArguments();
        if (b!=null){
            String rewardStatus=b.getString("rewardStatus");
            String bonusStatus=b.getString("bonusStatus");
            if ("1".equals(rewardStatus)){
                binding.rewardState.setText("奖励已开启");
            }else {
                binding.rewardState.setText("奖励已关闭");
            }

            if ("1".equals(bonusStatus)){
                binding.dividendState.setText("分红已开启");
            }else {
                binding.dividendState.setText("分红已关闭");
            }
        }

        binding.tvSwitch.setText(queryDate);
        binding.tvSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePicker((TextView) view);
            }
        });

        binding.aaChartView.callBack = this;

        // An empty listener still makes the mask clickable, so taps stop there instead of reaching
        // the views underneath.
        binding.tvMask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        loadData();
    }

    /**
     * Opens the month-or-year picker preset to queryDate. The mode the user picks, read from the
     * clicked view's tag, decides whether the result is yyyy-MM or yyyy, and an unchanged value is
     * ignored.
     */
    private void showDatePicker(TextView view) {
        TimePickerPopup2 popup = new TimePickerPopup2(view.getContext());
        popup.setTimePickerListener(new TimePickerListener() {
            @Override
            public void onTimeSelected(Date date, View v) {
                // A tag of "YM" selects year-month format; any other tag, or none (String.valueOf
                // gives "null"), selects year only.
                boolean isYM = "YM".equals(String.valueOf(v.getTag()));
                SimpleDateFormat dateFormat = isYM ? new SimpleDateFormat("yyyy-MM") : new SimpleDateFormat("yyyy");
                String text = dateFormat.format(date);
                if (!TextUtils.equals(queryDate, text)) {
                    queryDate = text;
                    // Only the label gets the 年 suffix for a year; queryDate stays the bare year,
                    // so the parsing below still works on it.
                    if (text.contains("-")) {
                        view.setText(text);
                    } else {
                        view.setText(text + "年");
                    }
                    loadChartData();
                }
            }

            @Override
            public void onTimeChanged(Date date) {

            }
        });

        // Hands the popup the current value in whichever form it has.
        popup.setLastTime(queryDate);
        Calendar start = Calendar.getInstance();
        // A year-only value sets just YEAR, leaving month and day at today's; a month value also
        // sets MONTH, minus 1 for Calendar's 0-based months.
        if (queryDate.contains("-")) {
            String[] time = queryDate.split("-");
            start.set(Calendar.YEAR, Integer.parseInt(time[0]));
            start.set(Calendar.MONTH, Integer.parseInt(time[1]) - 1);
        } else {
            start.set(Calendar.YEAR, Integer.parseInt(queryDate));
        }
        popup.setDefaultDate(start);

        Calendar sys = Calendar.getInstance();
        // Month index 1 is February, so the range starts on February 1 of that year and ends now.
        sys.set(2000, 1, 1);

        popup.setDateRange(sys, Calendar.getInstance());

        new XPopup.Builder(view.getContext())
                .enableDrag(false)
                .asCustom(popup)
                .show();
    }


    /**
     * The type decides which views are filled: exactly "day" fills the today fields, and any other
     * type fills the month fields, with the amounts shown as received.
     */
    public void bindSynopsis(EarningsSynopsisMode.DataDTO synopsis) {
        if (synopsis.getType().equals("day")) { //获取当日数据
            binding.earningsToday.setText(synopsis.getAmount());
            binding.dividendToday.setText(synopsis.getBonusSum());
            binding.rewardToday.setText(synopsis.getRewardSum());
        } else {
            binding.earningsMonth.setText(synopsis.getAmount());
            binding.dividendMonth.setText(synopsis.getBonusSum());
            binding.rewardMonth.setText(synopsis.getRewardSum());
        }
    }
}
