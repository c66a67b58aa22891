/*
 * Shows the fragment_create_order_custom layout only. initView and setListener do nothing, so no
 * views are bound, no listeners are set and no data is requested.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.fragment;

import android.view.View;

import com.lannotor.xylophone.basemodule.ui.base.BaseFragment;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R;

public class FragmentCreateOrderCustom extends BaseFragment {

    @Override
    protected int getViewID() {
        return R.layout.fragment_create_order_custom;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void setListener() {

    }

}
