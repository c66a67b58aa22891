/*
 * Wraps one MusicBean, passed to the constructor, in a public mutable field.
 */
package com.lannotor.xylophone.basemodule.module.child;

import com.lannotor.xylophone.basemodule.module.teacher.MusicBean;

public class StudentEventBus {
    public MusicBean musicBean;

    public StudentEventBus(MusicBean musicBean) {
        this.musicBean = musicBean;
    }
}
