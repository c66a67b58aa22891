package com.lannotor.xylophone.basemodule.module.child;

/**
 * Student app: the student's next course ({@code getRecentCourseInfoByStudentId}); nothing in this tree reads its fields.
 */
public class CourseModule {
}
