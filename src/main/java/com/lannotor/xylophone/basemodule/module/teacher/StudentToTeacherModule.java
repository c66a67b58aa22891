/*
 * Groups a single practice calendar record with a list of course entries and a list of teacher
 * entries; it only stores and returns these three references.
 */
package com.lannotor.xylophone.basemodule.module.teacher;

import com.lannotor.xylophone.basemodule.module.child.PracticeCalendarModule;

import java.util.List;

public class StudentToTeacherModule {

    /**
     * All three fields stay null until their setters run, and the getters return the stored
     * objects themselves, so changes made through them show up here.
     */
    private PracticeCalendarModule practiceInfoVO;
    private List<CourseModule.Course> studentCoursesList;
    private List<StudTOTeaBean> teacherList;

    public PracticeCalendarModule getPracticeInfoVO() {
        return practiceInfoVO;
    }

    public void setPracticeInfoVO(PracticeCalendarModule practiceInfoVO) {
        this.practiceInfoVO = practiceInfoVO;
    }

    public List<CourseModule.Course> getStudentCoursesList() {
        return studentCoursesList;
    }

    public void setStudentCoursesList(List<CourseModule.Course> studentCoursesList) {
        this.studentCoursesList = studentCoursesList;
    }

    public List<StudTOTeaBean> getTeacherList() {
        return teacherList;
    }

    public void setTeacherList(List<StudTOTeaBean> teacherList) {
        this.teacherList = teacherList;
    }

}
