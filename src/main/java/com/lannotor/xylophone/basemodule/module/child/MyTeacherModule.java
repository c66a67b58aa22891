package com.lannotor.xylophone.basemodule.module.child;

/**
 * Student app: one teacher of the student's "my teachers" list; nothing in this tree reads its fields.
 */
public class MyTeacherModule {
}
