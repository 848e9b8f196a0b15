package com.jalnevo.Sechs.se_dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

// DAO for table "VOICE_MSG_BAEN".
public class VoiceMsgBaenDao extends AbstractDao<VoiceMsgBaen, Long> {

    public static final String TABLENAME = "VOICE_MSG_BAEN";

    public static class Properties {
        public final static Property Key = new Property(0, Long.class, "key", true, "_id");
        public final static Property Userid = new Property(1, long.class, "userid", false, "USERID");
        public final static Property Id = new Property(2, long.class, "id", false, "ID");
        public final static Property Type = new Property(3, int.class, "type", false, "TYPE");
        public final static Property Path = new Property(4, String.class, "path", false, "PATH");
        public final static Property X = new Property(5, String.class, "x", false, "X");
        public final static Property Length = new Property(6, int.class, "length", false, "LENGTH");
    }

    public VoiceMsgBaenDao(DaoConfig config) {
        super(config);
    }

    public VoiceMsgBaenDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"VOICE_MSG_BAEN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"USERID\" INTEGER NOT NULL ," +
                "\"ID\" INTEGER NOT NULL ," +
                "\"TYPE\" INTEGER NOT NULL ," +
                "\"PATH\" TEXT ," +
                "\"X\" TEXT ," +
                "\"LENGTH\" INTEGER NOT NULL);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VOICE_MSG_BAEN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, VoiceMsgBaen entity) {
        stmt.clearBindings();
        Long key = entity.getKey();
        if (key != null) {
            stmt.bindLong(1, key);
        }
        stmt.bindLong(2, entity.getUserid());
        stmt.bindLong(3, entity.getId());
        stmt.bindLong(4, entity.getType());
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(5, path);
        }
        String x = entity.getX();
        if (x != null) {
            stmt.bindString(6, x);
        }
        stmt.bindLong(7, entity.getLength());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, VoiceMsgBaen entity) {
        stmt.clearBindings();
        Long key = entity.getKey();
        if (key != null) {
            stmt.bindLong(1, key);
        }
        stmt.bindLong(2, entity.getUserid());
        stmt.bindLong(3, entity.getId());
        stmt.bindLong(4, entity.getType());
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(5, path);
        }
        String x = entity.getX();
        if (x != null) {
            stmt.bindString(6, x);
        }
        stmt.bindLong(7, entity.getLength());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public VoiceMsgBaen readEntity(Cursor cursor, int offset) {
        return new VoiceMsgBaen(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
                cursor.getLong(offset + 1),
                cursor.getLong(offset + 2),
                cursor.getInt(offset + 3),
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5),
                cursor.getInt(offset + 6));
    }

    @Override
    public void readEntity(Cursor cursor, VoiceMsgBaen entity, int offset) {
        entity.setKey(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserid(cursor.getLong(offset + 1));
        entity.setId(cursor.getLong(offset + 2));
        entity.setType(cursor.getInt(offset + 3));
        entity.setPath(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setX(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLength(cursor.getInt(offset + 6));
    }

    @Override
    protected final Long updateKeyAfterInsert(VoiceMsgBaen entity, long rowId) {
        entity.setKey(rowId);
        return rowId;
    }

    @Override
    public Long getKey(VoiceMsgBaen entity) {
        return entity != null ? entity.getKey() : null;
    }

    @Override
    public boolean hasKey(VoiceMsgBaen entity) {
        return entity.getKey() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
