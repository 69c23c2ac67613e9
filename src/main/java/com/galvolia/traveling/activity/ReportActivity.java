/*
 * Lets the user pick one report reason from a fixed list, optionally type details, and post the
 * report for the content named by the intent extras reportContentId and reportContentType.
 * selectedPosition is shared by the list click handler, the text watcher and the submit handler.
 * It starts at -1 for no choice and is sent as a one-based type code. The click handler and the
 * text watcher both enable or disable the submit button, each by its own rule. A successful post
 * shows the server message and closes the screen.
 */
package com.galvolia.traveling.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.galvolia.traveling.R;
import com.galvolia.traveling.adapter.ReportListAdapter;
import com.galvolia.traveling.databinding.ActivityReportBinding;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.lnterface.MyTextWatcher;
import com.obriren.core.mode.StringMode;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/travel/ReportActivity")
//举报
public class ReportActivity extends BaseActivity {
    private ActivityReportBinding binding;
    private ReportListAdapter reportAdapter;
    private List<String> reasons = new ArrayList<>();
    /**
     * Index into reasons of the chosen row, or -1 before any row is tapped.
     */
    private int selectedPosition = -1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_report);
        binding.includeTitle.tvTitle.setText("举报");
        binding.includeTitle.tvTitle.setTextColor(ContextCompat.getColor(activity, R.color.black_33));
        binding.includeTitle.ivBack.setImageResource(R.mipmap.ic_back_b);
        binding.includeTitle.titleBar.setBackgroundResource(R.color.white);
        binding.includeTitle.backButton.setOnClickListener(this::onBackClick);

        // The order of these entries fixes the type codes sent to the server: the first reason
        // goes out as "1" and the last, the "other" reason, as "12". Reordering them changes what
        // each code means.
        reasons.add("违反国家法律规定");
        reasons.add("涉及政治色情");
        reasons.add("疑似欺诈信息");
        reasons.add("内容虚假不实");
        reasons.add("内容侵权或抄袭");
        reasons.add("侮辱诋毁骚扰");
        reasons.add("垃圾广告营销");
        reasons.add("侵害未成年人");
        reasons.add("泄露他人隐私");
        reasons.add("诱导性内容");
        reasons.add("消极内容传播");
        reasons.add("其他(必填举报内容)");

        initViews();
    }

    private void initViews() {
        reportAdapter = new ReportListAdapter();
        reportAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // The adapter receives the position so it can mark the chosen row;
                // notifyDataSetChanged below redraws every row to move that mark.
                selectedPosition = i;
                reportAdapter.setPosition(selectedPosition);
                // The "other" reason needs typed details, so submit is enabled only if the text
                // box already holds text; any other reason enables it at once.
                if (TextUtils.equals(reportAdapter.getData().get(i), "其他(必填举报内容)")) {
                    if (TextUtils.isEmpty(binding.etContent.getText().toString())) {
                        binding.btnSubmit.setBackgroundResource(R.drawable.shape_yellow_1_r92_bg);
                        binding.btnSubmit.setEnabled(false);
                    } else {
                        binding.btnSubmit.setBackgroundResource(R.drawable.shape_yellow_0_r92_bg);
                        binding.btnSubmit.setEnabled(true);
                    }

                } else {
                    binding.btnSubmit.setBackgroundResource(R.drawable.shape_yellow_0_r92_bg);
                    binding.btnSubmit.setEnabled(true);
                }
                reportAdapter.notifyDataSetChanged();
            }
        });
        binding.etContent.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing re-checks the button whatever reason is chosen: empty text or no chosen
                // reason disables it. Clearing the text therefore disables submit even for a
                // reason that needs no details, until a row is tapped again.
                if (TextUtils.isEmpty(s) || selectedPosition == -1) {
                    binding.btnSubmit.setBackgroundResource(R.drawable.shape_yellow_1_r92_bg);
                    binding.btnSubmit.setEnabled(false);
                } else {
                    binding.btnSubmit.setBackgroundResource(R.drawable.shape_yellow_0_r92_bg);
                    binding.btnSubmit.setEnabled(true);

                }

                // The counter shows the current length against 100; for example, 12 characters
                // gives "12/100".
                binding.tvNum.setText(s.length() + "/100");
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(reportAdapter);
        reportAdapter.setList(reasons);

        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String context = binding.etContent.getText().toString();
                if (TextUtils.isEmpty(context)) {
                    context = "";
                }
                String reportContentId = getIntent().getStringExtra("reportContentId");
                String reportContentType = getIntent().getStringExtra("reportContentType");
                // selectedPosition is shifted to one-based, so row 0 is sent as "1"; with no row
                // chosen it would be sent as "0".
                submitReport(String.valueOf(selectedPosition + 1), context, reportContentId, reportContentType);
            }
        });
    }

    private void submitReport(String type, String reportContext, String reportContentId, String contentType) {
        // The loading dialog opened here is dismissed in both callbacks.
        showCustomDialog();
        new HttpUtil(activity)
                .setPath("/report/insertUserReport")
                .setParamNames("type", "context", "reportContentId", "reportContentType")
                .setParamValues(type, reportContext, reportContentId, contentType)
                .postRequest(new MyHttpCallBack() {
                    @Override
                    public void success(String mode, String flag) {
                        dismissCustomDialog();
                        // The response body is parsed as StringMode. Only a non-null result shows
                        // its message and finishes; otherwise the screen stays open with the
                        // dialog closed.
                        StringMode stringMode = new Gson().fromJson(mode, StringMode.class);
                        if (stringMode != null) {
                            ToastUtils.showToast(stringMode.getMsg());
                            finish();
                        }
                    }

                    @Override
                    public void error(String s, String msg) {
                        dismissCustomDialog();
                        // The first error argument is the text shown to the user.
                        ToastUtils.showMessageWithContext(activity, s);
                    }
                });
    }

    private void onBackClick(View view) {
        goBack();
    }
}
