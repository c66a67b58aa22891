package com.lannotor.xylophone.basemodule.module.child;

/**
 * Student app: the student's course report summary ({@code getCourseReport}); nothing in this tree reads its fields.
 */
public class StudentCourseRepotModule {
}
