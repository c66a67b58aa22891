package com.lannotor.xylophone.basemodule.module.teacher;

/**
 * The organisation ({@code teacher/org/getById}) as the course-pool screens read it.
 */
public class MechanismModule {

    /**
     * Hours left in the organisation's course pool.
     */
    private String coursePoolHours;

    public String getCoursePoolHours() {
        return coursePoolHours;
    }

    public void setCoursePoolHours(String coursePoolHours) {
        this.coursePoolHours = coursePoolHours;
    }
}
