/*
 * Shows the entry screen for an advanced face check and asks for storage and camera permissions,
 * with request code 101 when any of them is missing. The start button gets its listener only once
 * all three are granted, either right away or in onRequestPermissionsResult, so tapping it earlier
 * does nothing. A tap draws two different action indexes in 0–3. It then routes to one of two
 * verify screens, chosen by whether the manufacturer looks like Huawei or Honor, and passes the
 * indexes as extras "first" and "second".
 */
package com.galvolia.user.ui.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ActivityUpFaceBinding;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.util.LogUtils;
import com.obriren.core.util.ToastUtils;

import java.util.Map;
import java.util.Random;

/**
 * All three entries of permissions are checked in the result. Any other outcome shows a
 * toast and closes this screen.
 */
@Route(path = "/user/authAdvanceFaceActivity")
public class AuthAdvanceFaceActivity extends BaseActivity {

    private ActivityUpFaceBinding binding;
    /**
     * Requested as one batch; this order matches the grantResults indexes 0–2 read in
     * onRequestPermissionsResult.
     */
    private String[] permissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA};

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_up_face);
        binding.title.backLayout.setOnClickListener(this::onBackClick);
        binding.title.backImage.setImageResource(R.mipmap.ic_back_b);
        checkPermissions();
    }

    private void checkPermissions() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            setupStartButton();
        } else {
            // The answer arrives in onRequestPermissionsResult, which only accepts it when the
            // code there is also 101.
            ActivityCompat.requestPermissions(this, permissions, 101);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The length check keeps the index reads from failing when an interrupted request returns
        // an empty array; any refusal falls to the else branch.
        if (requestCode == 101 && grantResults.length >= 3 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
            LogUtils.log("权限申请成功");
            setupStartButton();
        } else {
            LogUtils.log("权限申请失败");
            ToastUtils.showMessageWithContext(activity, "权限申请失败");
            finish();
        }
    }

    private void setupStartButton() {
        binding.beginButton.setOnClickListener(this::onStartClick);
    }


    //开始认证
    private void onStartClick(View view) {
        startVerifyActivity();
    }

    //生成两个不同的动作
    private void startVerifyActivity() {
        // -1 marks an index not yet drawn. First is drawn once, then second is redrawn until it
        // differs: first 2 and second 2 resets second to -1, then second 0 breaks with (2, 0).
        int first = -1;
        int second = -1;
        while (true) {
            if (first == -1 || second == -1) {
                if (first == -1) {
                    first = new Random().nextInt(4);
                } else {
                    second = new Random().nextInt(4);
                    if (first != second) {
                        break;
                    }
                    second = -1;
                }
            } else {
                break;
            }
        }
        Map<String, Object> artl = ARouterUtil.getMap();
        artl.put("first", first);
        artl.put("second", second);

        // Both routes receive the same map; the verify screen uses the two values as indexes into
        // its four-entry action arrays.
        if (isHuaweiDevice()) {
            ARouterUtil.starActivity("/user/authAdvanceFaceVerifyActivity", artl);
        } else {
            ARouterUtil.starActivity("/user/authAdvanceFaceVerifyOldActivity", artl);
        }
    }

    private void onBackClick(View view) {
        goBack();
    }

    /**
     * 获取设备厂商，如华为
     *
     * @return 设备厂商
     */
    public String getManufacturer() {
        // Falls back to "unknown" for a null or empty value, so callers never get null.
        String manufacturer = Build.MANUFACTURER;
        if (manufacturer != null && manufacturer.length() > 0) {
            return manufacturer.toLowerCase();
        } else {
            return "unknown";
        }
    }

    /**
     * 判断是否是华为手机
     *
     * @return 结果
     */
    public boolean isHuaweiDevice() {
        String manufacturer = getManufacturer();
        // Substring tests on the result of getManufacturer, so any manufacturer name containing
        // "huawei" or "honor" gives true.
        return manufacturer.contains("HUAWEI") ||
                manufacturer.contains("OCE") ||
                manufacturer.contains("huawei") ||
                manufacturer.contains("honor");
    }

}
