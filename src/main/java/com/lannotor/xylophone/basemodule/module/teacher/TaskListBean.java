/*
 * Defines two int constants, 0 and 1, naming this-week and other-week types.
 */
package com.lannotor.xylophone.basemodule.module.teacher;

public class TaskListBean {
    public static final int TYPE_THISWEEK = 0;
    public static final int TYPE_OTHERWEEK = 1;

}
