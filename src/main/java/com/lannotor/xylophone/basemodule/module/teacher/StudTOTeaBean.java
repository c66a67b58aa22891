package com.lannotor.xylophone.basemodule.module.teacher;

/**
 * One teacher linked to a student (StudentToTeacherModule.teacherList); mainLesson / practiceLesson are empty
 * when the teacher gives no offline / online lessons to the student.
 */
public class StudTOTeaBean {

    private String teacherName;
    private String teacherPhoto;
    private String mainLesson;
    private String practiceLesson;

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getTeacherPhoto() {
        return teacherPhoto;
    }

    public void setTeacherPhoto(String teacherPhoto) {
        this.teacherPhoto = teacherPhoto;
    }

    public String getMainLesson() {
        return mainLesson;
    }

    public void setMainLesson(String mainLesson) {
        this.mainLesson = mainLesson;
    }

    public String getPracticeLesson() {
        return practiceLesson;
    }

    public void setPracticeLesson(String practiceLesson) {
        this.practiceLesson = practiceLesson;
    }
}
