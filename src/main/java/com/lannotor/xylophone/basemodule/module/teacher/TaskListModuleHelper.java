package com.lannotor.xylophone.basemodule.module.teacher;

import java.util.ArrayList;
import java.util.List;

public class TaskListModuleHelper {

    // Walks the list without grouping anything; the returned list stays empty.
    public static List<Object> getDataHelper(List<TaskListModule> list) {
        List<Object> tList = new ArrayList<>();
        // A null list throws NullPointerException here, and an empty list returns straight away.
        for (TaskListModule taskListModule : list) {
            new TaskListModule();
        }
        return tList;
    }
}
