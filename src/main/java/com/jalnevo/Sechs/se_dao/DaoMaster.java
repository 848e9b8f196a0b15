/*
 * Creates, drops and registers the six greenDAO tables and hands out DaoSession objects over one
 * Database. The DAO lists in createAllTables, dropAllTables and the constructor must stay in step;
 * a DAO missing from the constructor is absent from daoConfigMap and so from every session.
 * OpenHelper builds all tables when the database is first created. DevOpenHelper handles any
 * version rise by dropping every table and recreating it, which discards all stored rows.
 */
package com.jalnevo.Sechs.se_dao;

import android.content.Context;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.*;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

// Master of DAO (schema version 1): knows all DAOs.
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Given to the open helper; raising it makes an existing database go through onUpgrade on its
     * next open.
     */
    public static final int SCHEMA_VERSION = 1;

    public static void createAllTables(Database db, boolean ifNotExists) {
        UserBeanDao.createTable(db, ifNotExists);
        TextMsgBeanDao.createTable(db, ifNotExists);
        VoiceMsgBaenDao.createTable(db, ifNotExists);
        ConversationBeanDao.createTable(db, ifNotExists);
        ConversationTextBeanDao.createTable(db, ifNotExists);
        DynamicBeanDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(Database db, boolean ifExists) {
        UserBeanDao.dropTable(db, ifExists);
        TextMsgBeanDao.dropTable(db, ifExists);
        VoiceMsgBaenDao.dropTable(db, ifExists);
        ConversationBeanDao.dropTable(db, ifExists);
        ConversationTextBeanDao.dropTable(db, ifExists);
        DynamicBeanDao.dropTable(db, ifExists);
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(UserBeanDao.class);
        registerDaoClass(TextMsgBeanDao.class);
        registerDaoClass(VoiceMsgBaenDao.class);
        registerDaoClass(ConversationBeanDao.class);
        registerDaoClass(ConversationTextBeanDao.class);
        registerDaoClass(DynamicBeanDao.class);
    }

    /**
     * The Session identity scope keeps one object per key within a session, so loading the same
     * row twice returns the same instance.
     */
    public DaoSession newSession() { return newSession(IdentityScopeType.Session); }

    public DaoSession newSession(IdentityScopeType type) { return new DaoSession(db, type, daoConfigMap); }

    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) { super(context, name, SCHEMA_VERSION); }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // false is enough here because on a brand-new database none of the tables can exist
            // yet.
            createAllTables(db, false);
        }
    }

    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) { super(context, name); }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Every stored row is lost: all tables are dropped with IF EXISTS and recreated empty,
            // whatever the old version was.
            dropAllTables(db, true);
            onCreate(db);
        }
    }
}
