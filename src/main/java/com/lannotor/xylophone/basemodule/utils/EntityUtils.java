/*
 * Supplies fixed text, colour and icon tables for option lists, and helpers that copy those tables
 * or generated sequences into fresh lists. The public static arrays hold the entries, and most
 * list methods walk an array in order and add each element, so a list index equals the array
 * index. Other methods build small fixed lists of beans or strings, or number sequences with and
 * without a suffix. The class keeps no instance state and needs no call order.
 */
package com.lannotor.xylophone.basemodule.utils;

import android.content.Context;

import com.lannotor.xylophone.basemodule.R;
import com.lannotor.xylophone.basemodule.module.ScreenBean;
import com.lannotor.xylophone.basemodule.module.child.PracticeCalendarModule;
import com.lannotor.xylophone.basemodule.module.teacher.DialogAdjustmentOperationBean;

import java.util.ArrayList;
import java.util.List;

public class EntityUtils {

    /**
     * Has eight entries, matching the eight sublists from setTargetGrade index by index; the last
     * two, 其他 and 无, are the entries whose grade lists hold only that same word.
     */
    public static String[] targetList = {"中国音乐协会", "中央音乐学院", "中国音乐学院", "上海音乐学院", "上海音乐家协会", "英国皇家音乐家学院", "其他", "无"};
    public static String[] targetGrade = {"一级", "二级", "三级", "四级", "五级", "六级", "七级", "八级", "九级", "十级"};
    /**
     * Same as targetGrade with 无 prepended, so targetGrade2[i + 1] equals targetGrade[i]; an index
     * from one table must be shifted by one to use in the other.
     */
    public static String[] targetGrade2 = {"无", "一级", "二级", "三级", "四级", "五级", "六级", "七级", "八级", "九级", "十级"};
    public static String[] ageList = {"1岁", "2岁", "3岁", "4岁", "5岁", "6岁", "7岁", "8岁", "9岁", "10岁", "11岁", "12岁", "13岁",
            "14岁", "15岁", "16岁", "17岁", "18岁", "19岁", "20岁"};

    public static String[] sexArray = {"男孩", "女孩"};
    public static String[] lessonTitles = {"待确认", "待付款", "待激活", "激活课程未完善", "已完成", "已关闭"};
    public static String[] createOrder = {"套餐", "自定义"};

    public static String[] orderField = {"学习乐器：", "课程类型：", "上课时间：", "课程时长：", "上课老师："};

    public static String[] orderFieldOne = {"学习乐器：", "课程类型：", "课程时长：", "购买课时：", "购买金额：", "课程一：", "上课老师："};
    /**
     * Copied in order by lessonPrice(), which shares this name; Java keeps field and method names
     * apart.
     */
    public static String[] lessonPrice = {"15元/1个月", "45元/3个月", "90元/6个月", "180元/12个月"};

    public static String[] weekFont = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    public static String[] intervalFont = {"每周", "单周", "双周"};

    public static String[] GESTURE = {"左手", "右手", "合手"};

    public static String[] PRACTICEGOAL = {"会唱", "会弹", "熟练", "优美"};

    /**
     * Returns 30 colours read from resources on each call: indices 0 to 3 use A9DB70Color, 4 to 8
     * F7C63BColor, 9 to 20 F17D81Color and 21 to 29 F6Color. For example, index 9 is the first
     * F17D81Color entry. Changing the length of any run shifts every later index.
     */
    public static List<Integer> getProgress(Context context) {
        List<Integer> progress = new ArrayList<>();
        progress.add(Integer.valueOf(context.getResources().getColor(R.color.A9DB70Color)));//绿色
        progress.add(Integer.valueOf(context.getResources().getColor(R.color.A9DB70Color)));
        progress.add(Integer.valueOf(context.getResources().getColor(R.color.A9DB70Color)));
        progress.add(Integer.valueOf(context.getResources().getColor(R.color.A9DB70Color)));
        progress.add(Integer.valueOf(context.getResources().getColor(R.color.F7C63BColor)));//黄色
        progress.add(Integer.valueOf(context.getResources().getColor(R.color.F7C63BColor)));
        progress.add(Integer.valueOf(context.getResources().getColor(R.color.F7C63BColor)));
        progress.add(Integer.valueOf(context.getResources().getColor(R.color.F7C63BColor)));
        progress.add(Integer.valueOf(context.getResources().getColor(R.color.F7C63BColor)));
        progress.add(Integer.valueOf(context.getResources().getColor(R.color.F17D81Color)));
        progress.add(Integer.valueOf(context.getResources().getColor(R.color.F17D81Color)));//红色
        progress.add(Integer.valueOf(context.getResources().getColor(R.color.F17D81Color)));
        progress.add(Integer.valueOf(context.getResources().getColor(R.color.F17D81Color)));
        progress.add(Integer.valueOf(context.getResources().getColor(R.color.F17D81Color)));
        progress.add(Integer.valueOf(context.getResources().getColor(R.color.F17D81Color)));
        progress.add(Integer.valueOf(context.getResources().getColor(R.color.F17D81Color)));
        progress.add(Integer.valueOf(context.getResources().getColor(R.color.F17D81Color)));
        progress.add(Integer.valueOf(context.getResources().getColor(R.color.F17D81Color)));
        progress.add(Integer.valueOf(context.getResources().getColor(R.color.F17D81Color)));
        progress.add(Integer.valueOf(context.getResources().getColor(R.color.F17D81Color)));
        progress.add(Integer.valueOf(context.getResources().getColor(R.color.F17D81Color)));
        progress.add(Integer.valueOf(context.getResources().getColor(R.color.F6Color)));
        progress.add(Integer.valueOf(context.getResources().getColor(R.color.F6Color)));
        progress.add(Integer.valueOf(context.getResources().getColor(R.color.F6Color)));//灰色
        progress.add(Integer.valueOf(context.getResources().getColor(R.color.F6Color)));
        progress.add(Integer.valueOf(context.getResources().getColor(R.color.F6Color)));
        progress.add(Integer.valueOf(context.getResources().getColor(R.color.F6Color)));
        progress.add(Integer.valueOf(context.getResources().getColor(R.color.F6Color)));
        progress.add(Integer.valueOf(context.getResources().getColor(R.color.F6Color)));
        progress.add(Integer.valueOf(context.getResources().getColor(R.color.F6Color)));
        return progress;
    }

