/*
 * Maps `MusicLibraryModule` to a table of two nullable text columns with no primary key.
 * `createTable` and `dropTable` manage the schema. `bindValues` writes id and name into statement
 * parameters 1 and 2, and both `readEntity` overloads read them back from cursor columns `offset`
 * and `offset + 1`. Because the key type is `Void`, every key method returns null or false, so
 * entities carry no key.
 */
package com.lannotor.xylophone.utils.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lannotor.xylophone.basemodule.module.child.MusicLibraryModule;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "MUSIC_LIBRARY_MODULE".
 */
public class MusicLibraryModuleDao extends AbstractDao<MusicLibraryModule, Void> {

    public static final String TABLENAME = "MUSIC_LIBRARY_MODULE";

    /**
     * Properties of entity MusicLibraryModule.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 and 1 match the cursor offsets used when reading; the `false` flag marks
         * neither column as a primary key.
         */
        public final static Property Id = new Property(0, String.class, "id", false, "ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
    }


    public MusicLibraryModuleDao(DaoConfig config) {
        super(config);
    }

    public MusicLibraryModuleDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // Passing `true` adds `IF NOT EXISTS`, so creating an existing table does not fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"MUSIC_LIBRARY_MODULE\" (" +
                "\"ID\" TEXT," + // 0: id
                "\"NAME\" TEXT);"); // 1: name
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MUSIC_LIBRARY_MODULE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MusicLibraryModule entity) {
        // Clearing first means a null field leaves its parameter unbound (SQL NULL) rather than
        // keeping the previous entity's value when the statement is reused.
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
    }

    /**
     * Same binding as above, for Android's own `SQLiteStatement`.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MusicLibraryModule entity) {
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column, so there is never a key to read.
        return null;
    }

    @Override
    public MusicLibraryModule readEntity(Cursor cursor, int offset) {
        // With offset 0, id comes from column 0 and name from column 1; a NULL column becomes a
        // null field.
        MusicLibraryModule entity = new MusicLibraryModule(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // name
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, MusicLibraryModule entity, int offset) {
        // Refills an existing instance in place, using the same column order as the
        // constructor-based read.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    /**
     * The insert's row id is ignored, since the entity has no key to update.
     */
    @Override
    protected final Void updateKeyAfterInsert(MusicLibraryModule entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

    @Override
    public Void getKey(MusicLibraryModule entity) {
        return null;
    }

    @Override
    public boolean hasKey(MusicLibraryModule entity) {
        // Reports no key for any entity.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
