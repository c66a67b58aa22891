/*
 * A greenDAO session that owns a single DAO for `MusicLibraryModule`. The constructor copies that
 * DAO's config from the supplied map and gives the copy an identity scope of the requested type.
 * It then builds the DAO against this session and registers it, so the base session can resolve
 * the entity class to it. `clear` empties the identity scope.
 */
package com.lannotor.xylophone.utils.greendao;

import com.lannotor.xylophone.basemodule.module.child.MusicLibraryModule;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig musicLibraryModuleDaoConfig;
    private final MusicLibraryModuleDao musicLibraryModuleDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps this session's identity scope separate from other sessions built from the
        // same map; the map must contain an entry for this DAO.
        musicLibraryModuleDaoConfig = daoConfigMap.get(MusicLibraryModuleDao.class).clone();
        musicLibraryModuleDaoConfig.initIdentityScope(type);

        musicLibraryModuleDao = new MusicLibraryModuleDao(musicLibraryModuleDaoConfig, this);

        registerDao(MusicLibraryModule.class, musicLibraryModuleDao);
    }

    public void clear() {
        // Drops cached entity instances, so later reads build fresh objects from the database.
        musicLibraryModuleDaoConfig.clearIdentityScope();
    }

    public MusicLibraryModuleDao getMusicLibraryModuleDao() {
        return musicLibraryModuleDao;
    }

}
