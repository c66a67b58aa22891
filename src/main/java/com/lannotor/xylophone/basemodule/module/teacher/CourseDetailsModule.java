/*
 * Carries the details of one course date as a tree of plain value objects. The outer class holds
 * course, teacher and student fields, one practice record and a list of task entries, and the
 * practice record in turn holds a list of per-song entries. Every type only stores and returns
 * what its setters receive, with no validation, copying or derived values. Whatever fills these
 * objects decides their content, and callers must handle nulls and zeros themselves.
 */
package com.lannotor.xylophone.basemodule.module.teacher;

import java.util.List;

/**
 * Each nested type is a static class, so a PracticeInfoVOBean, SongCountListBean or TaskListBean
 * can be built on its own, without an instance of this outer class.
 */
public class CourseDetailsModule {

    /**
     * The int ids here and in the nested classes read 0 until a setter runs, so 0 is the only sign
     * of a missing id; the String fields read null instead.
     */
    private int courseDateId;
    private int courseId;
    private int teacherId;
    private String teacherName;
    private String icon;
    private String studentName;
    /**
     * The date is kept as a String and never parsed here, so its format is whatever was stored.
     */
    private String courseDate;
    private int courseTime;
    private int studentId;
    private String songName;
    private String bookName;
    /**
     * Typed as Object, so any value can be stored here. A caller must check its runtime type with
     * instanceof before casting, or a ClassCastException follows.
     */
    private Object reportList;
    /**
     * Null until setPracticeInfoVO runs, so getPracticeInfoVO().getHours() on a fresh instance
     * throws NullPointerException.
     */
    private PracticeInfoVOBean practiceInfoVO;
    private String studentIcon;
    /**
     * Null until setTaskList runs, not an empty list, so a loop over getTaskList() needs a null
     * check first.
     */
    private List<TaskListBean> taskList;

    public String getStudentIcon() {
        return studentIcon;
    }

    public void setStudentIcon(String studentIcon) {
        this.studentIcon = studentIcon;
    }

    public int getCourseDateId() {
        return courseDateId;
    }

