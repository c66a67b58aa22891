// Stand-in for CalendarView (com.haibin.calendarview): only the members this app calls.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * A plain month grid (weeks start on Sunday, six rows). Tapping a day selects it and tells the
 * listener; a day of the previous or next month shown in the grid switches to that month. Days
 * found in the scheme map show their mark text under the number.
 */
public class CalendarView extends LinearLayout {

    public interface OnCalendarSelectListener {
        /**
         * This stub never calls this method because it has no date range. The library calls it
         * when a tapped day lies outside its minimum and maximum range.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    private static final int ACCENT = 0xFF4786F7;
    private static final String[] WEEK_NAMES = {"日", "一", "二", "三", "四", "五", "六"};

    private final TextView[] cells = new TextView[42];
    private final Calendar[] cellDays = new Calendar[42];
    private final Calendar today;
    private Calendar selected;
    private int shownYear;
    private int shownMonth;
    private Map<String, Calendar> schemes = new HashMap<>();
    private OnCalendarSelectListener selectListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        java.util.Calendar now = java.util.Calendar.getInstance();
        today = day(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
                now.get(java.util.Calendar.DAY_OF_MONTH));
        selected = today;
        shownYear = today.getYear();
        shownMonth = today.getMonth();

        addView(row(true));
        for (int r = 0; r < 6; r++) {
            LinearLayout row = row(false);
            for (int c = 0; c < 7; c++) {
                final int index = r * 7 + c;
                TextView cell = (TextView) row.getChildAt(c);
                cell.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        select(cellDays[index], true);
                    }
                });
                cells[index] = cell;
            }
            addView(row);
        }
        refresh();
    }

    private LinearLayout row(boolean header) {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        int height = (int) ((header ? 32 : 48) * getResources().getDisplayMetrics().density);
        row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, height));
        for (int c = 0; c < 7; c++) {
            TextView cell = new TextView(getContext());
            cell.setGravity(Gravity.CENTER);
            if (header) {
                cell.setText(WEEK_NAMES[c]);
                cell.setTextColor(0xFF888888);
                cell.setTextSize(12);
            }
            row.addView(cell, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        return row;
    }

    public int getCurYear() {
        return today.getYear();
    }

    public int getCurMonth() {
        return today.getMonth();
    }

    public int getCurDay() {
        return today.getDay();
    }

    /** The selected day (today until another is picked), with its mark if it has one. */
    public Calendar getSelectedCalendar() {
        return withScheme(selected);
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.selectListener = listener;
    }

    /** Marks: keys are Calendar.toString() (yyyyMMdd). Replaces the earlier marks. */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes = schemeDates == null ? new HashMap<String, Calendar>() : new HashMap<>(schemeDates);
        refresh();
    }

    /** Selects today, shows its month and tells the listener. */
    public void scrollToCurrent() {
        select(today, false);
    }

    private void select(Calendar day, boolean isClick) {
        selected = day;
        shownYear = day.getYear();
        shownMonth = day.getMonth();
        refresh();
        if (selectListener != null) {
            selectListener.onCalendarSelect(withScheme(day), isClick);
        }
    }

    private Calendar withScheme(Calendar day) {
        Calendar copy = day(day.getYear(), day.getMonth(), day.getDay());
        Calendar mark = schemes.get(copy.toString());
        if (mark != null) {
            copy.setScheme(mark.getScheme());
            copy.setSchemeColor(mark.getSchemeColor());
        }
        return copy;
    }

    /**
     * The shown month changes only through select(), that is by tapping a day from the
     * neighbouring month or by scrollToCurrent. The grid cannot be swiped, whereas the library's
     * month pager also changes months by swiping.
     */
    private void refresh() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(shownYear, shownMonth - 1, 1);
        c.add(java.util.Calendar.DAY_OF_MONTH, -(c.get(java.util.Calendar.DAY_OF_WEEK) - 1));
        for (int i = 0; i < 42; i++) {
            Calendar day = day(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1,
                    c.get(java.util.Calendar.DAY_OF_MONTH));
            cellDays[i] = day;
            show(cells[i], withScheme(day));
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
    }

    private void show(TextView cell, Calendar day) {
        boolean inMonth = day.getMonth() == shownMonth;
        boolean isSelected = day.toString().equals(selected.toString());
        boolean isToday = day.toString().equals(today.toString());
        int color = isSelected ? Color.WHITE : isToday ? ACCENT : inMonth ? 0xFF333333 : 0xFFBBBBBB;

        SpannableStringBuilder text = new SpannableStringBuilder(String.valueOf(day.getDay()));
        String scheme = day.getScheme();
        if (scheme != null && scheme.length() > 0) {
            int markColor = isSelected ? Color.WHITE
                    : day.getSchemeColor() != 0 && day.getSchemeColor() != -1 ? day.getSchemeColor() : ACCENT;
            int from = text.length() + 1;
            text.append('\n').append(scheme);
            text.setSpan(new RelativeSizeSpan(0.7f), from, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            text.setSpan(new ForegroundColorSpan(markColor), from, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        cell.setText(text);
        cell.setTextColor(color);
        cell.setTypeface(null, isToday ? Typeface.BOLD : Typeface.NORMAL);
        if (isSelected) {
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(ACCENT);
            cell.setBackground(circle);
        } else {
            cell.setBackground(null);
        }
    }

    private static Calendar day(int year, int month, int dayOfMonth) {
        Calendar day = new Calendar();
        day.setYear(year);
        day.setMonth(month);
        day.setDay(dayOfMonth);
        return day;
    }
}
