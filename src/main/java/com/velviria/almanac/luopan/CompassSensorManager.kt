/*
 * Turns device motion sensor readings into a compass heading, pitch and roll in degrees and hands
 * them to one callback. The chosen sensor type lives in a companion-level LiveData, read once from
 * MmkvStore and shared by every instance. Each instance observes that LiveData and re-registers
 * its sensors when the type changes, while the owner's resume and pause events start and stop
 * listening. Rotation-vector and accelerometer-plus-magnetometer readings are turned into
 * rotationMatrix and then into angles by updateOrientation, while legacy orientation-sensor values
 * are range-corrected and passed straight to the callback. The bottom-list dialog saves the user's
 * pick and pushes it into the LiveData, which triggers that re-registration.
 */
package com.velviria.almanac.luopan

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.lxj.xpopup.impl.BottomListPopupView
import com.velviria.almanac.utils.MmkvStore
import com.velviria.almanac.utils.Utils

/**
 * Sensor registration follows the given owner: it observes the shared type LiveData with this
 * owner and registers on ON_RESUME and unregisters on ON_PAUSE.
 */
class CompassSensorManager(lifecycleOwner: LifecycleOwner) : SensorEventListener {
    /**
     * Heading is in degrees within 0..360, and slant and rotation are pitch and roll in degrees.
     */
    fun interface OrientationCallback {
        fun onResult(orientation: Float, slant: Float, rotation: Float)
    }

    private val sensorManager by lazy { createSensorManager() }
    /**
     * Set by stopListening and cleared by startListening, so a type change made while the owner is
     * paused does not re-register sensors.
     */
    private var paused: Boolean = false

    private var callback: OrientationCallback? = null

    /**
     * 滤波的alpha值
     */
    private val filterAlpha: Float = 0.15f
    /**
     * Smoothed accelerometer state, updated in place by lowPass; it starts at zeros, so early
     * readings climb gradually toward the real values.
     */
    private var accelerometerValues: FloatArray = FloatArray(3)
    private var magnetometerValues: FloatArray = FloatArray(3)

    private val orientationAngles = FloatArray(3)
    /**
     * Holds the first four values of an event whose values array is longer, so it is overwritten
     * on each such event.
     */
    private val scratchValues = FloatArray(4)
    /**
     * A 3x3 row-major matrix written by both the rotation-vector and the
     * accelerometer-magnetometer paths and read by updateOrientation.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    private val rotationMatrix = FloatArray(9)

    companion object {

        private val sensorTypeData =
            MutableLiveData<SensorType>().apply {
                // A stored value that matches no enum type, or a missing one, falls back to
                // DEFAULT_SENSOR_TYPE.
                val sensorTypeValue = MmkvStore.getIntData("use_sensor_type", SensorType.DEFAULT_SENSOR_TYPE.type)
                for (type in SensorType.values()) {
                    if (sensorTypeValue == type.type) {
                        value = type
                        return@apply
                    }
                }
                this.value = SensorType.DEFAULT_SENSOR_TYPE
            }

        @Suppress("unused")
        fun getSensorTypeObserver(): MutableLiveData<SensorType> = sensorTypeData

        private fun createSensorManager() = ContextCompat.getSystemService(Utils.getApp(), SensorManager::class.java)

        // Stopping first clears all registrations, so the new type never stacks on sensors from
        // the old one; stopListening sets paused and startListening clears it again.
        private fun onSensorTypeChanged(self: CompassSensorManager, sensorType: SensorType) {
            if (self.paused) return
            self.stopListening()
            self.startListening()
        }

        // The position argument is not used; the type is found by matching the display text, and
        // it is saved before the LiveData is set so the choice persists.
        private fun onSensorTypeSelected(self: CompassSensorManager, position: Int, text: String?) {
            val sensorType = self.sensorTypeFromName(text)
            MmkvStore.saveData("use_sensor_type", sensorType.type)
            sensorTypeData.value = sensorType
        }
    }


    /**
     * position matches declaration order, which is the row order of the dialog list. A type of -1
     * for the default means no single sensor and selects the fallback chain in startListening.
     */
    enum class SensorType(val sName: String, val type: Int, val position: Int) {
        DEFAULT_SENSOR_TYPE("默认传感器类型", -1, 0),
        ORIENTATION_SENSOR_TYPE("水平传感器（旧版API）", Sensor.TYPE_ORIENTATION, 1),
        ROTATION_VECTOR_SENSOR_TYPE("旋转向量传感器", Sensor.TYPE_ROTATION_VECTOR, 2),
        /**
         * Sensor.TYPE_ACCELEROMETER here stands for the accelerometer and magnetometer pair
         * registered together.
         */
        ACCELEROMETER_MAGNETIC_SENSOR_TYPE("加速度和磁场传感器", Sensor.TYPE_ACCELEROMETER, 3)
        ;
    }

