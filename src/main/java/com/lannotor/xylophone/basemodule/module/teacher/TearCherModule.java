/*
 * Wraps the staff list, a list of TeaCher that stays null until set and is returned as stored.
 */
package com.lannotor.xylophone.basemodule.module.teacher;

import java.util.List;

/**
 * The organisation's staff ({@code api/teacher/user/teacherList}).
 */
public class TearCherModule {

    private List<TeaCher> list;

    public List<TeaCher> getList() {
        return list;
    }

    public void setList(List<TeaCher> list) {
        this.list = list;
    }
}
