/*
 * A view model for a compass screen that does four jobs. It turns the day's almanac data into five
 * direction angles, maps compass azimuths to named directions, loads compass list data from the
 * network into LiveData, and owns one orientation sensor listener. registerSensorListener keeps
 * the manager and listener in fields and clears any earlier listener first, so at most one stays
 * registered until onCleared removes it. The two string arrays are read from app resources when
 * the view model is constructed, and the azimuth-mapping methods index into them.
 */
package com.velviria.almanac.almanac.vm

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

import androidx.lifecycle.MutableLiveData

import app.json.JsonStreamCallback

import com.google.gson.reflect.TypeToken
import com.velviria.alg.huangli.core.HuangLiFactory
import com.velviria.almanac.base.R
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.AudioSource
import com.velviria.almanac.base.bean.LuoPanBean
import com.velviria.almanac.coroutine.other.checkResult
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.utils.Utils

import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.Calendar

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.suspendCancellableCoroutine

class LuoPanViewModel : LoadingViewModel() {

    val audiosLiveData = MutableLiveData<List<AudioSource>>()
    val luoPanLiveData = MutableLiveData<List<LuoPanBean.LuoPan>>()

    private var sensorManager: SensorManager? = null
    private var orientationListener: SensorEventListener? = null

    /**
     * Returns angles in degrees in this order: caishen, xishen, fushen, shanggui, yingSun. Four
     * come from one DATA_FANWEI row, chosen by cyclicalDay % 10, at entries 4, 3, 0 and 2. The
     * fifth comes from DATA_FANWEI_SHENGMEN[cyclicalDay].
     */
    fun getFangWeiArray(context: Context, calendar: Calendar): IntArray {
        val fangwei = IntArray(5)

        //获取当天黄历
        val huangli = AlmanacDataProvider.getFullData(context, calendar)
        val dizhiIndex = huangli.cyclicalDay
        val list = HuangLiFactory.DATA_FANWEI[dizhiIndex % 10]

        val caishen = getFangWei(list[4])//天神是财神，获取财神位
        val xishen   = getFangWei(list[3])
        val fushen = getFangWei(list[0])

        val shangGuiIndex = HuangLiFactory.DATA_FANWEI_SHENGMEN[dizhiIndex]

        val shanggui = getFangWei(shangGuiIndex)
        val yingSun = getFangWei(list[2])

        // getFangWei(Int) returns 0 to 7, so every angle is a multiple of 45 from 0 to 315. For
        // example, a field of 1 maps to 5 and gives 225.
        fangwei[0] = caishen * 45
        fangwei[1] = xishen * 45
        fangwei[2] = fushen * 45
        fangwei[3] = shanggui * 45
        fangwei[4] = yingSun * 45

        return fangwei
    }

    /**
     * 得到方位  (天干节入数组中的下标)
     */
    private fun getFangWei(field: Int): Int {
        // For inputs 0 through 8 this equals (field + 4) mod 8: 0 and 8 stay at 4 and 4 becomes 0.
        // Any other input also falls back to 4.
        var ft = 4
        when (field) {
            1 -> ft = 5
            2 -> ft = 6
            3 -> ft = 7
            4 -> ft = 0
            5 -> ft = 1
            6 -> ft = 2
            7 -> ft = 3
        }
        return ft
    }

    /**
     * fangweiArray is indexed 0 to 23 and fangxiangArray 0 to 7, so the resources need at least
     * that many entries.
     */
    private val fangweiArray = Utils.getApp().resources.getStringArray(R.array.alc_luopan_fangwei)
    private val fangxiangArray = Utils.getApp().resources.getStringArray(R.array.alc_luopan_fangxiang)

    /**
     * Maps the azimuth to one of the 24 directions in steps of 15°, starting at 7.5°.
     *
     * @param orientation  0～360
     * @return 方向
     */
    fun getFangWei(orientation: Float): String {
        // Each of the 24 sectors spans 15°, with sector 0 centred on north. Examples: 30° gives
        // offset 22.5, quotient 1, any positive remainder bumps it to 2. 355° gives 24, which
        // wraps to 0. A remainder of exactly 0 does not bump the index.
        val offset = orientation - 7.5
        var result = (offset / 15).toInt()
        if (offset % 15 > 0) {
            result++
        }
        // Readings below 7.5° give a negative offset. Its truncated quotient is 0 and its
        // remainder is negative, so 3° ends at index 0 without this check.
        if (result > 23 || result < 0) {
            result = 0
        }
        return fangweiArray[result]
    }

