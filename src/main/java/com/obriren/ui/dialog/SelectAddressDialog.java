/*
 * Runs a cascading province, city and district picker in a dialog backed by one list.
 * showSelectAddress builds the dialog and adapter and loads the top level. Each item tap fills the
 * first of province, city and district that is still null, shows its name in a header label, and
 * then either fetches the next level or calls onConfirm. Tapping a header label clears that level
 * and the levels below it, then refetches its list. fetchAddresses needs showSelectAddress to have
 * set the activity and the adapter first.
 */
package com.obriren.ui.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.base.BaseDialog;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.util.LogUtils;
import com.obriren.core.util.ToastUtils;
import com.obriren.lib.gson.GsonUtil;
import com.obriren.ui.R;
import com.obriren.ui.adapter.SelectAddressListAdapter;
import com.obriren.ui.databinding.DialogSelectAddressBinding;
import com.obriren.ui.mode.GetAddressMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择地址弹窗
 */
public class SelectAddressDialog {

    public interface OnShowListener {
        void onConfirm(BaseDialog dialog, GetAddressMode.DataDTO province, GetAddressMode.DataDTO city, GetAddressMode.DataDTO district);
        void onCancel(BaseDialog dialog);
    }

    private BaseDialog dialog;
    private DialogSelectAddressBinding binding;
    private OnShowListener listener;
    private BaseActivity activity;

    private SelectAddressListAdapter adapter;
    private GetAddressMode.DataDTO province;
    private GetAddressMode.DataDTO city;
    private GetAddressMode.DataDTO district;
    private boolean directSubmit = false;  //是否选择完城市马上提交

    public SelectAddressDialog() {
    }

    /**
     * The constructor is protected, so only subclasses or this package can turn on early submit;
     * the public constructor leaves it false.
     */
    protected SelectAddressDialog(boolean directSubmit) {
        this.directSubmit = directSubmit;
    }

    private void onCancelClicked(OnShowListener listener, View view) {
        listener.onCancel(dialog);
    }

    /**
     * Resets all three choices and labels, then reloads the top level with the same arguments the
     * dialog starts with.
     */
    private void onProvinceClicked(View view) {
        binding.firstTextView.setText("");
        binding.secondTextView.setText("");
        binding.thirdTextView.setText("");
        province = city = district = null;
        fetchAddresses("0", "1");
    }

    /**
     * With no province chosen there is no city list to show, so this falls back to the province
     * label's click handler.
     */
    private void onCityClicked(View view) {
        if (province == null) {
            binding.thirdTextView.performClick();
            return;
        }
        binding.firstTextView.setText("");
        binding.secondTextView.setText("");
        city = district = null;
        fetchAddresses(province.getCode(), "1");
    }

    /**
     * Follows the same pattern one level down: without a city it defers to the city label, which
     * may in turn defer to the province label.
     */
    private void onDistrictClicked(View view) {
        if (city == null) {
            binding.secondTextView.performClick();
            return;
        }
        binding.firstTextView.setText("");
        district = null;
        fetchAddresses(city.getCode(), "2");
    }

    private List<GetAddressMode.DataDTO> addressList = new ArrayList<>();

    public void fetchAddresses(String code, String level) {
        String[] pNames;
        String[] pValues;
        // The pair ("0", "1") sends only level=1. Any other pair, such as a city code with "2",
        // sends both code and level.
        if ("1".equals(level) && "0".equals(code)) {
            pNames = new String[]{"level"};
            pValues = new String[]{level};

        } else {
            pNames = new String[]{"code", "level"};
            pValues = new String[]{code, level};
        }
        // Old items are cleared before the request, so no stale entry can be tapped while it is in
        // flight.
        adapter.setList(new ArrayList<>());
        new HttpUtil(activity)
                .setPath("/district/cacheGroupByCode")
                .setParamNames(pNames)
                .setParamValues(pValues)
                .getRequest(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String result, String code) {

                        LogUtils.debug("打卡=："+result);
                        // The custom dialog is dismissed before parsing, so it is dismissed even
                        // when the early return below is taken.
                        activity.dismissCustomDialog();
                        GetAddressMode getAddressMode = GsonUtil.parseJson(result,GetAddressMode.class);
                        // A null reply or missing data leaves the list empty.
                        if(getAddressMode==null||getAddressMode.getData()==null)return;
                        // addressList is one shared list, emptied and refilled on each successful
                        // reply before it is handed to the adapter.
                        addressList.clear();
                        addressList.addAll(getAddressMode.getData());
                        adapter.setList(addressList);
                    }

                    @Override
                    public void error(String message, String errorCode) {
                        // On failure the list stays empty and the current selection stays as it
                        // was.
                        ToastUtils.showMessageWithContext(activity, message);
                        activity.dismissCustomDialog();
                    }
                });
    }

    public void showSelectAddress(BaseActivity context, OnShowListener listener) {
        this.listener = listener;
        this.activity = context;
        dialog = new BaseDialog(context, R.style.dialog);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_select_address, null, false);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        binding.imageView.setOnClickListener((view) -> {
            onCancelClicked(listener, view);
        });

        // fill provinces
        adapter = new SelectAddressListAdapter();

        // The level is chosen by null checks in order. For example, with province already set and
        // city still null, a tap picks the city.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                GetAddressMode.DataDTO item = SelectAddressDialog.this.adapter.getData().get(position);
                if (province == null) {
                    binding.thirdTextView.setText(item.getName());
                    province = item;
                    fetchAddresses(province.getCode(), "1");
                } else if (city == null) {
                    binding.secondTextView.setText(item.getName());
                    city = item;
                    // With directSubmit true, choosing a city confirms at once with a null
                    // district, and no district list is fetched.
                    if(!directSubmit){
                        fetchAddresses(city.getCode(), "2");
                     } else{
                        listener.onConfirm(dialog, province, city, null);

                    }
                } else if (district == null) {
                    binding.firstTextView.setText(item.getName());
                    district = item;
                    listener.onConfirm(dialog, province, city, district);
                }
            }
        });

        // The labels run in reverse: thirdTextView is the province tab, secondTextView the city
        // tab and firstTextView the district tab.
        binding.thirdTextView.setOnClickListener(this::onProvinceClicked);
        binding.secondTextView.setOnClickListener(this::onCityClicked);
        binding.firstTextView.setOnClickListener(this::onDistrictClicked);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);

        fetchAddresses("0", "1");

        dialog.show();
    }
}
