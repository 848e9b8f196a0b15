/*
 * Maps ConversationBean to the CONVERSATION_BEAN SQLite table for greenDAO. Column order is fixed
 * in three places that describe the same sequence: Properties ordinals 0 to 6, bind indexes 1 to 7
 * and cursor offsets o to o+6. Adding or moving a column means changing all three together.
 * bindValues writes an entity into a statement, readEntity builds or refills one from a cursor
 * row, and updateKeyAfterInsert copies the new row id back into key.
 */
package com.jalnevo.Sechs.se_dao;

import android.database.Cursor;

import org.greenrobot.greendao.*;
import org.greenrobot.greendao.database.*;

// DAO for table "CONVERSATION_BEAN".
public class ConversationBeanDao extends AbstractDao<ConversationBean, Long> {
    public static final String TABLENAME = "CONVERSATION_BEAN";

    public static class Properties {
        /**
         * Primary key on column _id; its Long wrapper type lets null stand for a row not yet
         * inserted.
         */
        public final static Property Key = new Property(0, Long.class, "key", true, "_id");
        /**
         * Id and Userid are primitive long, so their columns are NOT NULL and an entity that never
         * set them stores 0.
         */
        public final static Property Id = new Property(1, long.class, "id", false, "ID");
        public final static Property Userid = new Property(2, long.class, "userid", false, "USERID");
        public final static Property Nick = new Property(3, String.class, "nick", false, "NICK");
        public final static Property Headurl = new Property(4, String.class, "headurl", false, "HEADURL");
        public final static Property Date = new Property(5, String.class, "date", false, "DATE");
        public final static Property Lastmsg = new Property(6, String.class, "lastmsg", false, "LASTMSG");
    }

    public ConversationBeanDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) { super(config, daoSession); }
    public static void createTable(Database db, boolean ifNotExists) {
        // AUTOINCREMENT stops SQLite from reusing the ids of deleted rows; with ifNotExists a
        // repeated call on an existing table does not fail.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"CONVERSATION_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"ID\" INTEGER NOT NULL ,\"USERID\" INTEGER NOT NULL ,\"NICK\" TEXT ,\"HEADURL\" TEXT ,\"DATE\" TEXT ,\"LASTMSG\" TEXT);");
    }
    public static void dropTable(Database db, boolean ifExists) { db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONVERSATION_BEAN\""); }

    @Override protected final void bindValues(DatabaseStatement s, ConversationBean e) {
        // Statements are reused, and a null field is simply left unbound, so without this clear it
        // would keep the previous entity's value instead of NULL.
        s.clearBindings();
        // With a null key the _id parameter stays NULL, so SQLite assigns the next row id on
        // insert.
        if (e.getKey() != null) s.bindLong(1, e.getKey());
        s.bindLong(2, e.getId());
        s.bindLong(3, e.getUserid());
        if (e.getNick() != null) s.bindString(4, e.getNick());
        if (e.getHeadurl() != null) s.bindString(5, e.getHeadurl());
        if (e.getDate() != null) s.bindString(6, e.getDate());
        if (e.getLastmsg() != null) s.bindString(7, e.getLastmsg());
    }
    /**
     * Wraps a raw SQLiteStatement so both statement types share one binding routine.
     */
    @Override protected final void bindValues(android.database.sqlite.SQLiteStatement s, ConversationBean e) { bindValues(new StandardDatabaseStatement(s), e); }
    /**
     * o is the cursor column where this entity's columns begin; a NULL _id gives a null key.
     */
    @Override public Long readKey(Cursor c, int o) { return c.isNull(o) ? null : c.getLong(o); }

    @Override public ConversationBean readEntity(Cursor c, int o) {
        // The offsets follow the Properties ordinals, with o+1 as ID, o+2 as USERID, then NICK,
        // HEADURL, DATE and LASTMSG; the text columns turn SQL NULL back into null.
        return new ConversationBean(readKey(c, o), c.getLong(o + 1), c.getLong(o + 2),
                c.isNull(o + 3) ? null : c.getString(o + 3), c.isNull(o + 4) ? null : c.getString(o + 4),
                c.isNull(o + 5) ? null : c.getString(o + 5), c.isNull(o + 6) ? null : c.getString(o + 6));
    }
    /**
     * Refills an existing entity in place, using the same column order as the readEntity that
     * constructs one.
     */
    @Override public void readEntity(Cursor c, ConversationBean e, int o) {
        e.setKey(readKey(c, o));
        e.setId(c.getLong(o + 1));
        e.setUserid(c.getLong(o + 2));
        e.setNick(c.isNull(o + 3) ? null : c.getString(o + 3));
        e.setHeadurl(c.isNull(o + 4) ? null : c.getString(o + 4));
        e.setDate(c.isNull(o + 5) ? null : c.getString(o + 5));
        e.setLastmsg(c.isNull(o + 6) ? null : c.getString(o + 6));
    }
    /**
     * The generated row id goes back onto the entity, so a later update or delete of that object
     * finds its row.
     */
    @Override protected final Long updateKeyAfterInsert(ConversationBean e, long rowId) { e.setKey(rowId); return rowId; }
    @Override public Long getKey(ConversationBean e) { return e != null ? e.getKey() : null; }
    /**
     * Needs a non-null entity, unlike getKey, which maps null to a null key.
     */
    @Override public boolean hasKey(ConversationBean e) { return e.getKey() != null; }
    /**
     * Returning true lets greenDAO run updates on these entities as well as inserts and deletes.
     */
    @Override protected final boolean isEntityUpdateable() { return true; }
}
