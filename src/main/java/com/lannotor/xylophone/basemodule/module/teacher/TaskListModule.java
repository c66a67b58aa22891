/*
 * Holds one lesson's homework for a student: a header with the week, textbook name and lesson
 * date, plus the list of TaskListBean tasks for that lesson. Only the nested TaskListBean is
 * Serializable, so a single task can travel between screens without this holder, which is not
 * Serializable itself. Each field is a plain value with a getter and setter and no checks, so any
 * field may be null or zero until set.
 */
package com.lannotor.xylophone.basemodule.module.teacher;

import java.io.Serializable;
import java.util.List;

/**
 * One lesson's homework for a student ({@code teacher/stuTask}): the week it belongs to, its textbook, the
 * lesson date and the tasks.
 */
public class TaskListModule {

    /**
     * Week number of the lesson, compared with the current week (DateUtil.getWeekByDate).
     */
    private int week;
    /**
     * Textbook name for the whole lesson. Each TaskListBean also carries its own
     * songRepositoryName, and nothing here keeps the two equal.
     */
    private String songRepositoryName;
    /**
     * Lesson date as text, kept in whatever form it arrives and not parsed here. Each task repeats
     * it in its own coursesStartDate.
     */
    private String coursesStartDate;
    /**
     * Null until set. The setter stores the given list itself and the getter hands that same list
     * back, so adding or removing tasks through either reference changes this object.
     */
    private List<TaskListBean> taskList;

    public int getWeek() {
        return week;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    public String getSongRepositoryName() {
        return songRepositoryName;
    }

    public void setSongRepositoryName(String songRepositoryName) {
        this.songRepositoryName = songRepositoryName;
    }

    public String getCoursesStartDate() {
        return coursesStartDate;
    }

    public void setCoursesStartDate(String coursesStartDate) {
        this.coursesStartDate = coursesStartDate;
    }

    public List<TaskListBean> getTaskList() {
        return taskList;
    }

    public void setTaskList(List<TaskListBean> taskList) {
        this.taskList = taskList;
    }

    /**
     * One homework task; passed between the task screens as the Serializable extra "TaskListBean", and sent back
     * whole by ParameterMap.updateStuTask.
     */
    public static class TaskListBean implements Serializable {

        /**
         * Task id as a number, while the student, teacher and lesson-date ids below are kept as
         * text.
         */
        private int id;
        private String studentId;
        private String teacherId;
        /**
         * Song id as a number beside songName. Nothing here checks that the two name the same
         * song.
         */
        private int songId;
        private String songName;
        /**
         * The textbook of the song.
         */
        private String songRepositoryName;
        private String musicalInstruments;
        /**
         * Id of the lesson date the task belongs to, kept as text like the other linked ids.
         */
        private String coursesDateId;
        private String coursesStartDate;
        private String coursesStartTime;
        /**
         * First bar to practise, as text.
         */
        private String startChapter;
        /**
         * Last bar to practise, as text.
         */
        private String endChapter;
        /**
         * Hand: 1 左手, 2 右手, 3 合手.
         */
        private int mode;
        /**
         * Target: 1 会唱, 2 会弹, 3 熟练, 4 优美.
         */
        private int proficiency;
        /**
         * The teacher's note.
         */
        private String expect;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getStudentId() {
            return studentId;
        }

        public void setStudentId(String studentId) {
            this.studentId = studentId;
        }

        public String getTeacherId() {
            return teacherId;
        }

        public void setTeacherId(String teacherId) {
            this.teacherId = teacherId;
        }

        public int getSongId() {
            return songId;
        }

        public void setSongId(int songId) {
            this.songId = songId;
        }

        public String getSongName() {
            return songName;
        }

        public void setSongName(String songName) {
            this.songName = songName;
        }

        public String getSongRepositoryName() {
            return songRepositoryName;
        }

        public void setSongRepositoryName(String songRepositoryName) {
            this.songRepositoryName = songRepositoryName;
        }

        public String getMusicalInstruments() {
            return musicalInstruments;
        }

        public void setMusicalInstruments(String musicalInstruments) {
            this.musicalInstruments = musicalInstruments;
        }

        public String getCoursesDateId() {
            return coursesDateId;
        }

        public void setCoursesDateId(String coursesDateId) {
            this.coursesDateId = coursesDateId;
        }

        public String getCoursesStartDate() {
            return coursesStartDate;
        }

        public void setCoursesStartDate(String coursesStartDate) {
            this.coursesStartDate = coursesStartDate;
        }

        public String getCoursesStartTime() {
            return coursesStartTime;
        }

        public void setCoursesStartTime(String coursesStartTime) {
            this.coursesStartTime = coursesStartTime;
        }

        /**
         * Returned as the stored text. Nothing here checks that it is a number or that it comes
         * before endChapter.
         */
        public String getStartChapter() {
            return startChapter;
        }

        public void setStartChapter(String startChapter) {
            this.startChapter = startChapter;
        }

        public String getEndChapter() {
            return endChapter;
        }

        public void setEndChapter(String endChapter) {
            this.endChapter = endChapter;
        }

        /**
         * Returns 0 until set, which is none of the hand codes 1 to 3.
         */
        public int getMode() {
            return mode;
        }

        public void setMode(int mode) {
            this.mode = mode;
        }

        /**
         * Returns 0 until set, which is below the lowest target code 1.
         */
        public int getProficiency() {
            return proficiency;
        }

        public void setProficiency(int proficiency) {
            this.proficiency = proficiency;
        }

        public String getExpect() {
            return expect;
        }

        public void setExpect(String expect) {
            this.expect = expect;
        }
    }
}
