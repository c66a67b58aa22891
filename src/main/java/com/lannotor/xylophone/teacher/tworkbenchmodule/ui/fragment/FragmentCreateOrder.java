/*
 * Shows the fragment_create_order layout and nothing more. initView and setListener are empty, so
 * no views are bound and no data is loaded.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.fragment;

import android.view.View;

import com.lannotor.xylophone.basemodule.ui.base.BaseFragment;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R;

public class FragmentCreateOrder extends BaseFragment {

    @Override
    protected int getViewID() {
        return R.layout.fragment_create_order;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void setListener() {

    }

}