    public void setCourseDateId(int courseDateId) {
        this.courseDateId = courseDateId;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public int getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(int teacherId) {
        this.teacherId = teacherId;
    }

    public int getStudentId() {
        return studentId;
    }

    public void setStudentId(int studentId) {
        this.studentId = studentId;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getCourseDate() {
        return courseDate;
    }

    public void setCourseDate(String courseDate) {
        this.courseDate = courseDate;
    }

    public int getCourseTime() {
        return courseTime;
    }

    public void setCourseTime(int courseTime) {
        this.courseTime = courseTime;
    }

    public String getSongName() {
        return songName;
    }

    public void setSongName(String songName) {
        this.songName = songName;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public Object getReportList() {
        return reportList;
    }

    public void setReportList(Object reportList) {
        this.reportList = reportList;
    }

    public PracticeInfoVOBean getPracticeInfoVO() {
        return practiceInfoVO;
    }

    public void setPracticeInfoVO(PracticeInfoVOBean practiceInfoVO) {
        this.practiceInfoVO = practiceInfoVO;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this object's list.
     */
    public List<TaskListBean> getTaskList() {
        return taskList;
    }

    public void setTaskList(List<TaskListBean> taskList) {
        this.taskList = taskList;
    }

    /**
     * Groups practice figures with a list of per-song entries in songCountList. No code here sums
     * the entries or checks them against hours, minute or the effective fields.
     */
    public static class PracticeInfoVOBean {

        private int studentPracticeId;
        /**
         * Stored separately from the outer studentId and from each SongCountListBean's studentId.
         * No setter copies one into another, so they can disagree.
         */
        private int studentId;
        private int newSection;
        /**
         * hours and minute are two independent ints, and nothing carries minutes over into hours,
         * so a caller combining them must do it; for example, hours 1 and minute 75 read back as 1
         * and 75, untouched.
         */
        private int hours;
        private int minute;
        private int songId;
        /**
         * This is the only double in this class, while effectiveMinute is an int, so an hours
         * value such as 1.5 keeps its fraction but minutes are whole numbers.
         */
        private double effectiveHours;
        private int effectiveMinute;
        /**
         * Null until set; like taskList, its getter hands out the live list reference.
         */
        private List<SongCountListBean> songCountList;

        public int getSongId() {
            return songId;
        }

        public void setSongId(int songId) {
            this.songId = songId;
        }

        public int getStudentPracticeId() {
            return studentPracticeId;
        }

        public void setStudentPracticeId(int studentPracticeId) {
            this.studentPracticeId = studentPracticeId;
        }

        public int getStudentId() {
            return studentId;
        }

        public void setStudentId(int studentId) {
            this.studentId = studentId;
        }

        public int getNewSection() {
            return newSection;
        }

        public void setNewSection(int newSection) {
            this.newSection = newSection;
        }

        public int getHours() {
            return hours;
        }

        public void setHours(int hours) {
            this.hours = hours;
        }

        public int getMinute() {
            return minute;
        }

        public void setMinute(int minute) {
            this.minute = minute;
        }

        public double getEffectiveHours() {
            return effectiveHours;
        }

        public void setEffectiveHours(double effectiveHours) {
            this.effectiveHours = effectiveHours;
        }

        public int getEffectiveMinute() {
            return effectiveMinute;
        }

        public void setEffectiveMinute(int effectiveMinute) {
            this.effectiveMinute = effectiveMinute;
        }

        public List<SongCountListBean> getSongCountList() {
            return songCountList;
        }

        public void setSongCountList(List<SongCountListBean> songCountList) {
            this.songCountList = songCountList;
        }

        /**
         * One entry of songCountList, holding per-song figures. Its songId and studentId are
         * separate copies from the enclosing PracticeInfoVOBean and are not checked against it.
         */
        public static class SongCountListBean {

            private int songId;
            private int studentId;
            private String songName;
            /**
             * sectionNew, sectionPlan and section are three independent ints; nothing here orders
             * them or relates one to another.
             */
            private int sectionNew;
            private int minute;
            private int sectionPlan;

            /**
             * These accessors sit above the bookName field they use, but Java resolves fields
             * regardless of declaration order, so moving either changes nothing.
             */
            public String getBookName() {
                return bookName;
            }

            public void setBookName(String bookName) {
                this.bookName = bookName;
            }

            private int section;
            private String bookName;
            private int effectiveMinute;

            public int getSongId() {
                return songId;
            }

            public void setSongId(int songId) {
                this.songId = songId;
            }

            public int getStudentId() {
                return studentId;
            }

            public void setStudentId(int studentId) {
                this.studentId = studentId;
            }

            public String getSongName() {
                return songName;
            }

            public void setSongName(String songName) {
                this.songName = songName;
            }

            public int getSectionNew() {
                return sectionNew;
            }

            public void setSectionNew(int sectionNew) {
                this.sectionNew = sectionNew;
            }

            public int getMinute() {
                return minute;
            }

            public void setMinute(int minute) {
                this.minute = minute;
            }

            public int getEffectiveMinute() {
                return effectiveMinute;
            }

            public void setEffectiveMinute(int effectiveMinute) {
                this.effectiveMinute = effectiveMinute;
            }

            public int getSection() {
                return section;
            }

            public void setSection(int section) {
                this.section = section;
            }

            public int getSectionPlan() {
                return sectionPlan;
            }

            public void setSectionPlan(int sectionPlan) {
                this.sectionPlan = sectionPlan;
            }
        }
    }

    /**
     * One task entry. Its dates and week are Strings stored without parsing, and its ids are
     * Strings here, while the outer class uses ints for ids.
     */
    public static class TaskListBean {

        private String taskId;
        private String coursesStartDate;
        private String week;
        /**
         * Typed as Object, so its getter returns whatever was stored, and callers must check the
         * type before use.
         */
        private Object craeteType;
        private String songRepositoryId;
        private String songName;
        /**
         * mode and proficiency are plain ints with no range check; they read 0 until set.
         */
        private int mode;
        private int proficiency;
        private String expect;
        /**
         * No check keeps startChapter at or below endChapter; a pair such as 5 and 3 is stored and
         * returned as given.
         */
        private int startChapter;
        private int endChapter;
        private String songRepositoryName;
        /**
         * Also an Object, unlike the outer taskList, which is a typed List, so a caller cannot
         * iterate it without first checking and casting its type.
         */
        private Object taskList;

        public String getTaskId() {
            return taskId;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public String getSongRepositoryId() {
            return songRepositoryId;
        }

        public void setSongRepositoryId(String songRepositoryId) {
            this.songRepositoryId = songRepositoryId;
        }

        public Object getCraeteType() {
            return craeteType;
        }

        public void setCraeteType(Object craeteType) {
            this.craeteType = craeteType;
        }

        public int getMode() {
            return mode;
        }

        public void setMode(int mode) {
            this.mode = mode;
        }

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

        public String getSongName() {
            return songName;
        }

        public void setSongName(String songName) {
            this.songName = songName;
        }

        public int getStartChapter() {
            return startChapter;
        }

        public void setStartChapter(int startChapter) {
            this.startChapter = startChapter;
        }

        public int getEndChapter() {
            return endChapter;
        }

        public void setEndChapter(int endChapter) {
            this.endChapter = endChapter;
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

        public String getWeek() {
            return week;
        }

        public void setWeek(String week) {
            this.week = week;
        }

        public Object getTaskList() {
            return taskList;
        }

        public void setTaskList(Object taskList) {
            this.taskList = taskList;
        }
    }
}
