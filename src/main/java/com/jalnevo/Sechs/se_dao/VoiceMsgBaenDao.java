/*
 * Maps VoiceMsgBaen to the VOICE_MSG_BAEN table for greenDAO. Properties gives seven columns by
 * ordinal and createTable and dropTable manage the schema. bindValues fills statement parameters 1
 * to 7, and readEntity reads them back from a cursor offset. Properties, the CREATE TABLE text,
 * bindValues, both readEntity methods and the entity constructor all share that order, so a column
 * change must be made in every one of them.
 */
package com.jalnevo.Sechs.se_dao;

import android.database.Cursor;

import org.greenrobot.greendao.*;
import org.greenrobot.greendao.database.*;

// DAO for table "VOICE_MSG_BAEN".
public class VoiceMsgBaenDao extends AbstractDao<VoiceMsgBaen, Long> {
    public static final String TABLENAME = "VOICE_MSG_BAEN";

    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag maps key to _id.
         */
        public final static Property Key = new Property(0, Long.class, "key", true, "_id");
        public final static Property Userid = new Property(1, long.class, "userid", false, "USERID");
        public final static Property Id = new Property(2, long.class, "id", false, "ID");
        public final static Property Type = new Property(3, int.class, "type", false, "TYPE");
        public final static Property Path = new Property(4, String.class, "path", false, "PATH");
        public final static Property X = new Property(5, String.class, "x", false, "X");
        /**
         * length sits at ordinal 6, after x, so it is the last column in every place that lists
         * columns.
         */
        public final static Property Length = new Property(6, int.class, "length", false, "LENGTH");
    }

    public VoiceMsgBaenDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) { super(config, daoSession); }
    public static void createTable(Database db, boolean ifNotExists) {
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"VOICE_MSG_BAEN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"USERID\" INTEGER NOT NULL ,\"ID\" INTEGER NOT NULL ,\"TYPE\" INTEGER NOT NULL ,\"PATH\" TEXT ,\"X\" TEXT ,\"LENGTH\" INTEGER NOT NULL);");
    }
    public static void dropTable(Database db, boolean ifExists) { db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VOICE_MSG_BAEN\""); }

    @Override protected final void bindValues(DatabaseStatement s, VoiceMsgBaen e) {
        // Statements are reused, so clearing stops a null path or x from keeping the previous
        // message's value.
        s.clearBindings();
        if (e.getKey() != null) s.bindLong(1, e.getKey());
        s.bindLong(2, e.getUserid());
        s.bindLong(3, e.getId());
        s.bindLong(4, e.getType());
        if (e.getPath() != null) s.bindString(5, e.getPath());
        if (e.getX() != null) s.bindString(6, e.getX());
        // length is always bound, and is 0 when it was never set.
        s.bindLong(7, e.getLength());
    }
    @Override protected final void bindValues(android.database.sqlite.SQLiteStatement s, VoiceMsgBaen e) { bindValues(new StandardDatabaseStatement(s), e); }
    @Override public Long readKey(Cursor c, int o) { return c.isNull(o) ? null : c.getLong(o); }

    /**
     * With offset o the values follow in order up to length at o+6; e.g. o = 0 reads path at 4, x
     * at 5 and length at 6.
     */
    @Override public VoiceMsgBaen readEntity(Cursor c, int o) {
        return new VoiceMsgBaen(readKey(c, o), c.getLong(o + 1), c.getLong(o + 2), c.getInt(o + 3),
                c.isNull(o + 4) ? null : c.getString(o + 4), c.isNull(o + 5) ? null : c.getString(o + 5),
                c.getInt(o + 6));
    }
    @Override public void readEntity(Cursor c, VoiceMsgBaen e, int o) {
        e.setKey(readKey(c, o));
        e.setUserid(c.getLong(o + 1));
        e.setId(c.getLong(o + 2));
        e.setType(c.getInt(o + 3));
        e.setPath(c.isNull(o + 4) ? null : c.getString(o + 4));
        e.setX(c.isNull(o + 5) ? null : c.getString(o + 5));
        e.setLength(c.getInt(o + 6));
    }
    /**
     * Copying the row id into key lets the same object be updated or deleted afterwards.
     */
    @Override protected final Long updateKeyAfterInsert(VoiceMsgBaen e, long rowId) { e.setKey(rowId); return rowId; }
    @Override public Long getKey(VoiceMsgBaen e) { return e != null ? e.getKey() : null; }
    /**
     * Dereferences e, so it must not be given null, unlike getKey.
     */
    @Override public boolean hasKey(VoiceMsgBaen e) { return e.getKey() != null; }
    @Override protected final boolean isEntityUpdateable() { return true; }
}
