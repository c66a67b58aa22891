/*
 * Carries a list of ReleaseTaskListModule.TaskModule items as an event object; the constructor and
 * the setter store the list reference they are given, and getList returns that same reference.
 */
package com.lannotor.xylophone.basemodule.network.event;

import com.lannotor.xylophone.basemodule.module.teacher.ReleaseTaskListModule;

import java.util.List;

public class TaskDelPositionEvent {
   private List<ReleaseTaskListModule.TaskModule> list;

    public List<ReleaseTaskListModule.TaskModule> getList() {
        return list;
    }

    public void setList(List<ReleaseTaskListModule.TaskModule> list) {
        this.list = list;
    }

    public TaskDelPositionEvent(List<ReleaseTaskListModule.TaskModule> list) {
        this.list = list;
    }
}
