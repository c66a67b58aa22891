// Stand-in for XTabLayout (com.learn.xtablayout): only the members this app calls.
package com.learn.xtablayout;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of tabs, one per page of a ViewPager (titles from getPageTitle), with a line under the
 * selected one. setRedDotNum puts a red count badge on the tabs whose number is above 0.
 */
public class XTabLayout extends LinearLayout {

    private static final int UNSELECTED_TEXT = 0xFF888888;

    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<LinearLayout> tabs = new ArrayList<>();
    private final List<Integer> redDotNums = new ArrayList<>();
    private ViewPager viewPager;
    private PagerAdapter pagerAdapter;
    private int selected;

    private final DataSetObserver adapterObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            buildTabs();
        }
    };

    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            select(position);
        }
    };

    public XTabLayout(Context context) {
        this(context, null);
    }

    /**
     * Only LinearLayout sees the attribute set, so no tab styling from layout XML is read here,
     * unlike the library, which reads its own tab attributes. Colours and sizes are the fixed
     * values in this class.
     */
    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        indicatorPaint.setColor(0xFF4786F7);
    }

    public void setupWithViewPager(ViewPager pager) {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageListener);
        }
        if (pagerAdapter != null) {
            pagerAdapter.unregisterDataSetObserver(adapterObserver);
        }
        viewPager = pager;
        pagerAdapter = pager == null ? null : pager.getAdapter();
        if (pager != null) {
            pager.addOnPageChangeListener(pageListener);
        }
        if (pagerAdapter != null) {
            pagerAdapter.registerDataSetObserver(adapterObserver);
        }
        buildTabs();
    }

    public void setSelectedTabIndicatorColor(int color) {
        indicatorPaint.setColor(color);
        select(selected);
    }

    public int getSelectedTabPosition() {
        return selected;
    }

    /** One count per tab, in tab order; 0 hides the badge. May come before or after the pager. */
    public void setRedDotNum(List<Integer> nums) {
        redDotNums.clear();
        if (nums != null) {
            redDotNums.addAll(nums);
        }
        for (int i = 0; i < tabs.size(); i++) {
            showBadge(i);
        }
    }

    private void buildTabs() {
        removeAllViews();
        tabs.clear();
        int count = pagerAdapter == null ? 0 : pagerAdapter.getCount();
        for (int i = 0; i < count; i++) {
            final int position = i;
            CharSequence title = pagerAdapter.getPageTitle(i);

            TextView text = new TextView(getContext());
            text.setText(title == null ? "" : title);
            text.setTextSize(15);
            text.setGravity(Gravity.CENTER);

            TextView badge = new TextView(getContext());
            badge.setTextColor(Color.WHITE);
            badge.setTextSize(10);
            badge.setGravity(Gravity.CENTER);
            int pad = dp(4);
            badge.setPadding(pad, 0, pad, 0);
            badge.setMinWidth(dp(16));
            GradientDrawable red = new GradientDrawable();
            red.setColor(Color.RED);
            red.setCornerRadius(dp(8));
            badge.setBackground(red);
            LayoutParams badgeParams = new LayoutParams(LayoutParams.WRAP_CONTENT, dp(16));
            badgeParams.leftMargin = dp(2);

            LinearLayout tab = new LinearLayout(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.addView(text);
            tab.addView(badge, badgeParams);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (viewPager != null) {
                        viewPager.setCurrentItem(position);
                    }
                    select(position);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            tabs.add(tab);
            showBadge(i);
        }
        select(viewPager == null ? 0 : viewPager.getCurrentItem());
    }

    private void showBadge(int index) {
        TextView badge = (TextView) tabs.get(index).getChildAt(1);
        int num = index < redDotNums.size() && redDotNums.get(index) != null ? redDotNums.get(index) : 0;
        badge.setText(num > 99 ? "99+" : String.valueOf(num));
        badge.setVisibility(num > 0 ? VISIBLE : GONE);
    }

    private void select(int position) {
        selected = tabs.isEmpty() ? 0 : Math.max(0, Math.min(position, tabs.size() - 1));
        for (int i = 0; i < tabs.size(); i++) {
            TextView text = (TextView) tabs.get(i).getChildAt(0);
            // Here the selected tab's text takes the indicator colour, so
            // setSelectedTabIndicatorColor also recolours that text. In the library the indicator
            // colour changes only the line under the tab.
            text.setTextColor(i == selected ? indicatorPaint.getColor() : UNSELECTED_TEXT);
            tabs.get(i).setSelected(i == selected);
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (selected < tabs.size()) {
            View tab = tabs.get(selected);
            int inset = tab.getWidth() / 4;
            canvas.drawRect(tab.getLeft() + inset, getHeight() - dp(2), tab.getRight() - inset, getHeight(), indicatorPaint);
        }
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
