/*
 * Holds fixed icon arrays and builds label lists for the sales, teacher, admin and super-admin
 * groups. Each label method builds a new list on every call, so callers may change the result
 * freely. Only setTeacherFont depends on the user, through UserSP.isMainTeacher.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.utils;

import com.lannotor.xylophone.basemodule.utils.sp.UserSP;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R;

import java.util.ArrayList;
import java.util.List;

public class TraverseUtils {

    public static int[] setSalesIco = new int[]{R.mipmap.ico_t_work_1, R.mipmap.ico_t_work_2, R.mipmap.ico_t_work_3};

    public static List<String> setSalesFont() {
        List<String> listS = new ArrayList<>();
        listS.add("预约体验课");
        listS.add("创建线上课程订单");
        listS.add("待确认订单");
        return listS;
    }

    /**
     * Four icons are held, but setTeacherFont returns four labels only for a main teacher and
     * three otherwise.
     */
    public static int[] setTeacherIco = new int[]{R.mipmap.ico_t_work_5, R.mipmap.ico_t_work_6, R.mipmap.ico_t_work_7, R.mipmap.ico_t_work_8};

    public static List<String> setTeacherFont() {
        List<String> listS = new ArrayList<>();
        listS.add("课程表");
        listS.add("学员管理");
        listS.add("课程调整");
        // Checked on each call, so the result can change between calls.
        if (UserSP.isMainTeacher()) {
            listS.add("创建线下课程");
        }
        return listS;
    }

    /**
     * Nine icons, matching the nine labels of setAdminFont.
     */
    public static int[] setAdminIco = new int[]{R.mipmap.ico_t_work_12, R.mipmap.ico_t_work_11, R.mipmap.ico_t_work_10, R.mipmap.ico_t_work_15, R.mipmap.ico_t_work_13,
            R.mipmap.ico_t_work_14, R.mipmap.ico_t_work_18, R.mipmap.ico_t_work_16, R.mipmap.ico_t_work_9};

    public static List<String> setAdminFont() {
        List<String> listS = new ArrayList<>();
        listS.add("预约体验课");
        listS.add("学员管理");

        listS.add("员工管理");
        listS.add("待确认订单");
        listS.add("创建线下课程");

        listS.add("课程调整");
        listS.add("创建线上课程订单");
        listS.add("课程池管理");
        listS.add("曲库管理");

        return listS;
    }

    /**
     * Returns a single label and has no icon array beside it.
     */
    public static List<String> setSuperAdminFont() {
        List<String> listS = new ArrayList<>();
        listS.add("员工管理");
        return listS;
    }
}
