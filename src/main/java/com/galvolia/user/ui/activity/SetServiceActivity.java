/*
 * Edits and stores server connection profiles (https flag, host, port, name) kept in a local DAO
 * table, and lets the user choose which profile is the default. onCreate loads every row into
 * services, fills the form from the default row, and builds a spinner whose selections refill the
 * form through selectService. Saving either rewrites the current profile or inserts a new named
 * one; setDefaultService then rewrites the default flag on every row. Applying a profile also
 * clears the stored login and closes the app's screens. A separate switch writes the HTTP
 * encryption setting directly.
 */
package com.galvolia.user.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ActivitySetserviceBinding;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.base.BaseApplication;
import com.obriren.core.base.BaseDialog;
import com.obriren.core.dao.SetService;
import com.obriren.core.dao.SetServiceDao;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.manager.AppManager;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.ui.dialog.CommitBaseDialog;
import com.obriren.core.util.ResUtil;
import com.obriren.core.util.SpUtsil;
import com.obriren.core.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置服务器
 */
@Route(path = "/user/setServiceActivity")
public class SetServiceActivity extends BaseActivity implements View.OnClickListener {

    private ActivitySetserviceBinding binding;

    private ArrayAdapter spinnerAdapter;

    private SetServiceDao serviceDao;

    /**
     * In-memory copy of the stored profiles; spinner positions index into this list, so it has to
     * be reloaded whenever rows change.
     */
    private List<SetService> services = new ArrayList<>();

