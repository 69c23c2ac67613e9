/*
 * Shows node statistics for one code and nodeCode pair: four summary counters and an area chart of
 * two series for a chosen month. onCreate reads the arguments and sets queryDate to the current
 * month as yyyy-MM. onViewCreated wires the month label and the chart callback, then calls
 * loadData, which requests the counters and starts loadChartData. loadChartData turns the two
 * returned lists into chart arrays and draws or refreshes the chart. Picking a different month
 * updates queryDate and reruns only loadChartData, and the binding exists only between
 * onCreateView and onDestroyView.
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
import com.galvolia.user.databinding.FragmentNodeDataBinding;
import com.galvolia.user.mode.GetUserCityNodeDataInfoMode;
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
import com.obriren.core.ui.pop.TimePickerPopup;
import com.obriren.core.util.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class NodeDataFragment extends BaseFragment implements OnFragmentPagerSelect, AAChartView.AAChartViewCallBack {

    /**
     * Set in onCreateView and cleared in onDestroyView; the response handlers and the picker write
     * through it.
     */
    private FragmentNodeDataBinding binding;


    private String code;
    private String nodeCode;
    /**
     * Always in yyyy-MM form: built in onCreate and replaced only by the picker's formatted
     * selection, and showDatePicker splits it on '-' relying on that form.
     */
    private String queryDate;//查询时间
    /**
     * Null until the first successful chart response; from then on, later responses refresh the
     * chart instead of drawing it anew.
     */
    private AAChartModel chartModel;

    /**
     * 构建图表实例
     *
     * @return AAChartModel
     */
    private AAChartModel buildChartModel(Object[] NodeBonus2, Object[] NodeBonus1, String[] categories) {
        AASeriesElement asOld = new AASeriesElement().name("活跃用户").color("#E54AEA").fillOpacity(0.05f)
                .data(NodeBonus1);
        AASeriesElement asNew = new AASeriesElement().name("新认证用户").color("#5FC5C9").fillOpacity(0.05f)
                .data(NodeBonus2);
        AAChartModel aaChartModel = createBaseChartModel()
                .chartType("area")
                .categories(categories)
                .series(new AASeriesElement[]{asOld, asNew});
        aaChartModel.animationType("easeOutQuart").legendEnabled(true).markerRadius(3f).markerSymbol("circle").markerSymbolStyle("innerBlank");
        return aaChartModel;
    }


    /**
     * Base settings shared by every model buildChartModel returns: background, no data labels,
     * grid line width and touch events on.
     */
    private AAChartModel createBaseChartModel() {
        return new AAChartModel()
                .backgroundColor("#F4F6FA")
                .dataLabelsEnabled(false)
                .yAxisGridLineWidth(1f)
                .touchEventEnabled(true);
    }


    public NodeDataFragment() {
        // Required empty public constructor
    }


    /**
     * Keeps both values in the arguments Bundle so onCreate can read them back, including after
     * the system recreates the fragment.
     */
    public static NodeDataFragment newInstance(String code, String nodeCode) {
        NodeDataFragment fragment = new NodeDataFragment();
        Bundle args = new Bundle();
        args.putString("code", code);
        args.putString("nodeCode", nodeCode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        super.initView();

    }

    /**
     * Starts the counter request and then the chart request at once; the two run independently,
     * and only the chart request shows the loading dialog.
     */
    private void loadData() {
        new HttpUtil(activity)
                .setPath("/hqNode/getUserCityNodeDataInfo")
                .setParamNames("code", "nodeCode")
                .setParamValues(code, nodeCode)
                .postRequest(new MyHttpCallBack() {
                    @Override
                    public void success(String info, String msg) {
                        // The counters change only when both the parsed object and its data are
                        // present; otherwise the previous text stays.
                        GetUserCityNodeDataInfoMode data = new Gson().fromJson(info, GetUserCityNodeDataInfoMode.class);
                        if (data != null && data.getData() != null) {
                            binding.tvActiveUser.setText(data.getData().getActiveUserNum());
                            binding.tvHashrate.setText(data.getData().getHashrateNum());
                            binding.tvTotalRegistered.setText(data.getData().getRegisterNum());
                            binding.tvTotalAdvanced.setText(data.getData().getSeniorUserNum());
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
     * Posts code, nodeCode and queryDate and turns the reply into two chart series; the loading
     * dialog is closed on both success and error.
     */
    private void loadChartData() {
        activity.showCustomDialog();
        new HttpUtil(activity)
                .setPath("/hqNode/listNodeDataStatistics")
                .setParamNames("code", "nodeCode", "queryDate")
                .setParamValues(code, nodeCode, queryDate)
                .postRequest(new MyHttpCallBack() {
                    @Override
                    public void success(String info, String msg) {
                        // Closed before parsing, so the dialog goes away even when the data check
                        // below skips drawing.
                        activity.dismissCustomDialog();
                        NodeBonusStatisticMode data = new Gson().fromJson(info, NodeBonusStatisticMode.class);

                        if (data != null && data.getData() != null) {

                            // Relies on the reply holding at least two lists: index 1 feeds the
                            // second series and the label count, and index 0 feeds the first
                            // series.
                            List<Double> list1 = data.getData().get(1);
                            List<Double> list2 = data.getData().get(0);

                            Object[] NodeBonus1 = new Object[list2.size()];
                            for (int i = 0; i < list2.size(); i++) {
                                // Values below 0.000001, negatives included, are stored as integer
                                // 0. For example, 0.0000004 and -1.2 both plot as 0, while 2.5
                                // stays 2.5.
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
                                // Labels are 1-based positions, so three values give "1", "2" and
                                // "3"; their count follows index 1 only, whatever the length of
                                // index 0.
                                categories[i] = String.valueOf(i + 1);
                            }
                            // The first response draws the chart; later ones, such as after a
                            // month change, refresh it with a freshly built model.
                            if (chartModel == null) {
                                chartModel = buildChartModel(NodeBonus2, NodeBonus1, categories);
                                binding.aaChartView.aa_drawChartWithChartModel(chartModel);
                            } else {
                                chartModel = buildChartModel(NodeBonus2, NodeBonus1, categories);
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
        // Reads back the values newInstance stored.
        code = getArguments().getString("code");
        nodeCode = getArguments().getString("nodeCode");
        Calendar c = Calendar.getInstance();
        int month = c.get(Calendar.MONTH) + 1;
        // Calendar counts months from 0, so 1 is added and single digits are zero-padded: MONTH 2
        // becomes "03", and MONTH 10 becomes "11".
        queryDate = c.get(Calendar.YEAR) + "-" + (month < 10 ? ("0" + month) : month);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_node_data, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The chart view is stopped and destroyed before binding is cleared, because it can no
        // longer be reached once binding is null.
        binding.aaChartView.stopLoading();
        binding.aaChartView.destroy();
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.tvSwitch.setText(queryDate);
        binding.tvSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePicker((TextView) view);
            }
        });

        // Routes chart load and hover events to the two logging methods above.
        binding.aaChartView.callBack = this;

        // The empty listener still makes the mask clickable, so it absorbs taps instead of passing
        // them to the views beneath it.
        binding.tvMask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        // Loading starts here, after the view exists, because both response handlers write into
        // binding.
        loadData();
    }

    /**
     * Opens a year-month picker preset to queryDate and limited to dates from early 2000 up to
     * now.
     */
    private void showDatePicker(TextView view) {
        TimePickerPopup popup = new TimePickerPopup(view.getContext());
        popup.setTimePickerListener(new TimePickerListener() {
            @Override
            public void onTimeSelected(Date date, View v) {
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM");
                String text = dateFormat.format(date);
                // A selection equal to the current month changes nothing and sends no chart
                // request.
                if (!TextUtils.equals(queryDate, text)) {
                    queryDate = text;
                    view.setText(text);

                    loadChartData();
                }
            }

            @Override
            public void onTimeChanged(Date date) {

            }
        });
        Calendar start = Calendar.getInstance();
        // Parses the yyyy-MM value back and subtracts 1 for Calendar's 0-based months, so "-03"
        // sets MONTH to 2.
        String[] time = queryDate.split("-");
        start.set(Calendar.YEAR, Integer.parseInt(time[0]));
        start.set(Calendar.MONTH, Integer.parseInt(time[1]) - 1);
        popup.setDefaultDate(start);

        Calendar sys = Calendar.getInstance();
        // Month index 1 is February, so the earliest selectable day is February 1 of that year.
        sys.set(2000, 1, 1);

        popup.setDateRange(sys, Calendar.getInstance());

        popup.setMode(TimePickerPopup.Mode.YM);
        new XPopup.Builder(view.getContext())
                .enableDrag(false)
                .asCustom(popup)
                .show();
    }
}
