/*
 * Lazily creates one app-wide DaoSession over a writable database whose file name is built from
 * the version, e.g. version 3 opens sechs3.db.
 */
package com.jalnevo.Sechs.se_dao;

import com.jalnevo.Sechs.SechsApplication;

// App-wide access to the greenDAO session of database "sechs<version>.db".
public class MyDaoMaster {
    private static MyDaoMaster instance;
    private DaoSession daoSession;

    public static MyDaoMaster getInstance() {
        if (instance == null) {
            instance = new MyDaoMaster();
        }
        return instance;
    }

    public DaoSession getDaoSession(int version) {
        // Only the first call opens a database; later calls return that same session whatever
        // version they pass.
        if (daoSession == null) {
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(SechsApplication.getInstance(), "sechs" + version + ".db");
            daoSession = new DaoMaster(helper.getWritableDb()).newSession();
        }
        return daoSession;
    }
}
