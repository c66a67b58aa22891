/*
 * Gives named access to the user's stored details on top of SPUtils. These are string fields such
 * as the token, names and organization data, an int user ID, two long times, two int states and a
 * list of role flags. Each accessor first calls SPUtils.getInstance so the file is open, then
 * reads or writes one key. Because SPUtils keeps the file of its first call, all keys here share
 * one file, named by whichever accessor ran first. The role checks load that list and test one
 * position for 1. SPUtils.init must run before any of these calls.
 */
package com.lannotor.xylophone.basemodule.utils.sp;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * 对用户信息SP缓存的封装
 */
public class UserSP {

    /**
     * Passed to getInstance by most accessors, but the file actually used is named by whichever
     * getInstance call ran first in the process.
     */
    public static final String SP_NAME = "userInfo";
    private static final String INIT_SECRETSDIALOG_TeaCher = "init_secrets_dialog_teacher";
    private static final String INIT_SECRETSDIALOG_Student = "init_secrets_dialog_student";

    // account key 用户名键
    public static final String USER_NAME = "userName";
    // 手机号码
    public static final String USER_MOBILE = "mobile";
    // 认证权限
    public static final String TOKEN = "Token";
    // 用户ID
    public static final String USER_ID = "userID";
    //机构ID
    public static final String ORGID = "orgID";
    //机构名称
    public static final String ORGNAME = "orgName";
    //机构头像
    public static final String ORGICON = "orgIcon";
    //开始时间
    private static final String START_TIME = "startCurrentTime";
    //结束时间
    private static final String END_TIME = "endCurrentTime";

    //昵称
    public static final String NICK_NAME = "nickName";
    //头像
    private static final String PHOTO = "photo";
    //是否是老师
    private static final String TEACHING = "Teaching";
    //曲目名称
    private static final String SONGNAME = "SongName";
    //用户身份标识
    public static final String ROLE_TYPES = "roleTypes";

    //推送Token
    private static final String PUSHTOKEN = "pushToken";
    //学生的推送Token
    private static final String STUDENT_PUSHTOKEN = "student_pushToken";


    /**
     * PUSHTOKEN serves as both file name and key; once the singleton exists, only the key matters.
     * Returns "" when nothing is stored.
     */
    public static String getPushtoken() {
        SPUtils.getInstance(PUSHTOKEN);
        return (String) SPUtils.getData(PUSHTOKEN, "");
    }

    /**
     * A null token would fail in putData, which calls getClass on the value.
     */
    public static void setPushtoken(String pushtoken) {
        SPUtils.getInstance(PUSHTOKEN);
        SPUtils.putData(PUSHTOKEN, pushtoken);
    }

    /**
     * Returns -1 when no state was saved. The cast unboxes the Integer from getData, and a value
     * of another type under this key also yields -1 through getData's fallback.
     */
    public static int getInitTeaCherDialogSecrets() {
        SPUtils.getInstance(INIT_SECRETSDIALOG_TeaCher);
        return (int) SPUtils.getData(INIT_SECRETSDIALOG_TeaCher, -1);
    }

    /**
     * The int boxes to Integer, so it is stored with putInt.
     */
    public static void setInitTeaCherDialogSecrets(int state) {
        SPUtils.getInstance(INIT_SECRETSDIALOG_TeaCher);
        SPUtils.putData(INIT_SECRETSDIALOG_TeaCher, state);
    }

    public static int getInitStudentDialogSecrets() {
        SPUtils.getInstance(INIT_SECRETSDIALOG_Student);
        return (int) SPUtils.getData(INIT_SECRETSDIALOG_Student, -1);
    }

    public static void setInitStudentDialogSecrets(int state) {
        SPUtils.getInstance(INIT_SECRETSDIALOG_Student);
        SPUtils.putData(INIT_SECRETSDIALOG_Student, state);
    }

    /*************************************学生信息*********************************************/

    public static String getStuPushtoken() {
        // Kept in the same file as the other push token; only the key differs.
        SPUtils.getInstance(SP_NAME);
        return (String) SPUtils.getData(STUDENT_PUSHTOKEN, "");
    }

    public static void setStuPushtoken(String pushtoken) {
        SPUtils.getInstance(SP_NAME);
        SPUtils.putData(STUDENT_PUSHTOKEN, pushtoken);
    }

