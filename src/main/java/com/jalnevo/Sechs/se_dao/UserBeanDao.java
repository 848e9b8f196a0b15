/*
 * Maps UserBean to the USER_BEAN table for greenDAO, with userId itself as the primary key.
 * Properties, the CREATE TABLE text, bindValues and readEntity share the order userId, nick, face.
 * Both nick and face are nullable and are left unbound when null.
 */
package com.jalnevo.Sechs.se_dao;

import android.database.Cursor;

import org.greenrobot.greendao.*;
import org.greenrobot.greendao.database.*;

// DAO for table "USER_BEAN".
public class UserBeanDao extends AbstractDao<UserBean, Long> {
    public static final String TABLENAME = "USER_BEAN";

    public static class Properties {
        /**
         * userId is mapped straight to _id, so the table holds at most one row per user id.
         */
        public final static Property UserId = new Property(0, Long.class, "userId", true, "_id");
        public final static Property Nick = new Property(1, String.class, "nick", false, "NICK");
        public final static Property Face = new Property(2, String.class, "face", false, "FACE");
    }

    public UserBeanDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) { super(config, daoSession); }
    public static void createTable(Database db, boolean ifNotExists) {
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"USER_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY ,\"NICK\" TEXT ,\"FACE\" TEXT);");
    }
    public static void dropTable(Database db, boolean ifExists) { db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_BEAN\""); }

    @Override protected final void bindValues(DatabaseStatement s, UserBean e) {
        // Clearing matters because statements are reused; otherwise a null nick or face would keep
        // the last bound value.
        s.clearBindings();
        if (e.getUserId() != null) s.bindLong(1, e.getUserId());
        if (e.getNick() != null) s.bindString(2, e.getNick());
        if (e.getFace() != null) s.bindString(3, e.getFace());
    }
    @Override protected final void bindValues(android.database.sqlite.SQLiteStatement s, UserBean e) { bindValues(new StandardDatabaseStatement(s), e); }
    @Override public Long readKey(Cursor c, int o) { return c.isNull(o) ? null : c.getLong(o); }

    /**
     * With offset o, nick is read at o+1 and face at o+2; a NULL column becomes a null string.
     */
    @Override public UserBean readEntity(Cursor c, int o) {
        return new UserBean(readKey(c, o), c.isNull(o + 1) ? null : c.getString(o + 1),
                c.isNull(o + 2) ? null : c.getString(o + 2));
    }
    @Override public void readEntity(Cursor c, UserBean e, int o) {
        e.setUserId(readKey(c, o));
        e.setNick(c.isNull(o + 1) ? null : c.getString(o + 1));
        e.setFace(c.isNull(o + 2) ? null : c.getString(o + 2));
    }
    /**
     * Writes the row id back as userId, so a bean inserted with a null id learns the id it was
     * stored under.
     */
    @Override protected final Long updateKeyAfterInsert(UserBean e, long rowId) { e.setUserId(rowId); return rowId; }
    @Override public Long getKey(UserBean e) { return e != null ? e.getUserId() : null; }
    @Override public boolean hasKey(UserBean e) { return e.getUserId() != null; }
    @Override protected final boolean isEntityUpdateable() { return true; }
}
