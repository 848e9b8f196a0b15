package com.jalnevo.Sechs.se_dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

// DAO for table "CONVERSATION_BEAN".
public class ConversationBeanDao extends AbstractDao<ConversationBean, Long> {

    public static final String TABLENAME = "CONVERSATION_BEAN";

    public static class Properties {
        public final static Property Key = new Property(0, Long.class, "key", true, "_id");
        public final static Property Id = new Property(1, long.class, "id", false, "ID");
        public final static Property Userid = new Property(2, long.class, "userid", false, "USERID");
        public final static Property Nick = new Property(3, String.class, "nick", false, "NICK");
        public final static Property Headurl = new Property(4, String.class, "headurl", false, "HEADURL");
        public final static Property Date = new Property(5, String.class, "date", false, "DATE");
        public final static Property Lastmsg = new Property(6, String.class, "lastmsg", false, "LASTMSG");
    }

    public ConversationBeanDao(DaoConfig config) {
        super(config);
    }

    public ConversationBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"CONVERSATION_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"ID\" INTEGER NOT NULL ," +
                "\"USERID\" INTEGER NOT NULL ," +
                "\"NICK\" TEXT ," +
                "\"HEADURL\" TEXT ," +
                "\"DATE\" TEXT ," +
                "\"LASTMSG\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONVERSATION_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ConversationBean entity) {
        stmt.clearBindings();
        Long key = entity.getKey();
        if (key != null) {
            stmt.bindLong(1, key);
        }
        stmt.bindLong(2, entity.getId());
        stmt.bindLong(3, entity.getUserid());
        String nick = entity.getNick();
        if (nick != null) {
            stmt.bindString(4, nick);
        }
        String headurl = entity.getHeadurl();
        if (headurl != null) {
            stmt.bindString(5, headurl);
        }
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(6, date);
        }
        String lastmsg = entity.getLastmsg();
        if (lastmsg != null) {
            stmt.bindString(7, lastmsg);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ConversationBean entity) {
        stmt.clearBindings();
        Long key = entity.getKey();
        if (key != null) {
            stmt.bindLong(1, key);
        }
        stmt.bindLong(2, entity.getId());
        stmt.bindLong(3, entity.getUserid());
        String nick = entity.getNick();
        if (nick != null) {
            stmt.bindString(4, nick);
        }
        String headurl = entity.getHeadurl();
        if (headurl != null) {
            stmt.bindString(5, headurl);
        }
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(6, date);
        }
        String lastmsg = entity.getLastmsg();
        if (lastmsg != null) {
            stmt.bindString(7, lastmsg);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ConversationBean readEntity(Cursor cursor, int offset) {
        return new ConversationBean(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
                cursor.getLong(offset + 1),
                cursor.getLong(offset + 2),
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5),
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
    }

    @Override
    public void readEntity(Cursor cursor, ConversationBean entity, int offset) {
        entity.setKey(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.getLong(offset + 1));
        entity.setUserid(cursor.getLong(offset + 2));
        entity.setNick(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setHeadurl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDate(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLastmsg(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
    }

    @Override
    protected final Long updateKeyAfterInsert(ConversationBean entity, long rowId) {
        entity.setKey(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ConversationBean entity) {
        return entity != null ? entity.getKey() : null;
    }

    @Override
    public boolean hasKey(ConversationBean entity) {
        return entity.getKey() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