    /**************************************身份信息**********************************************/

    public static void setROLETypes(List<Integer> roleTypes) {
        // Each position is a flag read by the role checks below.
        SPUtils.getInstance(SP_NAME);
        // Stored as one JSON array string such as [0,1,0,1,0,0]. An empty list becomes "[]", for
        // which every role check returns false.
        SPUtils.putListData(ROLE_TYPES, roleTypes);
    }

    /**
     * An absent key gives an empty list rather than null.
     */
    public static List<Integer> getROLETypes() {
        SPUtils.getInstance(SP_NAME);
        return SPUtils.getListData(ROLE_TYPES, Integer.class);
    }

    /**
     * 是否具有管理员身份（身份标识第2位为1）
     *
     * @return true || false
     */
    public static boolean getIsAdmin() {
        // Tests index 1: [0,1] gives true, while [1] or an empty list give false because the size
        // check fails first. The Integer is unboxed before comparing with 1, so any other stored
        // number counts as false.
        SPUtils.getInstance(SP_NAME);
        List<Integer> roles = SPUtils.getListData(ROLE_TYPES, Integer.class);
        if (roles == null) {
            return false;
        }
        if (roles.size() > 1) {
            if (roles.get(1) == 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * 是否是主讲老师（身份标识第3位为1）
     *
     * @return true || false
     */
    public static boolean isMainTeacher() {
        // Same test at index 2, so at least three entries are needed; [0,1] yields false.
        SPUtils.getInstance(SP_NAME);
        List<Integer> roles = SPUtils.getListData(ROLE_TYPES, Integer.class);
        if (roles == null) {
            return false;
        }
        if (roles.size() > 2) {
            if (roles.get(2) == 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * 是否 具有 老师身份（身份标识第4位为1）
     *
     * @return true || false
     */
    public static boolean isTeacher() {
        // Index 3: with [0,1,0,1,0,0] this returns true while isMainTeacher returns false.
        SPUtils.getInstance(SP_NAME);
        List<Integer> roles = SPUtils.getListData(ROLE_TYPES, Integer.class);
        if (roles == null) {
            return false;
        }
        if (roles.size() > 3) {
            if (roles.get(3) == 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * 是否 具有 机构招生人员身份（身份标识第5位为1）
     *
     * @return true || false
     */
    public static boolean isSales() {
        // Index 4; lists shorter than five entries give false.
        SPUtils.getInstance(SP_NAME);
        List<Integer> roles = SPUtils.getListData(ROLE_TYPES, Integer.class);
        if (roles == null) {
            return false;
        }
        if (roles.size() > 4) {
            if (roles.get(4) == 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * 是否角色属于 机构管理员身份（身份标识第6位为1）
     *
     * @return true || false
     */
    public static boolean isSuperAdmin() {
        // Index 5, the highest position these checks read; six entries are needed.
        SPUtils.getInstance(SP_NAME);
        List<Integer> roles = SPUtils.getListData(ROLE_TYPES, Integer.class);
        if (roles == null) {
            return false;
        }
        if (roles.size() > 5) {
            if (roles.get(5) == 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取机构名称
     *
     * @return orgName || ""
     */
    public static String getOrgName() {
        // The "" default selects getString and is also what callers get when no name was saved.
        SPUtils.getInstance(SP_NAME);
        return (String) SPUtils.getData(ORGNAME, "");
    }

    /**
     * 获取 机构头像
     *
     * @return icon || ""
     */
    public static String getOrgIcon() {
        SPUtils.getInstance(SP_NAME);
        return (String) SPUtils.getData(ORGICON, "");
    }

    public static void setOrgIcon(String icon) {
        SPUtils.getInstance(SP_NAME);
        SPUtils.putData(ORGICON, icon);
    }

    /**
     * The long boxes to Long, so it goes through putLong and must be read with a Long default, as
     * getEndTime does.
     */
    public static void setEndTime(long endTime) {
        SPUtils.getInstance(SP_NAME);
        SPUtils.putData(END_TIME, endTime);
    }

    /**
     * The 0L default selects getLong; with a plain 0 the getter would be getInt, and casting the
     * resulting Integer to long would throw.
     */
    public static long getEndTime() {
        SPUtils.getInstance(SP_NAME);
        return (long) SPUtils.getData(END_TIME, 0L);
    }

    public static void setStartTime(long startTime) {
        SPUtils.getInstance(SP_NAME);
        SPUtils.putData(START_TIME, startTime);
    }

    public static long getStartTime() {
        SPUtils.getInstance(SP_NAME);
        return (long) SPUtils.getData(START_TIME, 0L);
    }

    public static void setOrgName(String orgName) {
        SPUtils.getInstance(SP_NAME);
        SPUtils.putData(ORGNAME, orgName);
    }

    /**
     * 获取机构ID
     *
     * @return orgID || ""
     */
    public static String getOrgID() {
        SPUtils.getInstance(SP_NAME);
        return (String) SPUtils.getData(ORGID, "");
    }

    public static void setOrgID(String orgID) {
        SPUtils.getInstance(SP_NAME);
        SPUtils.putData(ORGID, orgID);
    }

    public static String getUserName() {
        SPUtils.getInstance(SP_NAME);
        return (String) SPUtils.getData(USER_NAME, "");
    }

    public static void setUserName(String nickName) {
        SPUtils.getInstance(SP_NAME);
        SPUtils.putData(USER_NAME, nickName);
    }

    public static String getNickName() {
        SPUtils.getInstance(SP_NAME);
        return (String) SPUtils.getData(NICK_NAME, "");
    }

    public static void setNickName(String nickName) {
        SPUtils.getInstance(SP_NAME);
        SPUtils.putData(NICK_NAME, nickName);
    }

    public static String getPhoto() {
        SPUtils.getInstance(SP_NAME);
        return (String) SPUtils.getData(PHOTO, "");
    }

    public static void setPhoto(String photo) {
        SPUtils.getInstance(SP_NAME);
        SPUtils.putData(PHOTO, photo);
    }

    /**
     * Returns "" after removeToken or removeUserInfo, as the key is then gone.
     */
    public static String getToken() {
        SPUtils.getInstance(SP_NAME);
        return (String) SPUtils.getData(TOKEN, "");
    }

    /**
     * Overwrites any earlier token under the same key, committed synchronously.
     */
    public static void setToken(@NonNull String accesssToken) {
        SPUtils.getInstance(SP_NAME);
        SPUtils.putData(TOKEN, accesssToken);
    }

    public static String getTeaching() {
        SPUtils.getInstance(SP_NAME);
        return (String) SPUtils.getData(TEACHING, "");
    }

    public static void setTeaching(String accesssToken) {
        SPUtils.getInstance(SP_NAME);
        SPUtils.putData(TEACHING, accesssToken);
    }

    public static String getSongName() {
        SPUtils.getInstance(SP_NAME);
        return (String) SPUtils.getData(SONGNAME, "");
    }

    public static void setSongName(String accesssToken) {
        SPUtils.getInstance(SP_NAME);
        SPUtils.putData(SONGNAME, accesssToken);
    }

    /**
     * Only the token key is dropped; the other user fields stay.
     */
    public static void removeToken() {
        SPUtils.getInstance(SP_NAME);
        SPUtils.remove(TOKEN);
    }

    /**
     * Stored through putInt; getUserId returns 0 when no ID is saved or after removeUserId.
     */
    public static void setUserId(@NonNull int userId) {
        SPUtils.getInstance(SP_NAME);
        SPUtils.putData(USER_ID, userId);
    }

    public static int getUserId() {
        SPUtils.getInstance(SP_NAME);
        return (int) SPUtils.getData(USER_ID, 0);
    }

    public static void removeUserId() {
        SPUtils.getInstance(SP_NAME);
        SPUtils.remove(USER_ID);
    }

    public static void saveUserMobile(@NonNull String userMobile) {
        SPUtils.getInstance(SP_NAME);
        SPUtils.putData(USER_MOBILE, userMobile);
    }

    public static String getUserMobile() {
        SPUtils.getInstance(SP_NAME);
        return (String) SPUtils.getData(USER_MOBILE, "");
    }

    public static void removeUserMobile() {
        SPUtils.getInstance(SP_NAME);
        SPUtils.remove(USER_MOBILE);
    }

    /**
     * Clears the whole shared file, so besides the user fields it also drops the push tokens, the
     * role list and the two int states, all of which live in that same file.
     */
    public static void removeUserInfo() {
        SPUtils.getInstance(SP_NAME);
        SPUtils.removeAll();
    }
}
