/*
 * Lets a fragment supply its view either from initBindView, which gets the inflater and container,
 * or from the no-argument initView. init then runs once the view is created; by that point
 * onAttach has already set mContext and mActivity.
 */
package com.nt.yipan.app.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Base fragment: its view comes from initBindView, or from initView when that gives none; init
 * runs once the view exists.
 */
public abstract class BaseFragment extends Fragment {
    protected Context mContext;
    protected Activity mActivity;

    public View initBindView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public abstract View initView();

    public abstract void init();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        mActivity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = initBindView(inflater, container);
        // A non-null view from initBindView wins; initView is called only when initBindView
        // returns null.
        return view != null ? view : initView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }
}
