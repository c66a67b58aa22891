/*
 * Turns screen values and model beans into request bodies: each public method builds a new HashMap
 * from JSON key to value and returns it, keeping no state between calls. Keys often differ from
 * parameter names, so the key written, not the argument's name, is what goes into the body.
 * Optional values are left out rather than sent, checked with TextUtils.isEmpty or String.isEmpty
 * for text, null for boxed ids and -1 or 0 for ints, depending on the method. Lists of beans
 * become a fastjson JSONArray holding one JSONObject per bean from JSONObject.toJSON, stored under
 * a single key such as taskList or coursesList.
 */
package com.lannotor.xylophone.basemodule.network;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lannotor.xylophone.basemodule.module.child.PlanAddBean;
import com.lannotor.xylophone.basemodule.module.child.PracticeBean;
import com.lannotor.xylophone.basemodule.module.child.TaskWeekModule;
import com.lannotor.xylophone.basemodule.module.teacher.CourseModule;
import com.lannotor.xylophone.basemodule.module.teacher.CourseRecordBean;
import com.lannotor.xylophone.basemodule.module.teacher.CreateOrderBaen;
import com.lannotor.xylophone.basemodule.module.teacher.OrganizationApplyModule;
import com.lannotor.xylophone.basemodule.module.teacher.ReleaseTaskListModule;
import com.lannotor.xylophone.basemodule.module.teacher.TaskListModule;
import com.lannotor.xylophone.basemodule.module.teacher.TeaCher;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ParameterMap {
    /**
     * Both values are put unconditionally, with no empty check on mobile.
     */
    public static Map<String, Object> getCode(String mobile, int type) {
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        stringObjectHashMap.put("mobile", mobile);
        stringObjectHashMap.put("type", type);
        return stringObjectHashMap;
    }

    /**
     * pushToken must not be null because isEmpty is called on it directly; an empty token leaves
     * the pushToken key out, while mobile, password and type are always put.
     */
    public static Map<String, Object> getLogin(String mobile, String password, int type, String pushToken) {
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        stringObjectHashMap.put("mobile", mobile);
        stringObjectHashMap.put("password", password);
        stringObjectHashMap.put("type", type);
        if (!pushToken.isEmpty()) {
            stringObjectHashMap.put("pushToken", pushToken);
        }
        return stringObjectHashMap;
    }

    /**
     * The first argument goes under password and the second under newpassword, so the argument
     * order decides which value lands under which key.
     */
    public static Map<String, Object> getSetUpPwd(String majia, String pwd) {
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        stringObjectHashMap.put("password", majia);
        stringObjectHashMap.put("newpassword", pwd);
        return stringObjectHashMap;
    }

    /**
     * All four values are put as given, with no check for null or empty strings.
     */
    public static Map<String, Object> getUpdatePwd(String mobile, String password, String newpassword, String code) {
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        stringObjectHashMap.put("mobile", mobile);
        stringObjectHashMap.put("password", password);
        stringObjectHashMap.put("newpassword", newpassword);
        stringObjectHashMap.put("code", code);
        return stringObjectHashMap;
    }

    /**
     * All five course fields are passed and sent as strings exactly as given, including the week
     * and date ids.
     */
    public static Map<String, Object> updateCoursePostpone(String courseDate, String courseDateId, String courseId,
                                                           String courseTime, String courseWeek) {
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        stringObjectHashMap.put("courseDate", courseDate);
        stringObjectHashMap.put("courseDateId", courseDateId);
        stringObjectHashMap.put("courseId", courseId);
        stringObjectHashMap.put("courseTime", courseTime);
        stringObjectHashMap.put("courseWeek", courseWeek);
        return stringObjectHashMap;
    }

    /**
     * The replacement number and its code go under the lowercase keys newmobile and newcode, next
     * to the current mobile and code.
     */
    public static Map<String, Object> updatePhone(String mobile, String code, String newMobile, String newCode) {
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        stringObjectHashMap.put("mobile", mobile);
        stringObjectHashMap.put("code", code);
        stringObjectHashMap.put("newmobile", newMobile);
        stringObjectHashMap.put("newcode", newCode);
        return stringObjectHashMap;
    }

    /**
     * Despite the method name, the id is sent under studentId.
     */
    public static Map<String, Object> setUserId(int id) {
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        stringObjectHashMap.put("studentId", id);
        return stringObjectHashMap;
    }

    public static Map<String, Object> getCourseID(int courseDateId) {
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        stringObjectHashMap.put("courseDateId", courseDateId);
        return stringObjectHashMap;
    }

    /**
     * practiceDate is put as the string given, while songId and studentId go in as ints.
     */
    public static Map<String, Object> addPracticeSong(String practiceDate, int songId, int studentId) {
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        stringObjectHashMap.put("practiceDate", practiceDate);
        stringObjectHashMap.put("songId", songId);
        stringObjectHashMap.put("studentId", studentId);
        return stringObjectHashMap;
    }

    /**
     * songId and studentId are sent as strings, mode is sent under section, and each PracticeBean
     * becomes one JSONObject in practiceList through fastjson's JSONObject.toJSON; practiceBeans
     * must not be null, and an empty list sends an empty array.
     */
    public static Map<String, Object> addPracticeRecord(String songId, String studentId, String start, String end, int mode,
                                                        List<PracticeBean> practiceBeans) {
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        stringObjectHashMap.put("songId", songId);//乐谱ID
        stringObjectHashMap.put("studentId", studentId);
        stringObjectHashMap.put("startTime", start);
        stringObjectHashMap.put("endTime", end);
        stringObjectHashMap.put("section", mode);
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < practiceBeans.size(); i++) {
            JSONObject jsonObject = (JSONObject) JSONObject.toJSON(practiceBeans.get(i));
            jsonArray.add(jsonObject);
        }
        stringObjectHashMap.put("practiceList", jsonArray);
        return stringObjectHashMap;
    }

    /**
     * The course date id goes under coursesDateId, with an s, unlike the courseDateId key used by
     * getCourseID and updateCourseSong.
     */
    public static Map<String, Object> createRoom(int courseDateId, int userId, int userType) {
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        stringObjectHashMap.put("coursesDateId", courseDateId);
        stringObjectHashMap.put("userId", userId);
        stringObjectHashMap.put("userType", userType);
        return stringObjectHashMap;
    }

    /**
     * The id argument is sent as userId.
     */
    public static Map<String, Object> addRoomRecord(int id, int userType, int roomId, int enterExit) {
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        stringObjectHashMap.put("userId", id);
        stringObjectHashMap.put("userType", userType);
        stringObjectHashMap.put("roomId", roomId);
        stringObjectHashMap.put("enterExit", enterExit);
        return stringObjectHashMap;
    }

    /**
     * The last argument, named id, is sent under imageUrl.
     */
    public static Map<String, Object> updateCourseSong(int courseDateId, String songName, String bookName, String id) {
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        stringObjectHashMap.put("courseDateId", courseDateId);
        stringObjectHashMap.put("songName", songName);
        stringObjectHashMap.put("bookName", bookName);
        stringObjectHashMap.put("imageUrl", id);
        return stringObjectHashMap;
    }

    /**
     * feedContent goes under content and userType under type.
     */
    public static Map<String, Object> feedBack(int userId, String feedContent, int userType) {
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        stringObjectHashMap.put("userId", userId);
        stringObjectHashMap.put("content", feedContent);
        stringObjectHashMap.put("type", userType);
        return stringObjectHashMap;
    }

    /**
     * Copies the week task bean field by field: taskId becomes id, songRepositoryId becomes
     * songId, and musicalInstruments is fixed at 1 whatever the bean holds.
     */
    public static Map<String, Object> updateTask(TaskWeekModule taskWeekModule) {
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        stringObjectHashMap.put("expect", taskWeekModule.getExpect());
        stringObjectHashMap.put("proficiency", taskWeekModule.getProficiency());
        stringObjectHashMap.put("mode", taskWeekModule.getMode());
        stringObjectHashMap.put("endChapter", taskWeekModule.getEndChapter());
        stringObjectHashMap.put("startChapter", taskWeekModule.getStartChapter());
        stringObjectHashMap.put("id", taskWeekModule.getTaskId());
        stringObjectHashMap.put("musicalInstruments", 1);
        stringObjectHashMap.put("songId", taskWeekModule.getSongRepositoryId());
        stringObjectHashMap.put("createType", taskWeekModule.getCreateType());
        return stringObjectHashMap;
    }

    /**
     * coursesType is sent under courseType and the last argument, coursesStartTime, under
     * beforeOrAfter.
     */
    public static Map<String, Object> getRecentCourseByParam(int studentId, String startDate, String endDate, int coursesType, int coursesStartTime) {
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        stringObjectHashMap.put("studentId", studentId);
        stringObjectHashMap.put("startDate", startDate);
        stringObjectHashMap.put("endDate", endDate);
        stringObjectHashMap.put("courseType", coursesType);
        stringObjectHashMap.put("beforeOrAfter", coursesStartTime);
        return stringObjectHashMap;
    }

    /**
     * Parameter names don't match keys: status goes to id, coin to userAge, achievement to
     * levelReached and direzione to levelTarget; all five keys are always put, even with null
     * values.
     */
    public static Map<String, Object> updateInfo(String status, String coin, String achievement, String direzione, String sex) {
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        stringObjectHashMap.put("userAge", coin);
        stringObjectHashMap.put("id", status);
        stringObjectHashMap.put("levelReached", achievement);
        stringObjectHashMap.put("levelTarget", direzione);
        stringObjectHashMap.put("sex", sex);
        return stringObjectHashMap;
    }

    /**
     * Converts each TaskWeekModule whole into a JSONObject and sends them all under taskList;
     * unlike updateTask, no field is renamed or fixed here, so the keys are whatever fastjson
     * produces from the bean.
     */
    public static Map<String, Object> addTask(List<TaskWeekModule> taskWeekModules) {
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < taskWeekModules.size(); i++) {
            JSONObject jsonObject = (JSONObject) JSONObject.toJSON(taskWeekModules.get(i));
            jsonArray.add(jsonObject);
        }
        stringObjectHashMap.put("taskList", jsonArray);
        return stringObjectHashMap;
    }

    public static Map<String, Object> getUerInfo(int id) {
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        stringObjectHashMap.put("id", id);
        return stringObjectHashMap;
    }

    /**
     * id, nickName and sex are always put; goal, goalDate, birthDate, address and imgUrl are left
     * out when TextUtils.isEmpty is true, which covers null and empty strings. Parameters map
     * oddly: coin to goal, achievement to goalDate, direzione to nickName, sex to birthDate and
     * studentAge to sex.
     */
    public static Map<String, Object> postStuUerInfo(int status, String coin, String achievement, String direzione, String sex, int studentAge,
                                                     String address, String url) {
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        stringObjectHashMap.put("id", status);
        stringObjectHashMap.put("nickName", direzione);
        if (!TextUtils.isEmpty(coin)) {
            stringObjectHashMap.put("goal", coin);
        }
        if (!TextUtils.isEmpty(achievement)) {
            stringObjectHashMap.put("goalDate", achievement);
        }
        if (!TextUtils.isEmpty(sex)) {
            stringObjectHashMap.put("birthDate", sex);
        }
        stringObjectHashMap.put("sex", studentAge);
        if (!TextUtils.isEmpty(address)) {
            stringObjectHashMap.put("address", address);
        }
        if (!TextUtils.isEmpty(url)) {
            stringObjectHashMap.put("imgUrl", url);
        }
        return stringObjectHashMap;
    }

    /**
     * Same body as postStuUerInfo except that direzione is sent under name instead of nickName.
     */
    public static Map<String, Object> postUerInfo(int status, String coin, String achievement, String direzione, String sex, int studentAge,
                                                  String address, String url) {
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        stringObjectHashMap.put("id", status);
        stringObjectHashMap.put("name", direzione);
        if (!TextUtils.isEmpty(coin)) {
            stringObjectHashMap.put("goal", coin);
        }
        if (!TextUtils.isEmpty(achievement)) {
            stringObjectHashMap.put("goalDate", achievement);
        }
        if (!TextUtils.isEmpty(sex)) {
            stringObjectHashMap.put("birthDate", sex);
        }
        stringObjectHashMap.put("sex", studentAge);
        if (!TextUtils.isEmpty(address)) {
            stringObjectHashMap.put("address", address);
        }
        if (!TextUtils.isEmpty(url)) {
            stringObjectHashMap.put("imgUrl", url);
        }
        return stringObjectHashMap;
    }

    /**
     * Arguments map by position, not by name: student_age to name, infoStyleBean to nickname,
     * courseStartTime to mobile, s to sex and courseStartDate to birthDate; courseStartDate,
     * mCustomerAddress and url are omitted when null or empty.
     */
    public static Map<String, Object> postTeacherInfo(int id, String student_age, String infoStyleBean, String courseStartTime, int s,
                                                      String courseStartDate, String mCustomerAddress, String url) {
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        stringObjectHashMap.put("id", id);
        stringObjectHashMap.put("name", student_age);
        stringObjectHashMap.put("nickname", infoStyleBean);
        stringObjectHashMap.put("mobile", courseStartTime);
        stringObjectHashMap.put("sex", s);
        if (!TextUtils.isEmpty(courseStartDate)) {
            stringObjectHashMap.put("birthDate", courseStartDate);
        }
        if (!TextUtils.isEmpty(mCustomerAddress)) {
            stringObjectHashMap.put("address", mCustomerAddress);
        }
        if (!TextUtils.isEmpty(url)) {
            stringObjectHashMap.put("imgUrl", url);
        }
        return stringObjectHashMap;

    }


    /**
     * A null sellId or teacherId leaves that key out. coursesType is sent as a string, so 2
     * becomes "2", kind is always the string "1", and remark must not be null because isEmpty is
     * called on it; an empty remark is omitted.
     */
    public static Map<String, Object> getCreateBookingLesson(Integer sellId, Integer teacherId, int coursesType, String coursesStartDateStr, String coursesStartTimeStr, String coursesTime, String remark, String studentMobile) {
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        if (sellId != null) {
            stringObjectHashMap.put("sellId", sellId);
        }
        if (teacherId != null) {
            stringObjectHashMap.put("teacherId", teacherId);
        }
        stringObjectHashMap.put("coursesType", coursesType + "");
        stringObjectHashMap.put("coursesStartDateStr", coursesStartDateStr);
        // Adds seconds to an hour:minute time, so 09:30 is sent as 09:30:00.
        stringObjectHashMap.put("coursesStartTimeStr", coursesStartTimeStr + ":00");
        // coursesTime must parse as a decimal int, otherwise Integer.valueOf throws
        // NumberFormatException; a value such as "45" is sent as the number 45.
        stringObjectHashMap.put("coursesTime", Integer.valueOf(coursesTime));
        if (!remark.isEmpty()) {
            stringObjectHashMap.put("remark", remark);
        }
        stringObjectHashMap.put("studentMobile", studentMobile);
        stringObjectHashMap.put("kind", "1");
        return stringObjectHashMap;
    }

    /**
     * Copies an existing course into an order update: the start date and time go under
     * coursesStartDateStr and coursesStartTimeStr as stored, with no seconds appended, while
     * effectiveTime and name are always sent as empty strings.
     */
    public static Map<String, Object> updateAppointmentOrder(CourseModule.Course course) {
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        stringObjectHashMap.put("studentMobile", course.getMobile());
        stringObjectHashMap.put("orderId", course.getOrderId());
        stringObjectHashMap.put("teacherId", course.getTeacherId());
        stringObjectHashMap.put("type", course.getType());
        stringObjectHashMap.put("kind", course.getKind());
        stringObjectHashMap.put("coursesStartDateStr", course.getCoursesStartDate());
        stringObjectHashMap.put("coursesStartTimeStr", course.getCoursesStartTime());
        stringObjectHashMap.put("coursesCount", course.getCoursesCount());
        stringObjectHashMap.put("coursesTime", course.getCoursesTime());
        stringObjectHashMap.put("effectiveTime", "");
        stringObjectHashMap.put("name", "");
        stringObjectHashMap.put("remark", course.getRemark());
        return stringObjectHashMap;
    }

    /**
     * An id of -1 leaves id out of the body, and a null roleIds is omitted. nickName, mobile and
     * remark are always sent, while entryStatus, name, birthDate and address are sent only when
     * non-empty, and sex only when it is not 0.
     */
    public static Map<String, Object> userAddOrUpdate(TeaCher teaCher) {
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        if (teaCher.getId() != -1) {
            stringObjectHashMap.put("id", teaCher.getId());
        }
        stringObjectHashMap.put("nickName", teaCher.getNickName());
        stringObjectHashMap.put("mobile", teaCher.getMobile());
        if (teaCher.getRoleIds() != null) {
            stringObjectHashMap.put("roleIds", teaCher.getRoleIds());
        }
        stringObjectHashMap.put("remark", teaCher.getRemark());
        if (!TextUtils.isEmpty(teaCher.getEntryStatus())) {
            stringObjectHashMap.put("entryStatus", teaCher.getEntryStatus());
        }
        if (!TextUtils.isEmpty(teaCher.getName())) {
            stringObjectHashMap.put("name", teaCher.getName());
        }
        if (teaCher.getSex() != 0) {
            stringObjectHashMap.put("sex", teaCher.getSex());
        }
        if (!TextUtils.isEmpty(teaCher.getBirthDate())) {
            stringObjectHashMap.put("birthDate", teaCher.getBirthDate());
        }
        if (!TextUtils.isEmpty(teaCher.getAddress())) {
            stringObjectHashMap.put("address", teaCher.getAddress());
        }
        return stringObjectHashMap;

    }

    /**
     * Sends the thirteen task fields straight from the bean under the same key names, with no
     * check for missing values.
     */
    public static Map<String, Object> updateStuTask(TaskListModule.TaskListBean taskListBean) {
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        stringObjectHashMap.put("id", taskListBean.getId());
        stringObjectHashMap.put("studentId", taskListBean.getStudentId());
        stringObjectHashMap.put("teacherId", taskListBean.getTeacherId());
        stringObjectHashMap.put("songId", taskListBean.getSongId());
        stringObjectHashMap.put("musicalInstruments", taskListBean.getMusicalInstruments());
        stringObjectHashMap.put("coursesDateId", taskListBean.getCoursesDateId());
        stringObjectHashMap.put("coursesStartDate", taskListBean.getCoursesStartDate());
        stringObjectHashMap.put("coursesStartTime", taskListBean.getCoursesStartTime());
        stringObjectHashMap.put("startChapter", taskListBean.getStartChapter());
        stringObjectHashMap.put("endChapter", taskListBean.getEndChapter());
        stringObjectHashMap.put("mode", taskListBean.getMode());
        stringObjectHashMap.put("proficiency", taskListBean.getProficiency());
        stringObjectHashMap.put("expect", taskListBean.getExpect());
        return stringObjectHashMap;
    }

    /**
     * Uses -1 as absent for each of the three agree flags. For example, ("12", 1, -1, 0) gives
     * {id="12", teacherAgree=1, adminAgree=0}: 0 is still sent, only -1 is dropped.
     */
    public static Map<String, Object> getCourseParameter(String lesson, int status, int status2, int status3) {
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        stringObjectHashMap.put("id", lesson);
        if (status != -1) {
            stringObjectHashMap.put("teacherAgree", status);
        }
        if (status2 != -1) {
            stringObjectHashMap.put("studentAgree", status2);
        }
        if (status3 != -1) {
            stringObjectHashMap.put("adminAgree", status3);
        }
        return stringObjectHashMap;
    }

    public static Map<String, Object> getOrderList(int status) {
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        stringObjectHashMap.put("status", status);
        return stringObjectHashMap;
    }

    /**
     * Puts one JSONObject per course record into coursesList; the same key is used by
     * updateCoursesList and getOrdersModify.
     */
    public static Map<String, Object> getCoursesRecord(List<CourseRecordBean> courseRecordBeans) {
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < courseRecordBeans.size(); i++) {
            JSONObject jsonObject = (JSONObject) JSONObject.toJSON(courseRecordBeans.get(i));
            jsonArray.add(jsonObject);
        }
        stringObjectHashMap.put("coursesList", jsonArray);
        return stringObjectHashMap;
    }

    /**
     * Same shape as addTask, a taskList array, but built from ReleaseTaskListModule.TaskModule
     * beans.
     */
    public static Map<String, Object> getStudentTask(List<ReleaseTaskListModule.TaskModule> taskModuleList) {
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < taskModuleList.size(); i++) {
            JSONObject jsonObject = (JSONObject) JSONObject.toJSON(taskModuleList.get(i));
            jsonArray.add(jsonObject);
        }
        stringObjectHashMap.put("taskList", jsonArray);
        return stringObjectHashMap;
    }

    /**
     * Unlike updateAppointmentOrder, each Course is converted whole rather than picked field by
     * field, and the list must not be null.
     */
    public static Map<String, Object> updateCoursesList(List<CourseModule.Course> courses) {
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < courses.size(); i++) {
            JSONObject jsonObject = (JSONObject) JSONObject.toJSON(courses.get(i));
            jsonArray.add(jsonObject);
        }
        stringObjectHashMap.put("coursesList", jsonArray);
        return stringObjectHashMap;
    }

    /**
     * Both ids and the nickname are passed as strings and put as given.
     */
    public static Map<String, Object> updateStudentName(String studentId, String teacherId, String studentNickName) {
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        stringObjectHashMap.put("studentId", studentId);
        stringObjectHashMap.put("teacherId", teacherId);
        stringObjectHashMap.put("studentNickName", studentNickName);
        return stringObjectHashMap;
    }

    /**
     * Builds the update for an experience course from a Course bean; the remark is left out when
     * null or empty, and getCoursesTime must not return null since its length is read.
     */
    public static Map<String, Object> getExperienceUpdate(CourseModule.Course course) {
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        stringObjectHashMap.put("teacherId", course.getTeacherId());
        stringObjectHashMap.put("coursesStartDate", course.getCoursesStartDate());
        stringObjectHashMap.put("coursesStartTime", course.getCoursesStartTime() + ":00");
        // Drops the last two characters of the duration text before parsing, so "45xx" becomes 45;
        // a string shorter than two characters throws StringIndexOutOfBoundsException, and a
        // remainder that is empty or not digits throws NumberFormatException.
        stringObjectHashMap.put("coursesTime", Integer.valueOf(course.getCoursesTime().
                substring(0, course.getCoursesTime().length() - 2)));
        if (!TextUtils.isEmpty(course.getRemark())) {
            stringObjectHashMap.put("remark", course.getRemark());
        }
        stringObjectHashMap.put("id", course.getId());
        return stringObjectHashMap;
    }

    /**
     * Same body as getExperienceUpdate but from separate arguments; coursesTime is cut by two
     * characters and parsed the same way, and remark must not be null because isEmpty is called on
     * it.
     */
    public static Map<String, Object> getSingleCourseUpdate(int teacherId, int id, String coursesStartDate,
                                                            String coursesStartTime, String coursesTime, String remark) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("teacherId", teacherId);
        hashMap.put("coursesStartDate", coursesStartDate);
        hashMap.put("coursesStartTime", coursesStartTime + ":00");
        hashMap.put("coursesTime", Integer.valueOf(coursesTime.substring(0, coursesTime.length() - 2)));
        if (!remark.isEmpty()) {
            hashMap.put("remark", remark);
        }
        hashMap.put("id", id);
        return hashMap;
    }

    /**
     * sellId and amount are omitted when null or empty, studentMobile is always put, and each
     * CreateOrderBaen becomes one entry of coursesList; the list must not be null.
     */
    public static Map<String, Object> getOrdersModify(String sellId, String amount, String studentMobile, List<CreateOrderBaen> createOrderBaen) {
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        if (!TextUtils.isEmpty(sellId)) {
            stringObjectHashMap.put("sellId", sellId);
        }
        if (!TextUtils.isEmpty(amount)) {
            stringObjectHashMap.put("amount", amount);
        }
        stringObjectHashMap.put("studentMobile", studentMobile);
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < createOrderBaen.size(); i++) {
            JSONObject jsonObject = (JSONObject) JSONObject.toJSON(createOrderBaen.get(i));

            jsonArray.add(jsonObject);
        }
        stringObjectHashMap.put("coursesList", jsonArray);
        return stringObjectHashMap;
    }

    /**
     * Returns a new map, leaving the argument unchanged, that drops entries whose value is null or
     * empty and keeps the rest; a value equal to 不限 keeps its key but is replaced by an empty
     * string. For example {a=, b=不限, c=x} gives {b=, c=x}.
     */
    private static HashMap<String, String> emptyKeyValuate(HashMap<String, String> stringHashMap) {
        HashMap<String, String> maps = new HashMap<>();
        Set<Map.Entry<String, String>> entries = stringHashMap.entrySet();
        for (Map.Entry<String, String> entry : entries
                ) {

            if (!TextUtils.isEmpty(entry.getValue())) {
                maps.put(entry.getKey(), entry.getValue());
                // The put above runs first, so this one overwrites it and the key survives with an
                // empty value.
                if (entry.getValue().equals("不限")) {
                    maps.put(entry.getKey(), "");
                }

            }

        }
        return maps;
    }

    /**
     * A null or empty userName gives an empty map rather than a fullName key.
     */
    public static Map<String, Object> getTeaching(String userName) {
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        if (!TextUtils.isEmpty(userName)) {
            stringObjectHashMap.put("fullName", userName);
        }
        return stringObjectHashMap;
    }

    /**
     * Note the key courseID, with capital ID, next to teacherId.
     */
    public static Map<String, Object> specifiedTeacher(String courseID, String teacherID) {
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        stringObjectHashMap.put("courseID", courseID);
        stringObjectHashMap.put("teacherId", teacherID);
        return stringObjectHashMap;
    }

    /**
     * A type of 1 sends businessLicenseUrl and any other type sends qualificationsPhotoUrl
     * instead, never both; an id of 0 is left out, and fcode is always put.
     */
    public static Map<String, Object> applyOrg(OrganizationApplyModule organizationApplyModule) {
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        stringObjectHashMap.put("orgLogo", organizationApplyModule.getOrgLogo());
        stringObjectHashMap.put("name", organizationApplyModule.getName());
        stringObjectHashMap.put("address", organizationApplyModule.getAddress());
        stringObjectHashMap.put("legalPersonName", organizationApplyModule.getLegalPersonName());
        stringObjectHashMap.put("mobile", organizationApplyModule.getMobile());
        stringObjectHashMap.put("headEmail", organizationApplyModule.getHeadEmail());
        if (organizationApplyModule.getType() == 1) {
            stringObjectHashMap.put("businessLicenseUrl", organizationApplyModule.getBusinessLicenseUrl());
        } else {
            stringObjectHashMap.put("qualificationsPhotoUrl", organizationApplyModule.getQualificationsPhotoUrl());
        }
        stringObjectHashMap.put("type", organizationApplyModule.getType());
        if (organizationApplyModule.getId() != 0) {
            stringObjectHashMap.put("id", organizationApplyModule.getId());
        }
        stringObjectHashMap.put("fcode", organizationApplyModule.getFcode());
        return stringObjectHashMap;
    }

    /**
     * Both the student id and the plan date are put as the strings given.
     */
    public static Map<String, Object> getStudentPlan(String id, String time) {
        HashMap<String, Object> stringObjectHashMap=new HashMap<>();
        stringObjectHashMap.put("studentId",id);
        stringObjectHashMap.put("planDate",time);
        return stringObjectHashMap;
    }

    /**
     * format is sent as startDate and format2 as endDate.
     */
    public static Map<String, Object> getStudentPlanRecord(String id, String format, String format2) {
        HashMap<String, Object> stringObjectHashMap=new HashMap<>();
        stringObjectHashMap.put("studentId",id);
        stringObjectHashMap.put("startDate",format);
        stringObjectHashMap.put("endDate",format2);
        return stringObjectHashMap;
    }

    /**
     * Nests the whole bean, converted by JSONObject.toJSON, as one object under
     * addStudentPlanParam instead of spreading its fields over the top level.
     */
    public static Map<String, Object> addPlan(PlanAddBean addStudentPlanParam) {
        HashMap<String, Object> stringObjectHashMap=new HashMap<>();
        stringObjectHashMap.put("addStudentPlanParam",(JSONObject) JSONObject.toJSON(addStudentPlanParam));
        return stringObjectHashMap;
    }
}
