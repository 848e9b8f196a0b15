/*
 * Maps DynamicBean to the DYNAMIC_BEAN table for greenDAO. Properties gives each column's ordinal
 * and name, and createTable and dropTable manage the schema. bindValues writes an entity into
 * statement parameters 1 to 4, and readEntity reads the columns back from a cursor offset. The
 * column order in Properties, in the CREATE TABLE text, in bindValues and in readEntity must all
 * agree; changing one without the others shifts values into the wrong columns.
 */
package com.jalnevo.Sechs.se_dao;

import android.database.Cursor;

import org.greenrobot.greendao.*;
import org.greenrobot.greendao.database.*;

// DAO for table "DYNAMIC_BEAN".
public class DynamicBeanDao extends AbstractDao<DynamicBean, Long> {
    public static final String TABLENAME = "DYNAMIC_BEAN";

    public static class Properties {
        /**
         * Ordinal 0 and the true flag make key the primary key, stored in column _id.
         */
        public final static Property Key = new Property(0, Long.class, "key", true, "_id");
        public final static Property Id = new Property(1, long.class, "id", false, "ID");
        public final static Property Date = new Property(2, String.class, "date", false, "DATE");
        public final static Property Dynamic = new Property(3, String.class, "dynamic", false, "DYNAMIC");
    }

    public DynamicBeanDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) { super(config, daoSession); }
    public static void createTable(Database db, boolean ifNotExists) {
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"DYNAMIC_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"ID\" INTEGER NOT NULL ,\"DATE\" TEXT ,\"DYNAMIC\" TEXT);");
    }
    public static void dropTable(Database db, boolean ifExists) { db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DYNAMIC_BEAN\""); }

    @Override protected final void bindValues(DatabaseStatement s, DynamicBean e) {
        // Statements are reused, so clearing first makes a null date or dynamic bind as NULL
        // instead of keeping the previous entity's value.
        s.clearBindings();
        if (e.getKey() != null) s.bindLong(1, e.getKey());
        s.bindLong(2, e.getId());
        if (e.getDate() != null) s.bindString(3, e.getDate());
        if (e.getDynamic() != null) s.bindString(4, e.getDynamic());
    }
    @Override protected final void bindValues(android.database.sqlite.SQLiteStatement s, DynamicBean e) { bindValues(new StandardDatabaseStatement(s), e); }
    /**
     * Returns null when _id is NULL, where getLong alone would give 0.
     */
    @Override public Long readKey(Cursor c, int o) { return c.isNull(o) ? null : c.getLong(o); }

    /**
     * o is the cursor index of the key column and the others follow it: with o = 0, id is read at
     * 1, date at 2 and dynamic at 3.
     */
    @Override public DynamicBean readEntity(Cursor c, int o) {
        return new DynamicBean(readKey(c, o), c.getLong(o + 1), c.isNull(o + 2) ? null : c.getString(o + 2),
                c.isNull(o + 3) ? null : c.getString(o + 3));
    }
    @Override public void readEntity(Cursor c, DynamicBean e, int o) {
        e.setKey(readKey(c, o));
        e.setId(c.getLong(o + 1));
        e.setDate(c.isNull(o + 2) ? null : c.getString(o + 2));
        e.setDynamic(c.isNull(o + 3) ? null : c.getString(o + 3));
    }
    /**
     * Copies the new row id into key, so a later update or delete of the same object finds its
     * row.
     */
    @Override protected final Long updateKeyAfterInsert(DynamicBean e, long rowId) { e.setKey(rowId); return rowId; }
    @Override public Long getKey(DynamicBean e) { return e != null ? e.getKey() : null; }
    @Override public boolean hasKey(DynamicBean e) { return e.getKey() != null; }
    @Override protected final boolean isEntityUpdateable() { return true; }
}
