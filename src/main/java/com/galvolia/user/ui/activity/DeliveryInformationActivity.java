/*
 * Collects a delivery address, recipient name and phone number for a prize and submits them to the
 * server as a claim. Every edit to the three text fields and every tap on the confirmation check
 * re-runs one validation. The submit button is enabled only when all three fields are non-empty
 * and the check is ticked. A successful request returns RESULT_OK to the caller and closes the
 * screen. A failed request shows the server's reason and leaves the form open for another try.
 */
package com.galvolia.user.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ActivityDeliveryInformationBinding;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.lnterface.MyTextWatcher;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.util.ToastUtils;

@Route(path = "/user/deliveryInformationActivity")
public class DeliveryInformationActivity extends BaseActivity {

    private ActivityDeliveryInformationBinding binding;//布局View
    /**
     * Prize id taken from the launching intent's "blindBoxPrizeId" extra; it is sent to the server
     * under the key "blindBboxAwardId".
     */
    private String prizeId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_delivery_information);
        binding.titleBinding.titleText.setText("填写收货信息");
        binding.titleBinding.titleText.setTextColor(ContextCompat.getColor(activity, R.color.black_33));
        binding.titleBinding.backIcon.setImageResource(R.mipmap.ic_back_b);
        binding.titleBinding.titleLayout.setBackgroundResource(R.color.transparent);
        binding.titleBinding.backLayout.setOnClickListener(this::onBackClicked);
        prizeId = getIntent().getStringExtra("blindBoxPrizeId");

        // The three watchers share one validation, so the button state is recomputed after each
        // keystroke in any of the fields.
        binding.etAddress.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                validateForm();
            }
        });
        binding.etName.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                validateForm();
            }
        });
        binding.etPhone.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                validateForm();
            }
        });
        // A CheckedTextView does not flip its own checked state on click, so the listener toggles
        // it first and only then re-validates, letting validation see the new state.
        binding.ctvInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.ctvInfo.toggle();
                validateForm();
            }
        });
        binding.commitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arguments follow the submitDelivery signature order: id, address, phone,
                // name. Phone comes before name here.
                submitDelivery(prizeId, binding.etAddress.getText().toString(), binding.etPhone.getText().toString(), binding.etName.getText().toString());
            }
        });
    }

    /**
     * Enabled only when all four conditions hold. For example, with address and name filled but
     * phone empty, the button stays disabled even if the box is ticked.
     */
    private void validateForm() {
        setSubmitEnabled(!TextUtils.isEmpty(binding.etAddress.getText()) && !TextUtils.isEmpty(binding.etName.getText())
                && !TextUtils.isEmpty(binding.etPhone.getText())
                && binding.ctvInfo.isChecked()
        );
    }


    private void onBackClicked(View view) {
        goBack();
    }

    private void submitDelivery(String blindBoxPrizeId, String address, String phone, String name) {
        // The keys and values arrays are matched by position, so each value pairs with the key in
        // the same slot, such as address with "harvestAddress".
        new HttpUtil(activity).url("/myLuckyDraw/receiveAward")
                .keys("blindBboxAwardId", "harvestAddress", "harvestPhone", "harvester")
                .values(blindBoxPrizeId, address, phone, name)
                .request(new MyHttpCallBack() {
                    @Override
                    public void success(String data, String msg) {
                        // RESULT_OK lets the calling screen tell that the claim succeeded before
                        // this screen finishes.
                        dismissCustomDialog();
                        ToastUtils.showToast(activity, "领取成功");
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void error(String reason, String code) {
                        // On failure the screen stays open with the entered data intact, so the
                        // user can submit again.
                        ToastUtils.showToast(activity, reason);
                        dismissCustomDialog();
                    }
                });
    }

    /**
     * Both the enabled flag and the background are changed together, so the button's look always
     * matches whether it can be tapped.
     */
    private void setSubmitEnabled(boolean enabled) {
        binding.commitBtn.setEnabled(enabled);
        if (enabled) {
            binding.commitBtn.setBackgroundResource(R.drawable.shape_login_btn_yes_bg);
        } else {
            binding.commitBtn.setBackgroundResource(R.drawable.shape_login_btn_no_bg);
        }
    }
}
