/*
 * Maps a type string from page script to a screen: the person selection types open
 * PersonnelSelectionActivity for a result, "song" opens the music library, and unknown types show
 * a toast. JumpView filters the type, and setXMuQin builds and starts the intent.
 */
package com.lannotor.xylophone.basemodule.encapsulationclass;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.lannotor.xylophone.basemodule.tools.RouteSkip;
import com.lannotor.xylophone.basemodule.tools.Tools;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity.PersonnelSelectionActivity;
import com.lannotor.xylophone.basemodule.utils.ToastUtils;

public class JumpViewUtils {
    /**
     * 根据 Type 获 取 要 跳 转 的 页 面 并 设 置 跳 转 规 则
     */
    public static void JumpView(String Type, Activity activity) {
        // isEmpty also covers null and must come first, because switching on a null String throws
        // NullPointerException; in this case nothing is shown.
        if (TextUtils.isEmpty(Type) || activity == null) {
            return;
        }
        switch (Type) {
            case "studentOrg"://跳转选择学员列表
            case "student":
            case "sales"://跳转选择销售列表
            case "teacher"://跳转选择老师列表
            case "http":
            case "https":
            case "song":
                // For "http" and "https", no branch in setXMuQin matches, so no screen opens and
                // no toast appears.
                setXMuQin(Type,activity);
                break;
            default:
                ToastUtils.showHintToast(activity,"发现异常请稍后!");
                break;
        }
    }

    /**
     * 按 Type 打开对应的选择页面或曲库页面
     */
    private static void setXMuQin(String Type,Activity activity){
        // The chosen result returns to this activity's onActivityResult under
        // Tools.SELECT_TEACHER, with teacherType 4 passed as an extra.
        if(Type.equals("teacher")){
            Intent intent = new Intent(activity, PersonnelSelectionActivity.class);
            intent.putExtra("input", "teacher");
            intent.putExtra("teacherType", 4);
            activity.startActivityForResult(intent, Tools.SELECT_TEACHER);
        }else if(Type.equals("sales")){
            Intent intent = new Intent(activity, PersonnelSelectionActivity.class);
            intent.putExtra("input","sales");
            activity.startActivityForResult(intent, Tools.SELECT_SALES);
        }else if(Type.equals("studentOrg")){
            Intent intent = new Intent(activity, PersonnelSelectionActivity.class);
            intent.putExtra("input", "studentOrg");
            activity.startActivityForResult(intent, Tools.SELECT_STUDENT);
        }else if (Type.equals("student")){
            Intent intent = new Intent(activity, PersonnelSelectionActivity.class);
            intent.putExtra("input", "student");
            activity.startActivityForResult(intent, Tools.SELECT_STUDENT);
        }else if("song".equals(Type)){
            // This screen is not started for a result; it opens with the string "web_viewH5".
            RouteSkip.skipToMusicLibrary(activity,"web_viewH5");
        }
    }
}
