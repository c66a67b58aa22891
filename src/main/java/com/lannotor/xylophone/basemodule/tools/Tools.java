/*
 * Every helper is static and keeps no state. The picker builders all end in optionsPicker or
 * timePicker, which preselect the value the TextView already shows. On confirm they hand the
 * chosen string to an OnChosen, which writes it back and, in the variants that take a position,
 * posts an event naming the row so the screen can update that row. The HTML helpers skip empty
 * parts, so no empty font tags or stray spacing appear.
 */
package com.lannotor.xylophone.basemodule.tools;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.lannotor.xylophone.basemodule.network.event.OrderCoursesCountEvent;
import com.lannotor.xylophone.basemodule.network.event.OrderCoursesStartDateEvent;
import com.lannotor.xylophone.basemodule.network.event.OrderModifyEvent;
import com.lannotor.xylophone.basemodule.network.event.OrderTimePickersEvent;
import com.lannotor.xylophone.basemodule.network.event.OrdergetCoursesTimeEvent;
import com.lannotor.xylophone.basemodule.network.event.TaskEvent;
import com.lannotor.xylophone.basemodule.utils.DatesUtil;

import org.greenrobot.eventbus.EventBus;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Shared constants and small helpers: the view/status numbers, request and result codes of the
 * person pickers, the default avatar, phone checks and masking, coloured HTML snippets for
 * Html.fromHtml, PCM conversion, and the PickerView dialogs that write the choice into a
 * TextView (the "...s" variants also post it on EventBus with the row position). The pickers are
 * built, not shown: callers call show() or show(View).
 */
public class Tools {

    /**
     * Presenters pass these to CallBackObserver: one for DataContract, two for DataTwoContract and
     * three for DataThreeContract views. unitOf also reads one and two as picker kinds.
     */
    public static final int INT_ZERO = 0;
    public static final int INT_ONE = 1;
    public static final int INT_TWO = 2;
    public static final int INT_THREE = 3;
    public static final int INT_FOUR = 4;
    public static final int INT_FIVE = 5;
    public static final int INT_SIX = 6;

    /*
     * 通用请求码/结果码（与5555、200、100、188、202、203不同）
     * */
    public static final int REQUEST_CODE = 1001;
    /*
     * 选择销售
     * */
    public static final int SELECT_SALES = 1002;
    /*
     * 选择老师
     * */
    public static final int SELECT_TEACHER = 1003;
    /*
     * 选择学员
     * */
    public static final int SELECT_STUDENT = 1004;

    /**
     * Default avatar address. Empty: Glide then fails the load quietly and the ImageView keeps
     * its own placeholder.
     */
    public static final String headUrl = "";

    /*
     * 大陆手机号：1开头，第二位3-9，共11位
     * */
    public static final String phoneRegular = "^1[3-9]\\d{9}$";

    /**
     * Hex colours placed into the font tags built by htmlFont.
     */
    private static final String GREY = "#888888";
    private static final String DARK = "#333333";
    private static final String RED = "#FF0000";

    /*
     * 标题灰色 + 内容深色 + 附加内容灰色，供Html.fromHtml使用
     * */
    public static String setHtmlCss(String title, String content, String extra) {
        // Each part goes through htmlFont, so an empty part adds nothing: setHtmlCss("Time: ",
        // "3", null) yields the grey title and the dark content with no trailing spacer.
        return htmlFont(GREY, title) + htmlFont(DARK, content) + htmlExtra(extra);
    }

    /*
     * 标题灰色 + 内容红色 + 附加内容灰色，供Html.fromHtml使用
     * */
    public static String setHtmlRed(String title, String content, String extra) {
        return htmlFont(GREY, title) + htmlFont(RED, content) + htmlExtra(extra);
    }

    /*
     * 标题深色，后接红色的提示字，供Html.fromHtml使用
     * */
    public static String setHtmlFont(String title, String joinTitle) {
        // Unlike the other two, this one has no extra part and no spacer between the two pieces.
        return htmlFont(DARK, title) + htmlFont(RED, joinTitle);
    }

    private static String htmlFont(String color, String text) {
        if (TextUtils.isEmpty(text)) return "";
        // htmlEncode escapes angle brackets, ampersands and quotes, so text containing them shows
        // literally instead of breaking the font tag.
        return "<font color='" + color + "'>" + TextUtils.htmlEncode(text) + "</font>";
    }

    private static String htmlExtra(String extra) {
        if (TextUtils.isEmpty(extra)) return "";
        // The two non-breaking spaces appear only when there is extra text, separating it from the
        // content.
        return "&nbsp;&nbsp;" + htmlFont(GREY, extra);
    }

