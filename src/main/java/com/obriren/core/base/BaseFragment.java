package com.obriren.core.base;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * 描述: Fragment基类封装
 */
public class BaseFragment extends Fragment {
    /**
     * The hosting BaseActivity, set when the fragment is attached.
     */
    protected BaseActivity activity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof BaseActivity) {
            activity = (BaseActivity) context;
        }
    }

    /**
     * 初始化视图，由子类在 onCreateView 中调用
     */
    public void initView() {
    }

    /**
     * 再次选中当前页时调用（如回到顶部、刷新）
     */
    public void reback() {
    }
}