    /**
     * Profile last shown in the form, whose name saveCurrentService writes under; stays null while
     * no profile is stored.
     */
    private SetService currentService;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setservice);
        binding.titleBinding.backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackClicked(v);
            }
        });
        binding.titleBinding.titleText.setText("设置服务器");
        binding.titleBinding.titleText.setTextColor(ResUtil.getColor(activity, R.color.black_33));
        binding.titleBinding.backIcon.setImageResource(R.mipmap.ic_back_b);
        binding.titleBinding.titleBar.setBackgroundResource(R.color.base_yellow);

        serviceDao = BaseApplication.getInstance().getDaoSession().getSetServiceDao();
        List<SetService> list = serviceDao.queryBuilder().list();
        services.clear();
        services.addAll(list);

        binding.saveAndUse.setOnClickListener(this);
        binding.saveNew.setOnClickListener(this);

        // Keeps the index of the last row flagged default, and 0 when none is flagged; flags
        // [false, true, true] give 2.
        int position = 0;
        for (int i = 0; i < services.size(); i++) {
            if (services.get(i).getIsDefault()) {
                position = i;
            }
        }
        // Fills the form before the spinner exists, so the fields already show the default
        // profile.
        selectService(position);

        setupSpinner();
        binding.spinner.setSelection(position);

        boolean isEncrypt = HttpUtil.isEncryptEnabled();
        binding.swIsEncrypt.setChecked(isEncrypt);
        // The listener is attached after setChecked, so setting the initial state does not write
        // back to HttpUtil.
        binding.swIsEncrypt.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                HttpUtil.setEncryptEnabled(isChecked);
            }
        });

    }

    /**
     * Reads the radio group, host and port into a new SetService that is not yet stored. Returns
     * null after a toast when the trimmed host is empty; the port is taken as typed, even when
     * empty. Name and default flag are left for the caller to set.
     */
    private SetService buildServiceFromForm() {
        String host = "";
        SetService service = new SetService();
        service.setIsHttps(binding.httpSetMain.getCheckedRadioButtonId() == R.id.radioBtnHttpsMain);

        host = binding.hostEditMain.getText().toString().trim();
        if (TextUtils.isEmpty(host)) {
            ToastUtils.showMessageWithContext(this, "请输入主API主机");
            return null;
        } else {
            service.setHost(host);
        }
        service.setPort(binding.portEditMain.getText().toString().trim());
        return service;
    }

    /**
     * Does nothing when no profiles exist; otherwise makes the profile at position current and
     * copies its fields into the form and into the save button label.
     */
    private void selectService(int position) {
        if (services.size() != 0) {
            SetService s = services.get(position);
            currentService = s;
            if (s.getIsHttps()) {
                binding.httpSetMain.check(R.id.radioBtnHttpsMain);
            } else {
                binding.httpSetMain.check(R.id.radioBtnHttpMain);
            }
            binding.hostEditMain.setText(s.getHost() + "");
            binding.portEditMain.setText(s.getPort() + "");
            binding.saveAndUse.setText("保存并应用(" + s.getName() + ")");
        }
    }

    /**
     * Builds the display names, marking the default one, and shows that name in the currentService
     * text. It makes a new adapter and listener on each call, so reloadServices also uses it as
     * the spinner refresh.
     */
    private void setupSpinner() {
        List<String> spinnerData = new ArrayList<>();
        for (SetService s : services) {
            spinnerData.add(s.getName() + (s.getIsDefault() ? "[使用中]" : ""));
            if (s.getIsDefault()) {
                binding.currentService.setText(s.getName());
            }
        }
        spinnerAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, spinnerData);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinner.setAdapter(spinnerAdapter);
        binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectService(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private void onBackClicked(View v) {
        goBack();
    }

    /**
     * Re-reads every row from the DAO into services and rebuilds the spinner, so positions match
     * the table again.
     */
    private void reloadServices() {
        List<SetService> list = serviceDao.queryBuilder().list();
        services.clear();
        services.addAll(list);
        spinnerAdapter.notifyDataSetChanged();//刷新适配器
        setupSpinner();
    }

    /**
     * Precondition: the form holds a host, which showSaveAndUseDialog checks before its dialog
     * opens. Writes the form under the current profile's name, makes that name the default,
     * re-runs application init, then clears login flag, login mode and stored login info so the
     * next session must log in again.
     */
    private void saveCurrentService() {
        SetService saveService = buildServiceFromForm();
        saveService.setName(currentService.getName());
        serviceDao.insertOrReplace(saveService);
        setDefaultService(currentService.getName());
        BaseApplication.getInstance().initInfo();
        BaseApplication.getInstance().setLogin(false);
        BaseApplication.getInstance().setLoginMode(null);
        SpUtsil.removeLoginInfo();
    }

    private void showSaveAndUseDialog() {
        // Both actions save first and drop the login. One finishes the home screen and opens login
        // in a fresh cleared task. The other finishes every activity.
        // host missing: a toast was already shown
        if (buildServiceFromForm() == null) {
            return;
        }
        new CommitBaseDialog().showSimple(activity, "保存并使用", "为保证数据完整，保存并使用需要重新登录，如果需要测试版本需要退出APP并重新登录", "退出APP", "重新登录", false, 0, new CommitBaseDialog.OnShowListener() {
            @Override
            public void onPrimaryAction(BaseDialog dialog) {
                dialog.dismiss();
                saveCurrentService();
                AppManager.getAppManager().finishActivity("HomePageActivity");
                ARouterUtil.starActivity("/user/LoginActivity", Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                finish();
            }

            @Override
            public void onSecondaryAction(BaseDialog dialog) {
                dialog.dismiss();
                saveCurrentService();
                AppManager.getAppManager().finishAllActivity();
                finish();
            }
        });
    }

    /**
     * Rejects an empty name and any name already stored, each with its own toast. unique() expects
     * at most one row per name, which this check keeps true for profiles created on this screen.
     */
    private boolean isNameAvailable(String name) {
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showMessageWithContext(activity, "请输入新的名称");
            return false;
        }
        SetServiceDao serviceDao = BaseApplication.getInstance().getDaoSession().getSetServiceDao();
        SetService existService = serviceDao.queryBuilder().where(SetServiceDao.Properties.Name.eq(name)).unique();
        if (existService != null) {
            ToastUtils.showMessageWithContext(activity, "该名称已经被使用");
            return false;
        }
        return true;
    }

    /**
     * Sets isDefault true on rows whose name equals name and false on every other row, and writes
     * each row back, so the given name is the only one left flagged.
     */
    private void setDefaultService(String name) {
        List<SetService> list = serviceDao.queryBuilder().list();
        for (SetService s : list) {
            s.setIsDefault(name.equals(s.getName()));
            serviceDao.insertOrReplace(s);
        }
    }

    @Override
    public void onClick(View v) {
        // Compares the clicked view to the two bound buttons to choose between applying the
        // current profile and creating a new one.
        if (v.equals(binding.saveAndUse)) {
            showSaveAndUseDialog();
        } else if (v.equals(binding.saveNew)) {
            showCreateServiceDialog();
        }
    }

    /**
     * Asks for a name. The primary button stores the form as a non-default profile; the secondary
     * stores it as the default and then asks how to re-login. Both check the name before the form,
     * and leave the dialog open if either check fails.
     */
    private void showCreateServiceDialog() {
        new CommitBaseDialog().showSingleLineInput(activity, "创建新的服务器配置", "", "", "请给编辑的服务器起个名字", "保存并选择", "仅保存", false, 0, new CommitBaseDialog.OnShowListener() {
            @Override
            public void onPrimaryAction(BaseDialog dialog) {
                String name = (String) dialog.data.get("edit");
                if (isNameAvailable(name)) {
                    SetService s = buildServiceFromForm();
                    // host missing: a toast was already shown
                    if (s == null) {
                        return;
                    }
                    s.setName(name);
                    // Stays non-default, so only the list is refreshed and init re-run; the login
                    // is kept.
                    s.setIsDefault(false);
                    serviceDao.insertOrReplace(s);
                    reloadServices();
                    BaseApplication.getInstance().initInfo();
                    dialog.dismiss();
                }
            }

            @Override
            public void onSecondaryAction(BaseDialog dialog) {
                String name = (String) dialog.data.get("edit");
                if (isNameAvailable(name)) {
                    SetService s = buildServiceFromForm();
                    // host missing: a toast was already shown
                    if (s == null) {
                        return;
                    }
                    s.setName(name);
                    s.setIsDefault(true);
                    serviceDao.insertOrReplace(s);
                    // setIsDefault(true) alone would leave the previous default still flagged;
                    // setDefaultService clears it on every other row.
                    setDefaultService(name);
                    reloadServices();
                    BaseApplication.getInstance().initInfo();
                    dialog.dismiss();
                    // By now the new profile is stored and default. Each choice clears login
                    // state: one finishes HomePageActivity and opens login in a cleared task, the
                    // other finishes all activities.
                    new CommitBaseDialog().showSimple(activity, "保存并使用", "为保证数据完整，保存并使用需要重新登录，如果需要测试版本需要退出APP并重新登录", "退出APP", "重新登录", false, 0, new CommitBaseDialog.OnShowListener() {
                        @Override
                        public void onPrimaryAction(BaseDialog dialog) {
                            dialog.dismiss();
                            BaseApplication.getInstance().setLogin(false);
                            BaseApplication.getInstance().setLoginMode(null);
                            SpUtsil.removeLoginInfo();
                            AppManager.getAppManager().finishActivity("HomePageActivity");
                            ARouterUtil.starActivity("/user/LoginActivity", Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            finish();
                        }

                        @Override
                        public void onSecondaryAction(BaseDialog dialog) {
                            dialog.dismiss();
                            BaseApplication.getInstance().setLogin(false);
                            BaseApplication.getInstance().setLoginMode(null);
                            SpUtsil.removeLoginInfo();
                            AppManager.getAppManager().finishAllActivity();
                            finish();
                        }
                    });
                }
            }
        });
    }

}
