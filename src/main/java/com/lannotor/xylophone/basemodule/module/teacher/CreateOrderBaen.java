/*
 * Holds one lesson-time row of the online-course order form. The form fills the fields through the
 * setters, and the getters then decide the keys of the row's JSON entry. Int fields read 0 and
 * String fields read null until they are set, and that is how they go out when the form leaves
 * them alone. The UI-only flags (itemName, hidden) also have getters, so fastjson writes them into
 * the entry along with the course data.
 */
package com.lannotor.xylophone.basemodule.module.teacher;

/**
 * One lesson time of an online-course order (OrdersModifyActivity); fastjson turns it into an entry of {@code
 * coursesList} (ParameterMap.getOrdersModify), so the getter names are the JSON keys.
 */
public class CreateOrderBaen {

    /**
     * Row label, "上课时间  n".
     */
    private String itemName;
    /**
     * Weekday label, e.g. "周一".
     */
    private String courseDateSetting;
    /**
     * HH:mm:ss.
     */
    private String coursesStartTime;
    /**
     * yyyy-MM-dd.
     */
    private String coursesStartDate;
    /**
     * Number of lessons.
     */
    private int coursesCount;
    /**
     * Minutes per lesson.
     */
    private int coursesTime;
    /**
     * "1" offline, "2" online.
     */
    private String type;
    /**
     * Free text; this class fixes no values for it.
     */
    private String kind;
    /**
     * The teacher's shown name.
     */
    private String teacher;
    /**
     * Reads 0 when no teacher has been set.
     */
    private int teacherId;
    /**
     * Optional note; null and left as null unless set.
     */
    private String remark;
    /**
     * Row folded in the form.
     */
    private boolean hidden;

    /**
     * A getter like the others, so the row label is also written as an itemName key.
     */
    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getCourseDateSetting() {
        return courseDateSetting;
    }

    public void setCourseDateSetting(String courseDateSetting) {
        this.courseDateSetting = courseDateSetting;
    }

    public String getCoursesStartTime() {
        return coursesStartTime;
    }

    public void setCoursesStartTime(String coursesStartTime) {
        this.coursesStartTime = coursesStartTime;
    }

    public String getCoursesStartDate() {
        return coursesStartDate;
    }

    public void setCoursesStartDate(String coursesStartDate) {
        this.coursesStartDate = coursesStartDate;
    }

    /**
     * Returns 0 when the count was never set, and that value goes out as is.
     */
    public int getCoursesCount() {
        return coursesCount;
    }

    public void setCoursesCount(int coursesCount) {
        this.coursesCount = coursesCount;
    }

    public int getCoursesTime() {
        return coursesTime;
    }

    public void setCoursesTime(int coursesTime) {
        this.coursesTime = coursesTime;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public String getTeacher() {
        return teacher;
    }

    public void setTeacher(String teacher) {
        this.teacher = teacher;
    }

    public int getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(int teacherId) {
        this.teacherId = teacherId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * fastjson reads isHidden as the key hidden, so the fold state is sent with the row.
     */
    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }
}
