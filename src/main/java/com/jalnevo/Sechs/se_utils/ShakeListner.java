/*
 * Detects shakes by comparing each accepted accelerometer reading with the one before it. Readings
 * are taken at most every 70 ms of sensor time. The size of the change per millisecond, scaled by
 * 10000, is compared with a threshold. start registers the listener and stop unregisters it. The
 * callback can fire on several readings during one shake.
 */
package com.jalnevo.Sechs.se_utils;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/** Accelerometer shake detector: calls onShake when the reading changes fast enough. */
public class ShakeListner implements SensorEventListener {
    private static final long INTERVAL_MS = 70;
    private static final int SPEED_THRESHOLD = 3000;
    private static final double SPEED_SCALE = 10000;

    public interface OnShakeListenerCallBack {
        void onShake();
    }

    private final SensorManager sensorManager;
    private OnShakeListenerCallBack callBack;
    private long lastTimeNs;
    private float lastX, lastY, lastZ;

    public ShakeListner(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    public void setOnShakeListener(OnShakeListenerCallBack callBack) {
        this.callBack = callBack;
    }

    public void start() {
        sensorManager.registerListener(this,
                sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_GAME);
    }

    public void stop() {
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // event.timestamp is in nanoseconds, so dividing by 1e6 gives milliseconds. On the first
        // event lastTimeNs is 0, so the interval is large and the first change is measured from
        // all-zero values.
        long intervalMs = (event.timestamp - lastTimeNs) / 1000000L;
        // Events closer than 70 ms are dropped without updating the stored reading, so the next
        // change spans the whole gap. This also keeps intervalMs at 70 or more, so the division
        // below is never by zero.
        if (intervalMs < INTERVAL_MS) return;
        lastTimeNs = event.timestamp;
        float x = event.values[0], y = event.values[1], z = event.values[2];
        float dx = x - lastX, dy = y - lastY, dz = z - lastZ;
        lastX = x;
        lastY = y;
        lastZ = z;
        // Over 70 ms, a change of 2 m/s² gives 2 / 70 × 10000 ≈ 286, far below 3000. Reaching 3000
        // needs a change of about 21 m/s² in that time.
        double speed = Math.sqrt(dx * dx + dy * dy + dz * dz) / intervalMs * SPEED_SCALE;
        if (speed >= SPEED_THRESHOLD && callBack != null) callBack.onShake();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
