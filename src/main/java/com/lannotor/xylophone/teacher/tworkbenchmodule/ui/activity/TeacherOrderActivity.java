/*
 * Displays order management as six fragment tabs in a ViewPager, with red-dot counts on the tab
 * strip. initView fills the fragment list, and setListener then builds the adapter with titles
 * from EntityUtils and attaches the tabs. The order matters: fragments must exist before the
 * adapter is created, and the dots are set before the tab layout is linked to the pager.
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
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.fragment.FragmentActivate;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.fragment.FragmentClosed;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.fragment.FragmentCompleted;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.fragment.FragmentConfirmed;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.fragment.FragmentCourse;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.fragment.FragmentPayment;

import java.util.ArrayList;
import java.util.List;

/**
 * 教师端订单管理
 */

public class TeacherOrderActivity extends BaseActivity {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tabOrder)
    XTabLayout tabOrder;
    @BindView(R.id.vpOrder)
    ViewPager vpOrder;

    /**
     * Index i here matches index i in titleList, so the fragment order decides which tab shows
     * which page.
     */
    List<Fragment> fragments = new ArrayList<>();
    List<String> titleList = new ArrayList<>();

    @Override
    protected int getViewID() {
        return R.layout.activity_order_tearcher;
    }

    @Override
    protected void initView() {
        // Added in a fixed order that must line up with EntityUtils.getlessonTitles().
        fragments.add(new FragmentConfirmed());
        fragments.add(new FragmentPayment());
        fragments.add(new FragmentActivate());
        fragments.add(new FragmentCourse());
        fragments.add(new FragmentCompleted());
        fragments.add(new FragmentClosed());
    }

    @Override
    protected void setListener() {
        tvTitle.setText("订单管理");
        titleList = EntityUtils.getlessonTitles();
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), fragments, titleList);
        vpOrder.setAdapter(adapter);
        // Keeps up to four pages on each side of the current one alive, so switching tabs does not
        // rebuild them.
        vpOrder.setOffscreenPageLimit(4);
        //添加小红点
        tabOrder.setRedDotNum(getRedDotNum());
        tabOrder.setupWithViewPager(vpOrder);
    }

    /**
     * Returns one count for each title: index 0 gives 4, index 1 gives 5, and every later index
     * gives 0; with six titles, for example, the list is [4, 5, 0, 0, 0, 0].
     */
    private List<Integer> getRedDotNum(){
        List<Integer> conts = new ArrayList<>();
        for (int i = 0; i < EntityUtils.getlessonTitles().size(); i++) {
            if(i>1){
                conts.add(0);
            }else {
                conts.add(i+4);
            }

        }
        return conts;
    }

    @OnClick(value = {R.id.imgLeft})
    public void onViewClick(View v){
        if (v.getId() == R.id.imgLeft) {
            finish();
        }
    }
}
