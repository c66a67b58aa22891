/*
 * Carries one student row under a teacher: name, avatar, and two pairs of lesson counts. One pair
 * is offline (main) lessons taken against bought, the other online (practice) lessons taken
 * against bought. It is Serializable, so it can travel inside TeaCher.studentList between screens.
 */
package com.lannotor.xylophone.basemodule.module.teacher;

import java.io.Serializable;

/**
 * One student linked to a teacher, with the lessons taken and bought ({@code queryByTeacherToStudent},
 * TeaCher.studentList). The counts are numbers as text.
 */
public class TeaCherToStudentModule implements Serializable {

    private String studentName;
    private String studentPhoto;
    /**
     * Kept as text beside mainAllLesson. Any arithmetic on the pair, such as lessons left, needs
     * both parsed first, and nothing here parses or checks them.
     */
    private String mainLesson;
    private String mainAllLesson;
    private String practiceLesson;
    private String practiceAllLesson;

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getStudentPhoto() {
        return studentPhoto;
    }

    public void setStudentPhoto(String studentPhoto) {
        this.studentPhoto = studentPhoto;
    }

    public String getMainLesson() {
        return mainLesson;
    }

    public void setMainLesson(String mainLesson) {
        this.mainLesson = mainLesson;
    }

    public String getMainAllLesson() {
        return mainAllLesson;
    }

    public void setMainAllLesson(String mainAllLesson) {
        this.mainAllLesson = mainAllLesson;
    }

    public String getPracticeLesson() {
        return practiceLesson;
    }

    public void setPracticeLesson(String practiceLesson) {
        this.practiceLesson = practiceLesson;
    }

    public String getPracticeAllLesson() {
        return practiceAllLesson;
    }

    public void setPracticeAllLesson(String practiceAllLesson) {
        this.practiceAllLesson = practiceAllLesson;
    }
}
