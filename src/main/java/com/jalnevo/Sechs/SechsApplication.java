/*
 * Publishes the running Application through a static accessor and initializes ARouter in onCreate,
 * which runs before any activity starts.
 */
package com.jalnevo.Sechs;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Keeps the process-wide application instance and starts ARouter.
 */
public class SechsApplication extends Application {
    private static SechsApplication instance;

    /**
     * Returns null if called before onCreate has set the field.
     */
    public static SechsApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ARouter.init(this);
    }
}
