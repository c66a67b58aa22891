/*
 * Shows two order-creation pages, FragmentCreateOrder and FragmentCreateOrderCustom, in a
 * swipeable pager tied to a tab bar, with tab titles taken from EntityUtils.getCreateOrder(); the
 * back image closes the screen.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.learn.xtablayout.XTabLayout;
import com.lannotor.xylophone.basemodule.encapsulationclass.FragmentAdapter;
import com.lannotor.xylophone.basemodule.ui.base.BaseActivity;
import com.lannotor.xylophone.basemodule.utils.EntityUtils;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R2;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.fragment.FragmentCreateOrder;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.fragment.FragmentCreateOrderCustom;

import java.util.ArrayList;
import java.util.List;

public class CreateOrderActivity extends BaseActivity{
    @BindView(R2.id.tvTitle)
    TextView tvTitle;
    @BindView(R2.id.tabOrder)
    XTabLayout tabOrder;
    @BindView(R2.id.vpOrder)
    ViewPager vpOrder;
    List<Fragment> fragments = new ArrayList<>();
    List<String> titleList = new ArrayList<>();
    @Override
    protected int getViewID() {
        return R.layout.activity_create_order;
    }

    @Override
    protected void initView() {
        // Fragments are added here and the pager adapter is built in setListener, so this must run
        // first or the pager starts empty.
        fragments.add(new FragmentCreateOrder());
        fragments.add(new FragmentCreateOrderCustom());
    }

    @Override
    protected void setListener() {
        tvTitle.setText("创建订单");
        // Titles replace the initial empty list and go to the adapter alongside the fragments,
        // matched by position.
        titleList = EntityUtils.getCreateOrder();

        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), fragments, titleList);
        vpOrder.setAdapter(adapter);
        // A limit of 4 exceeds the two pages, so both fragments stay alive while swiping.
        vpOrder.setOffscreenPageLimit(4);
        tabOrder.setupWithViewPager(vpOrder);
    }
    @OnClick(R2.id.imgLeft)
    public void onViewClick(View view) {
        if (view.getId() == R.id.imgLeft) {
            finish();
        }
    }
}
