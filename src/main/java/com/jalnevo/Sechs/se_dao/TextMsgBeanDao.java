/*
 * Maps TextMsgBean to the TEXT_MSG_BEAN table for greenDAO. Properties lists six columns by
 * ordinal, createTable and dropTable manage the schema, bindValues fills statement parameters 1 to
 * 6, and readEntity reads them back from a cursor offset. That one column order is shared by
 * Properties, the CREATE TABLE text, bindValues and both readEntity methods, and must change in
 * all of them together.
 */
package com.jalnevo.Sechs.se_dao;

import android.database.Cursor;

import org.greenrobot.greendao.*;
import org.greenrobot.greendao.database.*;

// DAO for table "TEXT_MSG_BEAN".
public class TextMsgBeanDao extends AbstractDao<TextMsgBean, Long> {
    public static final String TABLENAME = "TEXT_MSG_BEAN";

    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag maps key to _id.
         */
        public final static Property Key = new Property(0, Long.class, "key", true, "_id");
        public final static Property Userid = new Property(1, long.class, "userid", false, "USERID");
        public final static Property Id = new Property(2, long.class, "id", false, "ID");
        public final static Property Type = new Property(3, int.class, "type", false, "TYPE");
        public final static Property Msg = new Property(4, String.class, "msg", false, "MSG");
        public final static Property X = new Property(5, String.class, "x", false, "X");
    }

    public TextMsgBeanDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) { super(config, daoSession); }
    public static void createTable(Database db, boolean ifNotExists) {
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"TEXT_MSG_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"USERID\" INTEGER NOT NULL ,\"ID\" INTEGER NOT NULL ,\"TYPE\" INTEGER NOT NULL ,\"MSG\" TEXT ,\"X\" TEXT);");
    }
    public static void dropTable(Database db, boolean ifExists) { db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TEXT_MSG_BEAN\""); }

    @Override protected final void bindValues(DatabaseStatement s, TextMsgBean e) {
        // Statements are reused, so clearing stops a null msg or x from keeping the previous
        // message's value.
        s.clearBindings();
        if (e.getKey() != null) s.bindLong(1, e.getKey());
        s.bindLong(2, e.getUserid());
        s.bindLong(3, e.getId());
        // type is an int but is bound as a long, and readEntity reads it back with getInt.
        s.bindLong(4, e.getType());
        if (e.getMsg() != null) s.bindString(5, e.getMsg());
        if (e.getX() != null) s.bindString(6, e.getX());
    }
    @Override protected final void bindValues(android.database.sqlite.SQLiteStatement s, TextMsgBean e) { bindValues(new StandardDatabaseStatement(s), e); }
    @Override public Long readKey(Cursor c, int o) { return c.isNull(o) ? null : c.getLong(o); }

    /**
     * With offset o, userid is at o+1, id at o+2, type at o+3, msg at o+4 and x at o+5; e.g. o = 0
     * reads msg from index 4.
     */
    @Override public TextMsgBean readEntity(Cursor c, int o) {
        return new TextMsgBean(readKey(c, o), c.getLong(o + 1), c.getLong(o + 2), c.getInt(o + 3),
                c.isNull(o + 4) ? null : c.getString(o + 4), c.isNull(o + 5) ? null : c.getString(o + 5));
    }
    @Override public void readEntity(Cursor c, TextMsgBean e, int o) {
        e.setKey(readKey(c, o));
        e.setUserid(c.getLong(o + 1));
        e.setId(c.getLong(o + 2));
        e.setType(c.getInt(o + 3));
        e.setMsg(c.isNull(o + 4) ? null : c.getString(o + 4));
        e.setX(c.isNull(o + 5) ? null : c.getString(o + 5));
    }
    /**
     * Writing the row id into key lets the same object be updated or deleted later.
     */
    @Override protected final Long updateKeyAfterInsert(TextMsgBean e, long rowId) { e.setKey(rowId); return rowId; }
    @Override public Long getKey(TextMsgBean e) { return e != null ? e.getKey() : null; }
    /**
     * Unlike getKey, this dereferences e, so it must not be given null.
     */
    @Override public boolean hasKey(TextMsgBean e) { return e.getKey() != null; }
    @Override protected final boolean isEntityUpdateable() { return true; }
}
