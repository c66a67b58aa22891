package com.lannotor.xylophone.basemodule.module.child;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;

/**
 * greenDAO entity of table MUSIC_LIBRARY_MODULE (see MusicLibraryModuleDao): a music-library entry kept on the
 * device by its id and name. The table has no primary key, so neither field carries {@code @Id}.
 */
@Entity
public class MusicLibraryModule {

    private String id;
    private String name;

    @Generated
    public MusicLibraryModule(String id, String name) {
        this.id = id;
        this.name = name;
    }

    @Generated
    public MusicLibraryModule() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