    /**
     * Returns one of eight direction names followed by the raw angle, formatted with up to two
     * decimals and rounded half-up, so 123.456 shows as 123.46.
     */
    fun getDirection(orientation: Float): String {
        val offset = (orientation - 22.5).toFloat()
        // Eight 45° sectors. Example: 100° gives offset 77.5, quotient 1, remainder 32.5, so index
        // 2. Readings above 337.5° reach 8 and wrap to 0.
        var value = (offset / 45f).toInt()
        value      = if (offset % 45f > 0) {
            value + 1
        } else {
            value
        }
        // Readings under 22.5° give a negative offset. For example, 10° gives -12.5, which
        // truncates to 0 and keeps index 0; coerceAtLeast keeps the index non-negative.
        return fangxiangArray[0.coerceAtLeast(value % 8)] + " " + Utils.getApp().getString(
            R.string.alc_luopan_fangwei_jiaodu,
            DecimalFormat("0.##").apply { roundingMode = RoundingMode.HALF_UP }.format(orientation.toDouble())
        )
    }

    /**
     * Sends the request with parameter "1" inside doIOResult and runs it with a blocking
     * execute(). On success it publishes the list and marks loading as done; errors go to
     * pullErrorConsumer().
     */
    fun loadLuoPan() {
        doUILaunch {
            doIOResult {
                val request = ApiClient.getLuoPanList<LuoPanBean>("1")
                suspendCancellableCoroutine<LuoPanBean> { continuation ->
                    request.converter(JsonStreamCallback<LuoPanBean>(object : TypeToken<LuoPanBean>() {}.type))
                    val response = request.adapt().execute()
                    if (response != null && response.isSuccessful) {
                        continuation.resume(response.body())
                    } else {
                        // A null response, or a failed one that carries no exception, resumes with
                        // UnknownError.
                        continuation.resumeWithException(response?.exception ?: UnknownError())
                    }
                }
            }.checkResult({
                luoPanLiveData.value = it.data
                loadingSuccess()
            }, pullErrorConsumer())
        }
    }

    override fun onCleared() {
        // The listener is removed before super.onCleared(), so callbacks stop once the view model
        // is cleared.
        unregisterSensorListener()
        super.onCleared()
    }

    private fun unregisterSensorListener() {
        orientationListener?.let { sensorManager?.unregisterListener(it) }
        orientationListener = null
        sensorManager = null
    }

    fun registerSensorListener(mSensorManager: SensorManager, onSensorChanged: (Float, Float, Float) -> Unit) {
        // If the device has no TYPE_ORIENTATION sensor, this returns right after clearing, and
        // both fields stay null.
        unregisterSensorListener()
        val magneticList = mSensorManager.getSensorList(Sensor.TYPE_ORIENTATION)
        if (magneticList.isEmpty()) return
        val listener = OrientationListener(onSensorChanged)
        sensorManager = mSensorManager
        orientationListener = listener
        mSensorManager.registerListener(
            listener,
            mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION),
            SensorManager.SENSOR_DELAY_GAME
        )
    }

    private class OrientationListener(private val onSensorChanged: (Float, Float, Float) -> Unit) : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent) {
            if (event.sensor.type == Sensor.TYPE_ORIENTATION) {/* 0 - 360 取值范围 */
                val values = event.values
                // Wraps the azimuth once into 0 to 360, writing back into the event's own values
                // array before the callback receives azimuth, pitch and roll.
                if (values[0] < 0) {
                    values[0] = 360 + values[0]
                }
                if (values[0] > 360) {
                    values[0] = values[0] - 360
                }
                onSensorChanged.invoke(values[0], values[1], values[2])
            }
        }

        override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        }
    }
}