    public static List<String> lessonPrice() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < lessonPrice.length; i++) {
            list.add(lessonPrice[i]);
        }
        return list;
    }

    public static List<String> getChilds() {
        List<String> childs = new ArrayList<>();
        childs.add("孩子一");
        childs.add("孩子二");
        childs.add("孩子三");
        return childs;
    }

    public static List<String> getStudentHome() {
        List<String> homeWork = new ArrayList<>();
        homeWork.add("课程表");
        homeWork.add("练习计划");
        homeWork.add("本周作业");
        homeWork.add("练习日历");
        return homeWork;
    }

    /**
     * Returns a one-item list holding a bean made with its no-argument constructor and nothing
     * set.
     */
    public static List<PracticeCalendarModule.PracticeBean> getStuHome() {
        List<PracticeCalendarModule.PracticeBean> stuhome = new ArrayList<>();
        PracticeCalendarModule.PracticeBean bean = new PracticeCalendarModule.PracticeBean();
        stuhome.add(bean);
        return stuhome;
    }

    /**
     * Yields the strings "0" through "6", seven entries, with no suffix.
     */
    public static List<String> getDefaultHead() {
        List<String> defaultHead = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            defaultHead.add("" + i);
        }
        return defaultHead;
    }

    public static ArrayList<String> getGrade2() {
        ArrayList<String> defaultHead = new ArrayList<>();
        for (int i = 0; i < targetGrade2.length; i++) {
            defaultHead.add(targetGrade2[i]);
        }
        return defaultHead;
    }

    public static ArrayList<String> getAgeList() {
        ArrayList<String> defaultHead = new ArrayList<>();
        for (int i = 0; i < ageList.length; i++) {
            defaultHead.add(ageList[i]);
        }
        return defaultHead;
    }

    public static ArrayList<String> setTargetFont() {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < targetList.length; i++) {
            list.add(targetList[i]);
        }
        return list;
    }

    public static ArrayList<String> getSex() {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < sexArray.length; i++) {
            list.add(sexArray[i]);
        }
        return list;
    }

    /**
     * Builds eight grade lists in the same order as targetList. The first six slots hold one and
     * the same list object, not six copies, so adding to or removing from li.get(0) also changes
     * li.get(1) to li.get(5). Slots 6 and 7 each hold a single-item list.
     */
    public static ArrayList<ArrayList<String>> setTargetGrade() {
        ArrayList<ArrayList<String>> li = new ArrayList<>();
        ArrayList<String> list = new ArrayList<>();
        ArrayList<String> two = new ArrayList<>();
        ArrayList<String> three = new ArrayList<>();
        for (int i = 0; i < targetGrade.length; i++) {
            list.add(targetGrade[i]);
        }
        two.add("其他");
        three.add("无");
        for (int i = 0; i < 6; i++) {
            li.add(list);
        }
        li.add(two);
        li.add(three);
        return li;
    }

    public static List<String> getlessonTitles() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < lessonTitles.length; i++) {
            list.add(lessonTitles[i]);
        }
        return list;
    }

    public static List<String> getCreateOrder() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < createOrder.length; i++) {
            list.add(createOrder[i]);
        }
        return list;
    }

    /**
     * Builds four new beans on each call, each with a label and a longer hint; their positions in
     * the result follow the add order at the end.
     */
    public static List<DialogAdjustmentOperationBean> adjustmentOperationBeans() {
        List<DialogAdjustmentOperationBean> beans = new ArrayList<>();
        DialogAdjustmentOperationBean one = new DialogAdjustmentOperationBean();
        one.setText("单课调整");
        one.setHint("调整具体的某一堂课");

        DialogAdjustmentOperationBean two = new DialogAdjustmentOperationBean();
        two.setText("课程调整");
        two.setHint("调整相同上课时间的所有课");

        DialogAdjustmentOperationBean three = new DialogAdjustmentOperationBean();
        three.setText("课程顺延");
        three.setHint("将课程整体向后顺延几节课");

        DialogAdjustmentOperationBean four = new DialogAdjustmentOperationBean();
        four.setText("课程取消");
        four.setHint("取消一个/多个课程");

        beans.add(one);
        beans.add(two);
        beans.add(three);
        beans.add(four);

        return beans;
    }

    /**
     * Returns four beans with only their text set, added in the same order as the four icons in
     * selectScreenIcon, so position i lines up with selectScreenIcon[i].
     */
    public static List<ScreenBean> selectScreen() {
        List<ScreenBean> list = new ArrayList<>();
        ScreenBean one = new ScreenBean();
        one.setText("4分屏");

        ScreenBean two = new ScreenBean();
        two.setText("半屏");

        ScreenBean three = new ScreenBean();
        three.setText("标准屏");

        ScreenBean four = new ScreenBean();
        four.setText("全屏");

        list.add(one);
        list.add(two);
        list.add(three);
        list.add(four);
        return list;
    }

    /**
     * Sixty entries, 1堂 to 60堂; getSectionFF(n) builds the first n of these, and
     * getSectionFontList() the same sixty numbers without the 堂 suffix.
     */
    public static String[] sectionFont = {"1堂", "2堂", "3堂", "4堂", "5堂", "6堂", "7堂", "8堂", "9堂", "10堂", "11堂", "12堂", "13堂", "14堂", "15堂",
            "16堂", "17堂", "18堂", "19堂", "20堂", "21堂", "22堂", "23堂", "24堂", "25堂", "26堂", "27堂", "28堂", "29堂", "30堂",
            "31堂", "32堂", "33堂", "34堂", "35堂", "36堂", "37堂", "38堂", "39堂", "40堂", "41堂", "42堂", "43堂", "44堂", "45堂",
            "46堂", "47堂", "48堂", "49堂", "50堂", "51堂", "52堂", "53堂", "54堂", "55堂", "56堂", "57堂", "58堂", "59堂", "60堂"};

    public static String[] minutesFont = {"20分钟", "25分钟", "30分钟", "35分钟", "40分钟", "45分钟", "50分钟", "55分钟", "60分钟"};

    /**
     * Holds the same nine numbers as minutesFont without the 分钟 suffix, so equal indices match;
     * minuteFont1 starts at 5 and has twelve entries, so its indices do not line up with these
     * (index 0 is 5 there, 20 here).
     */
    public static String[] minuteFont = {"20", "25", "30", "35", "40", "45", "50", "55", "60"};

    public static String[] minuteFont1 = {"5", "10", "15", "20", "25", "30", "35", "40", "45", "50", "55", "60"};

    public static int[] selectScreenIcon = {R.mipmap.select_screen_01, R.mipmap.select_screen_02, R.mipmap.select_screen_03, R.mipmap.select_screen_04};

    /**
     * Builds the labels on demand rather than slicing sectionFont, so any count works: jCount 3
     * gives {1堂, 2堂, 3堂}, 0 gives an empty array, and a negative value throws
     * NegativeArraySizeException.
     */
    public static String[] getSectionFF(int jCount) {
        String[] ff = new String[jCount];
        for (int i = 0; i < jCount; i++) {
            ff[i] = (i + 1) + "堂";
        }
        return ff;
    }

    /**
     * Copies the array into a new list in order; a null array throws NullPointerException, and
     * later changes to the list do not alter the array.
     */
    public static ArrayList<String> getTextList(String[] s) {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < s.length; i++) {
            list.add(s[i]);
        }
        return list;
    }

    /* 课时 */
    public static ArrayList<String> getSectionFontList() {
        ArrayList<String> list = new ArrayList<>();
        // Produces "1" to "60", one for each entry in sectionFont.
        for (int i = 0; i < 60; i++) {
            list.add((i + 1) + "");
        }
        return list;
    }

    /* 课时 */
    public static ArrayList<String> getSectionFontList(int a) {
        ArrayList<String> list = new ArrayList<>();
        // For a of 4 the result is [1, 2, 3, 4]; zero or a negative count returns null rather than
        // an empty list, so the result must be null-checked.
        if (a > 0) {
            for (int i = 0; i < a; i++) {
                list.add((i + 1) + "");
            }
            return list;
        } else {
            return null;
        }
    }

    /**
     * Same in-order copy as getTextList.
     */
    public static ArrayList<String> getMusicList(String[] s) {
        ArrayList<String> li = new ArrayList<>();
        for (int i = 0; i < s.length; i++) {
            li.add(s[i]);
        }
        return li;
    }
}