    /**
     * Arrays of four or fewer values are returned as they are. Longer ones are cut to their first
     * four in scratchValues, so the result may be shared and change on the next call.
     */
    private fun getEventValues(event: SensorEvent): FloatArray {
        var values = event.values
        if (values.size > 4) {
            // Only interested in first 4 values
            System.arraycopy(values, 0, scratchValues, 0, 4)
            values = scratchValues
        }
        return values
    }

    /**
     * Exponential smoothing done in place: with alpha 0.15, a cache of 0 and an input of 10 give
     * 1.5, and a second input of 10 gives 2.775. A null cache returns the input unfiltered.
     */
    private fun lowPass(input: FloatArray, cache: FloatArray?): FloatArray {
        if (cache == null) {
            return input
        }

        for (i in input.indices) {
            cache[i] = cache[i] + filterAlpha * (input[i] - cache[i])
        }
        return cache
    }

    init {
        sensorTypeData.observe(lifecycleOwner) { sensorType ->
            onSensorTypeChanged(this, sensorType)
        }


        lifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
            @Suppress("KotlinConstantConditions")
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {

                when (event) {
                    Lifecycle.Event.ON_RESUME -> {
                        startListening()
                    }
                    Lifecycle.Event.ON_PAUSE -> {
                        stopListening()
                    }
                    else -> {
                    }
                }
            }
        })
    }

    /**
     * Needs an exact match with sName; null, empty or unknown text gives DEFAULT_SENSOR_TYPE.
     */
    private fun sensorTypeFromName(text: String?): SensorType {
        if (text == null || text.isEmpty()) {
            return SensorType.DEFAULT_SENSOR_TYPE
        }
        var sensorType: SensorType = SensorType.DEFAULT_SENSOR_TYPE
        for (type in SensorType.values()) {
            if (text == type.sName) {
                return type
            }
        }
        return sensorType
    }

    /**
     * Unregisters this listener from every sensor at once, and marks the manager paused even when
     * no SensorManager is available.
     */
    private fun stopListening() {
        paused = true
        try {
            sensorManager?.unregisterListener(this)
        } catch (e: Throwable) {
        }
    }

    /**
     * The default branch tries the rotation vector first, then the orientation sensor, then the
     * accelerometer and magnetometer pair. The elvis fallback runs only when getDefaultSensor
     * returns null, because registerListener returns a non-null Boolean.
     */
    private fun startListening() {
        paused = false
        val sensorManager = sensorManager ?: return
        when (sensorTypeData.value) {
            // Both sensors must exist; if either is missing, nothing is registered.
            SensorType.ACCELEROMETER_MAGNETIC_SENSOR_TYPE -> {
//                加速器+地磁
                sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)?.let { accelerometer ->
                    sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)?.let { magnetic ->
                        // Register for events.
                        sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME)
                        sensorManager.registerListener(this, magnetic, SensorManager.SENSOR_DELAY_GAME)
                    }
                }
            }
            SensorType.ORIENTATION_SENSOR_TYPE -> {
                sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION)?.let { sensor ->
                    sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME)
                }
            }
            SensorType.ROTATION_VECTOR_SENSOR_TYPE -> {
                sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)?.let { sensor ->
                    sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME)
                }
            }
            else -> {
// 依次尝试旋转向量、方向、加速器+地磁
                sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)?.let { sensor ->
                    sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME)
                } ?: kotlin.run {
                    sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION)?.let { sensor ->
                        sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME)
                    } ?: kotlin.run {
//                加速器+地磁
                        sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)?.let { accelerometer ->
                            sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)?.let { magnetic ->
                                // Register for events.
                                sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME)
                                sensorManager.registerListener(this, magnetic, SensorManager.SENSOR_DELAY_GAME)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Computes the device's orientation based on the rotation matrix.
     */
    private fun updateOrientation() {
        // getOrientation gives radians with azimuth in -π..π; a negative heading is shifted into
        // 0..360, so -90° becomes 270°.
        SensorManager.getOrientation(rotationMatrix, orientationAngles)
        var dAz = Math.toDegrees(orientationAngles[0].toDouble()).toFloat()
        val dPitch = Math.toDegrees(orientationAngles[1].toDouble()).toFloat()
        val dRoll = Math.toDegrees(orientationAngles[2].toDouble()).toFloat()
        if (dAz < 0) dAz += 360f
        callback?.onResult(dAz, dPitch, dRoll)
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    override fun onSensorChanged(event: SensorEvent) {
        when (event.sensor.type) {
            Sensor.TYPE_ROTATION_VECTOR -> {
                // Calculate the rotation matrix.
                val rotationVector = getEventValues(event)
                SensorManager.getRotationMatrixFromVector(rotationMatrix, rotationVector)
                updateOrientation()
            }
            // Each accelerometer or magnetometer event rebuilds the matrix from the latest
            // smoothed value of both, so until the other sensor reports, its values are still
            // zeros.
            Sensor.TYPE_ACCELEROMETER -> {
                val filterValues = lowPass(getEventValues(event), accelerometerValues)
                accelerometerValues = filterValues
                // Calculate the rotation matrix.
                SensorManager.getRotationMatrix(rotationMatrix, null, accelerometerValues, magnetometerValues)
                updateOrientation()
            }
            Sensor.TYPE_MAGNETIC_FIELD -> {
                val filterValues = lowPass(getEventValues(event), magnetometerValues)
                magnetometerValues = filterValues
                // Calculate the rotation matrix.
                SensorManager.getRotationMatrix(rotationMatrix, null, accelerometerValues, magnetometerValues)
                updateOrientation()
            }
            Sensor.TYPE_ORIENTATION -> {
                val values = event.values
                // Keeps the heading within 0..360 by editing event.values in place: -30 becomes
                // 330 and 370 becomes 10.
                if (values[0] < 0) {
                    values[0] = 360 + values[0]
                }
                if (values[0] > 360) {
                    values[0] = values[0] - 360
                }
                callback?.onResult(values[0], values[1], values[2])
            }
        }
    }

    /**
     * Only one callback is kept; a later call replaces the earlier one.
     */
    fun registerSensorListener(callback: OrientationCallback) {
        this.callback = callback
    }

    /**
     * Lists the types in enum order and checks the current one. A selection goes through
     * onSensorTypeSelected into the shared LiveData, which restarts listening in every instance
     * observing it.
     */
    fun showUseSensorTypeDialog(context: Context) {
        val popupView = BottomListPopupView(context, 0, 0)
        val sensorTypes = SensorType.values()
        val arrName = sensorTypes.map { it.sName }.toTypedArray()
        popupView.setStringData("选择传感器类型", arrName, IntArray(0))
        popupView.setOnSelectListener { position, text ->
            onSensorTypeSelected(this, position, text)
        }
        popupView.setCheckedPosition(sensorTypeData.value!!.position)
        popupView.showNow()
    }
}
