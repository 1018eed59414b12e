/*
 * Abstract ConstraintLayout base that listens to the device orientation sensor and passes each
 * reading to the subclass through sensorChanged. init() looks up the sensor service and the
 * TYPE_ORIENTATION sensor. Only when that sensor exists does it set mIsSupportSensor, build the
 * listener and register it. After that, attaching to a window calls re() and detaching calls
 * unre(), both through registerListener. caculatePos turns two angles in degrees into sines for
 * subclasses to use.
 */
package com.velviria.almanac.almanac.view

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.math.sin

/**
 * 通用黄历界面及传感器
 *
 */
abstract class BaseHuangLiContainer(context: Context) : ConstraintLayout(context) {

    protected var mTemp = 0f
    protected var mSensorEventListener: SensorEventListener? = null
    protected var mSensor: Sensor? = null
    protected var mSensorManager: SensorManager? = null

    // 判断是否支持方向传感器
    protected var mIsSupportSensor = false


    /**
     * Receives every orientation event once init() has found a sensor and registered the listener;
     * subclasses do their own work here.
     */
    abstract fun sensorChanged(event: SensorEvent)

    /**
     * Returns [sin(rotation), sin(slant)] with both angles in degrees, so each value lies in
     * -1..1; e.g. slant 90 and rotation 30 give [0.5, 1.0]. Rotation comes first even though slant
     * is the first parameter.
     */
    protected fun caculatePos(slant: Float, rotation: Float): DoubleArray {
        return doubleArrayOf(
            sin(Math.toRadians(rotation.toDouble())),
            sin(Math.toRadians(slant.toDouble()))
        )
    }

    /**
     * If the view is attached before init() runs, the attach-time registration finds no listener
     * and does nothing, so init() registers once itself at the end.
     */
    open fun init() {
        mSensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager?
        mSensor = mSensorManager?.getDefaultSensor(Sensor.TYPE_ORIENTATION)
        // Without an orientation sensor the listener stays null, and every later register and
        // unregister call does nothing.
        if (mSensor == null) {
            mIsSupportSensor = false
        } else {
            mIsSupportSensor = true
            mSensorEventListener = object : SensorEventListener {
                override fun onSensorChanged(event: SensorEvent) {
                    sensorChanged(event)
                }

                override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}
            }
            re()
        }
    }

    /**
     * Tying registration to attach and detach keeps the listener off the sensor while the view is
     * out of a window.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        registerListener(true)
    }

    override fun onDetachedFromWindow() {
        registerListener(false)
        super.onDetachedFromWindow()
    }

    /**
     * 注册传感器监听
     */
    protected fun re() {
        // A missing manager, sensor or listener skips registration silently.
        if (mIsSupportSensor && mSensorManager != null && mSensorEventListener != null && mSensor != null) {
            mSensorManager?.registerListener(
                mSensorEventListener,
                mSensor,
                SensorManager.SENSOR_DELAY_GAME
            )
        }
    }

    fun registerListener(isRegister: Boolean) {
        try {
            if (isRegister) {
                re()
            } else {
                unre()
            }
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    /**
     * 解除传感器监听
     */
    protected fun unre() {
        try {
            if (mIsSupportSensor) {
                if (mSensorManager != null && mSensorEventListener != null) {
                    // unregisterListener with only the listener removes it from every sensor it
                    // was registered for.
                    mSensorManager!!.unregisterListener(mSensorEventListener)
                }
            }
        } catch (e: Exception) {
            e.localizedMessage
        }
    }
}
