/*
 * Reads device orientation for a compass and reports heading, pitch and roll to callbacks. As a
 * lifecycle observer it picks sensors in onCreate, registers them in onResume and unregisters them
 * in onPause. The source comes from a stored preference; with none stored, an online config flag
 * selects the legacy orientation sensor, and otherwise the rotation vector sensor is used, falling
 * back to an accelerometer and magnetometer pair. Each event is turned into degrees, kept in the
 * mLast fields and passed to sensorChangeCallback and sensorPosChangeCallback. The companion
 * object stores the preference and shows a dialog for picking it.
 */
package oms.mmc.fortunetelling.independent.base.utils

import android.app.Activity
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Handler
import android.os.Looper
import android.os.SystemClock

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.talvavan.pay.ToastHelper
import com.lxj.xpopup.impl.BottomListPopupView

import app.analytics.sdk.OnlineConfigManager

import ok.AppConfig

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import kotlin.math.sin

import org.json.JSONObject

open class BaseCompassSensorManager(private val activity: Activity) : SensorEventListener, DefaultLifecycleObserver {
    private var mSensorManager: SensorManager? = null

    /** 是否支持传感器  */
    var mIsSupportSensor = false

    /** 下次界面刷新的时间  */
    private var compassUpdateNextTimestamp: Long = 0

    /**
     * 旋转向量传感器
     */
    private var compassSensor: Sensor? = null

    /**
     * 年老的 传感器
     */
    private var orientationSensor: Sensor? = null

    private var magneticFieldSensor: Sensor? = null //磁场传感器
    private var gravitySensor: Sensor? = null //重力传感器

    /**
     * Heading in degrees kept within 0..360; mLastSlant and mLastRotation are pitch and roll in
     * degrees with their signs kept.
     */
    var mLastDegree = 0f
    var mLastSlant = 0f

    var mLastRotation = 0f

    /**
     * Receives heading, slant and rotation in degrees after every processed event.
     */
    @JvmField
    var sensorChangeCallback: ((Float, Float, Float) -> Unit)? = null
    /**
     * Receives the heading plus the sines of roll then pitch; for example, a roll of 30 degrees
     * puts 0.5 in the first slot.
     */
    @JvmField
    var sensorPosChangeCallback: ((Float, DoubleArray) -> Unit)? = null
    /**
     * Non-null only after a rotation vector event; updateOrientationAngles then uses it instead of
     * the accelerometer and magnetometer arrays.
     */
    private var rotationVectorValue: FloatArray? = null
    /**
     * Low-pass filtered readings that start from zeros, so the first results converge over several
     * events.
     */
    private var gravityValues = FloatArray(3)
    private var magneticValues = FloatArray(3)
    private val orientationAngles = FloatArray(3)
    /**
     * Reused buffer, so an array returned from it by getRotationVectorFromSensorEvent is
     * overwritten by the next long event.
     */
    private val truncatedRotationVectorValue = FloatArray(4)
    private val rotationMatrix = FloatArray(9)
    private val handle = Handler(Looper.getMainLooper())
    /**
     * -1 means no stored choice; otherwise it holds a Sensor type constant saved by
     * setUseSensorType.
     */
    private var useSensorType = -1