    /*
     * 手机号中间四位打码：13812345678 -> 138****5678；null或不足7位原样返回
     * */
    public static String phoneShield(String phone) {
        if (TextUtils.isEmpty(phone) || phone.length() < 7) return phone;
        // substring(7) keeps everything from the eighth character on. A seven-character input such
        // as 1234567 gives 123****, and longer inputs keep all their trailing characters.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /*
     * 是否为5的整数倍
     * */
    public static boolean isDivisible(int number) {
        // Java's remainder keeps the sign of the dividend, so 0 and -10 give true, while -7 leaves
        // remainder -2 and gives false.
        return number % 5 == 0;
    }

    /**
     * 16-bit little-endian PCM bytes to samples; an odd last byte is dropped. index is the
     * chunk's number in the recording and does not change the conversion.
     */
    public static short[] bytes2Short(byte[] bytes, int index) {
        // A null array yields an empty result instead of a NullPointerException.
        if (bytes == null) return new short[0];
        // Integer division drops an odd trailing byte: 5 bytes give 2 samples.
        short[] shorts = new short[bytes.length / 2];
        // Each pair is read low byte first, so bytes 0x34, 0x12 become the sample 0x1234. The
        // short buffer fills exactly the array's length.
        ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(shorts);
        return shorts;
    }

    /*
     * 选项选择器：选中项写入textView
     * */
    public static OptionsPickerView initOptionsView(Context context, final TextView textView, final List<String> list,
                                                    String title) {
        // The TextView's current text is the preselected entry, so reopening the picker starts at
        // the last choice.
        return optionsPicker(context, list, title, textView.getText().toString(), new OnChosen() {
            @Override
            public void onChosen(String text) {
                textView.setText(text);
            }
        });
    }

    /*
     * 课时选择器（"N堂"）：同initOptionsView
     * */
    public static OptionsPickerView initOptionsView2(Context context, TextView textView, List<String> list, String title) {
        // Delegates unchanged, so the entry text is written as is, suffix included.
        return initOptionsView(context, textView, list, title);
    }

    /*
     * 只写数字的选择器：kind 1 课时（去掉"堂"），kind 2 时长（去掉"分钟"）
     * */
    public static OptionsPickerView initOptions(Context context, final TextView textView, final List<String> list,
                                                String title, int kind) {
        final String unit = unitOf(kind);
        // The TextView holds only the number, so the unit is added back to find the entry: a shown
        // "45" with kind 2 looks up "45分钟". An empty TextView finds nothing, and the picker opens
        // at the first entry.
        return optionsPicker(context, list, title, textView.getText().toString() + unit, new OnChosen() {
            @Override
            public void onChosen(String text) {
                // The unit is removed before writing, so the TextView keeps the bare number that
                // the next lookup expects.
                textView.setText(stripUnit(text, unit));
            }
        });
    }

    /*
     * 订单星期选择器：写入textView并发送OrderModifyEvent
     * */
    public static OptionsPickerView initOptionsViews(Context context, final TextView textView, final List<String> list,
                                                     String title, final int position) {
        return optionsPicker(context, list, title, textView.getText().toString(), new OnChosen() {
            @Override
            public void onChosen(String text) {
                textView.setText(text);
                // Posted after the TextView is updated and carrying the row position, so a
                // subscriber can store the weekday for that order row.
                EventBus.getDefault().post(new OrderModifyEvent(text, position));
            }
        });
    }

    /*
     * 订单时长选择器：写入textView并发送OrdergetCoursesTimeEvent
     * */
    public static OptionsPickerView initOptionsViewss(Context context, final TextView textView, final List<String> list,
                                                      String title, final int position) {
        return optionsPicker(context, list, title, textView.getText().toString(), new OnChosen() {
            @Override
            public void onChosen(String text) {
                textView.setText(text);
                EventBus.getDefault().post(new OrdergetCoursesTimeEvent(text, position));
            }
        });
    }

    /*
     * 订单课时选择器：写入textView并发送OrderCoursesCountEvent
     * */
    public static OptionsPickerView initOptionsView2s(Context context, final TextView textView, final List<String> list,
                                                      String title, final int position) {
        return optionsPicker(context, list, title, textView.getText().toString(), new OnChosen() {
            @Override
            public void onChosen(String text) {
                textView.setText(text);
                EventBus.getDefault().post(new OrderCoursesCountEvent(text, position));
            }
        });
    }

    /*
     * 作业手型(type 1)/熟练度(type 2)选择器：写入textView并发送TaskEvent
     * */
    public static OptionsPickerView initOptionsReleaseView(Context context, final TextView textView, final List<String> list,
                                                           String title, final int position, final int type) {
        return optionsPicker(context, list, title, textView.getText().toString(), new OnChosen() {
            @Override
            public void onChosen(String text) {
                textView.setText(text);
                // type is passed on unchanged, so one subscriber can tell hand-shape choices from
                // proficiency ones.
                EventBus.getDefault().post(new TaskEvent(text, position, type));
            }
        });
    }

    /*
     * 时间选择器：HH:mm写入textView
     * */
    public static TimePickerView initTimePicker(final TextView textView, Context context) {
        // Time-only picker; shownTime reads the opening time back from the TextView.
        return timePicker(context, textView, false, new OnChosen() {
            @Override
            public void onChosen(String text) {
                textView.setText(text);
            }
        });
    }

    /*
     * 日期选择器：yyyy-MM-dd写入textView
     * */
    public static TimePickerView initDatePicker(final TextView textView, Context context) {
        return timePicker(context, textView, true, new OnChosen() {
            @Override
            public void onChosen(String text) {
                textView.setText(text);
            }
        });
    }

    /*
     * 订单时间选择器：HH:mm写入textView并发送OrderTimePickersEvent
     * */
    public static TimePickerView initTimePickers(final TextView textView, Context context, final int position) {
        return timePicker(context, textView, false, new OnChosen() {
            @Override
            public void onChosen(String text) {
                textView.setText(text);
                EventBus.getDefault().post(new OrderTimePickersEvent(text, position));
            }
        });
    }

    /*
     * 订单开始日期选择器：yyyy-MM-dd写入textView并发送OrderCoursesStartDateEvent
     * */
    public static TimePickerView initDatePickers(final TextView textView, Context context, final int position) {
        return timePicker(context, textView, true, new OnChosen() {
            @Override
            public void onChosen(String text) {
                textView.setText(text);
                EventBus.getDefault().post(new OrderCoursesStartDateEvent(text, position));
            }
        });
    }

    /**
     * Receives the text of a confirmed choice.
     */
    private interface OnChosen {
        void onChosen(String text);
    }

    /**
     * One-column picker over list, opening at the entry equal to current (else the first).
     */
    private static OptionsPickerView optionsPicker(Context context, final List<String> list, String title,
                                                   String current, final OnChosen onChosen) {
        OptionsPickerView<String> pickerView = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The bounds check means an empty list or an out-of-range index calls nothing.
                if (options1 >= 0 && options1 < list.size()) {
                    onChosen.onChosen(list.get(options1));
                }
            }
        }).setTitleText(title).build();
        pickerView.setPicker(list);
        // indexOf compares with equals, so the current text must match an entry exactly; -1 falls
        // back to the first entry.
        int index = list.indexOf(current);
        pickerView.setSelectOptions(index < 0 ? 0 : index);
        return pickerView;
    }

    /**
     * Date (yyyy-MM-dd) or time (HH:mm) picker, opening at the value textView shows, else now.
     */
    private static TimePickerView timePicker(Context context, TextView textView, final boolean isDate,
                                             final OnChosen onChosen) {
        // The six flags select year, month, day, hour, minute and second, in that order. Dates
        // show the first three; times show the hour and minute.
        boolean[] type = isDate ? new boolean[]{true, true, true, false, false, false}
                : new boolean[]{false, false, false, true, true, false};
        return new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // DatesUtil turns the chosen Date into text. shownTime later reads it back with
                // the yyyy-MM-dd or HH:mm pattern, and text in any other form opens the picker at
                // now.
                onChosen.onChosen(isDate ? DatesUtil.getYearMD(date) : DatesUtil.getHourMinute(date));
            }
        }).setType(type)
                .setDate(shownTime(textView.getText().toString(), isDate))
                .build();
    }

    /**
     * The date or time in text as a Calendar (a time falls on today), now when text is neither.
     */
    private static Calendar shownTime(String text, boolean isDate) {
        Calendar calendar = Calendar.getInstance();
        // Strict parsing rejects out-of-range fields, so 25:00, or 13 as a month, returns null
        // instead of rolling over.
        SimpleDateFormat sdf = new SimpleDateFormat(isDate ? "yyyy-MM-dd" : "HH:mm");
        sdf.setLenient(false);
        // The ParsePosition form returns null on failure rather than throwing, so empty or
        // unrelated text falls through to now; trim only removes surrounding spaces first.
        Date date = sdf.parse(text.trim(), new ParsePosition(0));
        if (date == null) return calendar;
        Calendar shown = Calendar.getInstance();
        shown.setTime(date);
        if (isDate) {
            // Only year, month and day are copied, so the clock time stays at the current moment.
            calendar.set(shown.get(Calendar.YEAR), shown.get(Calendar.MONTH), shown.get(Calendar.DAY_OF_MONTH));
        } else {
            // Hour and minute are copied onto today: "09:30" gives today at 09:30, with the
            // seconds left at now.
            calendar.set(Calendar.HOUR_OF_DAY, shown.get(Calendar.HOUR_OF_DAY));
            calendar.set(Calendar.MINUTE, shown.get(Calendar.MINUTE));
        }
        return calendar;
    }

    /**
     * Kinds other than one and two get no unit, so stripUnit leaves the text untouched and the
     * lookup uses the bare text.
     */
    private static String unitOf(int kind) {
        if (kind == INT_ONE) return "堂";
        if (kind == INT_TWO) return "分钟";
        return "";
    }

    private static String stripUnit(String text, String unit) {
        // Only a trailing unit is removed: "3堂" becomes "3", while text without the suffix is
        // returned unchanged.
        if (!TextUtils.isEmpty(unit) && text.endsWith(unit)) {
            return text.substring(0, text.length() - unit.length());
        }
        return text;
    }
}
