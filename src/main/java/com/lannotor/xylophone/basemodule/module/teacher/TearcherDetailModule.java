package com.lannotor.xylophone.basemodule.module.teacher;

/**
 * Reply of {@code api/courses/changeCoursesByTeacherId}; nothing in this tree reads its fields.
 */
public class TearcherDetailModule {

}