    /**
     * Fills the sensor fields that onResume registers, so it must run first; onCreate calls it.
     * When no usable source exists, it returns false and schedules the unsupported notice.
     */
    fun checkIsSupportSensor(): Boolean {
        mSensorManager = activity.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        useSensorType = getUseSensorType()

        if (useSensorType == -1) {
            //未定义传感器类型（读取线上配置）
            val useOldSensor = useOrientationSensor()
            if (useOldSensor) {
                orientationSensor = mSensorManager?.getDefaultSensor(Sensor.TYPE_ORIENTATION)
            } else {
                // Only a missing rotation vector sensor leads to the accelerometer and
                // magnetometer pair.
                compassSensor = mSensorManager?.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)
                if (compassSensor == null) {
                    gravitySensor = mSensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
                    magneticFieldSensor = mSensorManager?.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
                }
            }
        } else {
            //用户定义了传感器（获取传感器类型）
            getDebugSensor(useSensorType)
        }
        // True if a single-source sensor was found, or both sensors of the accelerometer and
        // magnetic pair, since onResume registers that pair only when both exist.
        val supported = compassSensor != null || orientationSensor != null || (gravitySensor != null && magneticFieldSensor != null)
        if (!supported) {
            onUnSupportSensor()
        }
        return supported
    }

    /**
     * @param useSensorType 定义的传感器类型
     */
    private fun getDebugSensor(useSensorType: Int) {
        // A stored choice gets no fallback: if that hardware is missing, support is reported
        // false. Any other value leaves every field null, which also gives false.
        when (useSensorType) {
            Sensor.TYPE_ORIENTATION -> {
                orientationSensor = mSensorManager?.getDefaultSensor(Sensor.TYPE_ORIENTATION)
            }
            Sensor.TYPE_ROTATION_VECTOR -> {
                compassSensor = mSensorManager?.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)
            }
            // Either constant selects the pair, because a heading needs both readings.
            Sensor.TYPE_MAGNETIC_FIELD, Sensor.TYPE_ACCELEROMETER -> {
                gravitySensor = mSensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
                magneticFieldSensor = mSensorManager?.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
            }
        }
    }

    /**
     * Parses the online config as JSON and returns its isOldSensor flag; unparsable config or a
     * missing key yields false.
     */
    private fun useOrientationSensor(): Boolean {
        val key = OnlineConfigManager.getInstance().getKey(AppConfig.COMPASS_SENSOR_CONFIG,
                AppConfig.COMPASS_SENSOR_CONFIG_VALUE)
        try {
            val jsonObject = JSONObject(key)
            return jsonObject.optBoolean("isOldSensor", false)
        } catch (e: Exception) {
        }
        return false

    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    /**
     * Rotation vector events recompute at once. Accelerometer and magnetometer events share one 50
     * ms throttle timestamp, so either source triggers at most one recompute per interval.
     */
    override fun onSensorChanged(event: SensorEvent) {
        if (event.sensor.type == Sensor.TYPE_ROTATION_VECTOR) {
            rotationVectorValue = getRotationVectorFromSensorEvent(event)
            updateOrientationAngles()
        } else if (event.sensor.type == Sensor.TYPE_ACCELEROMETER) {
            gravityValues = lowPassFilter(getRotationVectorFromSensorEvent(event), gravityValues)
            val now = SystemClock.elapsedRealtime()
            if (now >= compassUpdateNextTimestamp) {
                updateOrientationAngles()
                compassUpdateNextTimestamp = now + COMPASS_UPDATE_RATE_MS
            }
        } else if (event.sensor.type == Sensor.TYPE_MAGNETIC_FIELD) {
            magneticValues = lowPassFilter(getRotationVectorFromSensorEvent(event), magneticValues)
            val now = SystemClock.elapsedRealtime()
            if (now >= compassUpdateNextTimestamp) {
                updateOrientationAngles()
                compassUpdateNextTimestamp = now + COMPASS_UPDATE_RATE_MS
            }
        } else if (event.sensor.type == Sensor.TYPE_ORIENTATION) {
            updateOrientationOfOldSensor(event)
        }
    }

    /**
     * Rotation vector events may carry more than four values; these are cut to the first four in
     * the shared buffer. Arrays of four or fewer are returned as the event's own array.
     */
    private fun getRotationVectorFromSensorEvent(event: SensorEvent): FloatArray {
        var rotationValues = event.values
        if (rotationValues.size > 4) {
            // Only the first 4 values of the rotation vector are used.
            System.arraycopy(rotationValues, 0, truncatedRotationVectorValue, 0, 4)
            rotationValues = truncatedRotationVectorValue
        }
        return rotationValues
    }

    /**
     * Exponential smoothing with ALPHA 0.2, written into smoothedValues in place; for example, a
     * smoothed 10 and a new 20 give 10 + 0.2 × 10 = 12.
     */
    private fun lowPassFilter(newValues: FloatArray, smoothedValues: FloatArray?): FloatArray {
        if (smoothedValues == null) {
            return newValues
        }
        for (i in newValues.indices) {
            smoothedValues[i] = smoothedValues[i] + ALPHA * (newValues[i] - smoothedValues[i])
        }
        return smoothedValues
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        mIsSupportSensor = checkIsSupportSensor()
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    /**
     * Unregisters every sensor held by this listener, so no callbacks arrive while paused.
     */
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        if (mIsSupportSensor) {
            mSensorManager?.unregisterListener(this)
        }
    }

    /**
     * Registers one source by priority: legacy orientation, then rotation vector, then the
     * accelerometer and magnetometer pair, only when both exist.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        if (mIsSupportSensor) {
            mSensorManager?.apply {
                if (orientationSensor != null) {
                    registerListener(this@BaseCompassSensorManager, orientationSensor,
                            SENSOR_DELAY)
                } else {
                    if (compassSensor != null) {
                        registerListener(this@BaseCompassSensorManager, compassSensor, SENSOR_DELAY)
                    } else {
                        // Local copies let the null checks smart-cast the mutable fields.
                        val gravitySensor = gravitySensor
                        val magneticFieldSensor = magneticFieldSensor
                        if (gravitySensor != null && magneticFieldSensor != null) {
                            registerListener(this@BaseCompassSensorManager, gravitySensor, SENSOR_DELAY)
                            registerListener(this@BaseCompassSensorManager, magneticFieldSensor,
                                    SENSOR_DELAY)
                        }
                    }
                }
            }
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    /**
     * Recomputes mLastDegree from the current orientation angles.
     */
    private fun updateOrientationAngles() {
        // The elvis branch runs only while no rotation vector has arrived, building the matrix
        // from the filtered gravity and magnetic readings.
        rotationVectorValue?.let {
            SensorManager.getRotationMatrixFromVector(rotationMatrix, it)
        } ?: SensorManager.getRotationMatrix(rotationMatrix, null,
                gravityValues, magneticValues)
        // Fills azimuth, pitch and roll in radians; azimuth spans -π to π.
        SensorManager.getOrientation(rotationMatrix, orientationAngles)
        var degrees = Math.toDegrees(orientationAngles[0].toDouble()).toFloat() // orientation
        var slant = Math.toDegrees(orientationAngles[1].toDouble()).toFloat() // inclination
        var rotation = Math.toDegrees(orientationAngles[2].toDouble()).toFloat() // roll
        // Maps a negative azimuth into 0..360, so -90 becomes 270; pitch and roll keep their
        // signs.
        if (degrees < 0.0f) {
            degrees += 360f
        }
        mLastDegree = degrees
        mLastSlant = slant
        mLastRotation = rotation
        callbackValues()
    }

    private fun callbackValues() {
        sensorChangeCallback?.invoke(mLastDegree, mLastSlant, mLastRotation)
        sensorPosChangeCallback?.invoke(mLastDegree, doubleArrayOf(
                sin(Math.toRadians(mLastRotation.toDouble())),
                sin(Math.toRadians(mLastSlant.toDouble())))
        )
    }

    /**
     * 更新兼容的传感器值
     */
    private fun updateOrientationOfOldSensor(event: SensorEvent) {
        // Edits the event's own values array in place before copying the readings out.
        val values = event.values
        // Wraps the heading into 0..360, so -10 becomes 350 and 370 becomes 10.
        if (values[0] < 0) {
            values[0] += 360f
        }
        if (values[0] > 360.0f) {
            values[0] -= 360.0f
        }
        mLastDegree = values[0].toFloat()
        val degree = mLastDegree
        mLastSlant = values[1].toFloat()
        mLastRotation = values[2].toFloat()
        sensorChangeCallback?.invoke(degree, mLastSlant, mLastRotation)
        sensorPosChangeCallback?.invoke(mLastDegree,
                doubleArrayOf(sin(Math.toRadians(mLastRotation.toDouble())),
                        sin(Math.toRadians(mLastSlant.toDouble())))
        )
    }

    private fun onUnSupportSensor() {
        // Runs after 1500 ms and is skipped if the activity is finishing by then.
        handle.postDelayed({
            if (!activity.isFinishing) {
                activity.runOnUiThread { onUnSupport() }
            }
        }, 1500)
    }

    /**
     * 不支持的时候显示的toast
     */
    protected open fun onUnSupport() {
        // Default notice; subclasses can override onUnSupport to replace it.
        ToastHelper.show(activity, "您的设备不支持陀螺仪无法使用该功能，您可以用家人或者朋友的手机试试。")
    }

    companion object {
        /**
         * Minimum gap, in milliseconds, between recomputes from the accelerometer and
         * magnetometer.
         */
        private const val COMPASS_UPDATE_RATE_MS = 50
        private const val SENSOR_DELAY = SensorManager.SENSOR_DELAY_GAME
        private const val ALPHA = 0.2f
        /**
         * Preference key for the stored sensor choice.
         */
        private const val USE_SENSOR_TYPE = "use_sensor_type"

        @JvmStatic
        fun getUseSensorType(): Int {
            // Returns -1 when nothing is stored, which selects the config-driven default.
            return SpUtils.getData(USE_SENSOR_TYPE, -1)
        }

        @JvmStatic
        fun setUseSensorType(useSensorType: Int) {
            SpUtils.saveData(USE_SENSOR_TYPE, useSensorType)
        }

        @JvmStatic
        fun showUseSensorTypeDialog(context: Context) {
            // Lists the four SensorType names in position order and pre-checks the stored choice.
            // The preference is read only in checkIsSupportSensor, so a change affects managers
            // created afterwards.
            val bottomListPopupView = BottomListPopupView(context, 0, 0)
            bottomListPopupView.run {
                setStringData("选择传感器类型", arrayOf(SensorType.DEFAULT_SENSOR_TYPE.sName,
                        SensorType.ORIENTATION_SENSOR_TYPE.sName,
                        SensorType.ROTATION_VECTOR_SENSOR_TYPE.sName,
                        SensorType.ACCELEROMETER_MAGNETIC_SENSOR_TYPE.sName), IntArray(0))
                setOnSelectListener { position, text ->
                    onSensorTypeSelected(context, position, text)
                }
                setCheckedPosition(getPositionOfType(getUseSensorType()))
                showNow()
            }
        }

        /**
         * Returns the position of the entry whose type matches, or 0 (the default entry) when none
         * does; for example, TYPE_ROTATION_VECTOR gives 2.
         */
        private fun getPositionOfType(type: Int): Int {
            var p = 0
            SensorType.values().forEach {
                if (type == it.type){
                    p = it.position
                }
                return@forEach
            }
            return p
        }

        /**
         * Maps the picked label back to its type and stores that type.
         */
        private fun onSensorTypeSelected(context: Context, position: Int, text: String) {
            val selectedSensorType = findSensorTypeByName(text)
            setUseSensorType(selectedSensorType.type)
            ToastHelper.show(context, "切换传感器类型成功，将会在重启软件之后生效")
        }

        /**
         * An unknown label falls back to DEFAULT_SENSOR_TYPE, which stores -1.
         */
        private fun findSensorTypeByName(name: String): SensorType {
            var sensorType: SensorType = SensorType.DEFAULT_SENSOR_TYPE
            SensorType.values().forEach {
                if (name == it.sName) {
                    sensorType = it
                }
            }
            return sensorType
        }

    }

    /**
     * Each position must match the entry's index in the dialog list. The type is the stored Sensor
     * constant, where -1 means default and TYPE_ACCELEROMETER stands for the accelerometer and
     * magnetometer pair.
     */
    enum class SensorType constructor(val sName: String, val type: Int, val position: Int) {
        /**
         * 默认类型
         */
        DEFAULT_SENSOR_TYPE("默认传感器类型", -1, 0),

        /**
         * 水平传感器类型（旧版API）
         */
        ORIENTATION_SENSOR_TYPE("水平传感器类型（旧版API）", Sensor.TYPE_ORIENTATION, 1),

        /**
         * 旋转向量传感器类型
         */
        ROTATION_VECTOR_SENSOR_TYPE("旋转向量传感器类型", Sensor.TYPE_ROTATION_VECTOR, 2),

        /**
         * 加速度和磁场传感器类型
         */
        ACCELEROMETER_MAGNETIC_SENSOR_TYPE("加速度和磁场传感器类型", Sensor.TYPE_ACCELEROMETER, 3);
    }
}
