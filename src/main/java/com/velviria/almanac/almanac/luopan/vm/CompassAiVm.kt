/*
 * Holds the state of a compass screen as LiveData. It downloads an encrypted list of compass
 * analysis entries and splits it into direction entries and reading entries. On each heading
 * change it rewrites every entry's itemPos for the heading and itemLoc for the opposite heading.
 * loadCompassParseData must have run before onDegreeChange or getDirectionText give anything
 * useful. The picked compass also has its image loaded as a Bitmap, and a given View can be saved
 * to the gallery as a JPEG after a permission check.
 */
package com.velviria.almanac.almanac.luopan.vm

import android.graphics.Bitmap
import android.os.Build
import android.view.View
import androidx.core.view.drawToBitmap
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.bean.CompassParseData
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.base.bean.Compass
import com.velviria.almanac.coroutine.other.onCheckError
import com.velviria.almanac.coroutine.other.onCheckSuccess
import com.velviria.almanac.expansion.ToastUtils
import com.velviria.almanac.mvp.exception.DataCheckException
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.system.PermissionLauncher
import com.velviria.almanac.utils.FileUtils
import com.velviria.almanac.utils.Utils
import com.lzy.okgo.OkGo
import app.json.JsonStreamCallback
import oms.mmc.util.AesCryptoUtils
import java.io.BufferedOutputStream
import java.math.RoundingMode
import java.text.DecimalFormat
import kotlin.math.floor

class CompassAiVm : LoadingViewModel() {
    /**
     * Set by onPickerCompassChange; savePicture does nothing while it is null.
     */
    val currentCompass = MutableLiveData<Compass>()
    val currentCompassBitmap = MutableLiveData<Bitmap>()

    /**
     * Entries from index 4 onward of the downloaded list; the first four go to
     * directionAnalyseData.
     */
    val compassAnalyseData = MutableLiveData<List<CompassParseData>>()
    val directionAnalyseData = MutableLiveData<List<CompassParseData>>()

    /**
     * From API 33 on, read access to media images is requested; older versions ask for external
     * storage write access.
     */
    private val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        arrayOf(android.Manifest.permission.READ_MEDIA_IMAGES)
    } else {
        arrayOf<String>(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /**
     * Index 0 gives itemPos with the heading, 1 gives itemPos with the opposite heading, and any
     * other index gives just itemPos. An index past the end of the list throws and ends in the
     * catch, which yields null. With no list loaded, indices 0 and 1 yield text containing "null".
     */
    fun getDirectionText(degree: Float, index: Int): String? {
        return try {
            val data = directionAnalyseData.value?.get(index)
            when (index) {
                0 -> "${data?.itemPos}  ${getNoMoreThanTwoDigits(degree)}°"
                1 -> {
                    var currentDegree = degree
                    // 计算出相反的 degree 值 (±180)
                    currentDegree = if (currentDegree > 180) {
                        // For heading 200 this gives 20, for 30 it gives 210, and exactly 180
                        // gives 360.
                        currentDegree - 180
                    } else {
                        currentDegree + 180
                    }
                    "${data?.itemPos}  ${getNoMoreThanTwoDigits(currentDegree)}°"
                }

                else -> data?.itemPos
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }

    fun loadCompassParseData() {
        doUILaunch {
            loading()
            doIOResult {
                val api = ApiClient.luoPanApi + "/luopan/smart/disk"
                // The encryption helper may return null, in which case the request goes out with
                // no query parameters.
                val params = ApiClient.encryptionForHttpParams(HttpParams())
                val request = OkGo.get<BaseBean<String>>(api)
                if (params != null)
                    request.params(params)
                request.cacheMode(CacheMode.VALID_FOR_TODAY)
                request.cacheTime(2)
                request.converter(JsonStreamCallback<BaseBean<String>>(object :
                    TypeToken<BaseBean<String>>() {

                }.type))
                // Executes the request synchronously and waits for the response.
                val response = request.adapt().execute()
                if (response?.isSuccessful == true) {
                    val body = response.body() as BaseBean<*>
                    // The data field is an AES-encrypted string, decrypted here and then parsed as
                    // a JSON list of CompassParseData.
                    val data = AesCryptoUtils.decrypt(body.data as String?)
                    val listType = object : TypeToken<List<CompassParseData>>() {}.type
                    // An empty decryption result and a Gson parse failure both leave list null.
                    // That falls through to a DataCheckException with the server message and code
                    // 1006.
                    val list = if (data.isNullOrEmpty()) null else try {
                        Gson().fromJson<List<CompassParseData>>(data, listType)
                    } catch (e: Exception) {
                        null
                    }
                    if (list != null) {
                        return@doIOResult list
                    }
                    throw DataCheckException(body.msg ?: "", 1006)
                } else {
                    // A failed HTTP response rethrows its own exception, or UnknownError when none
                    // is attached.
                    throw response?.exception ?: UnknownError()
                }
            }.onCheckSuccess {
                // With four or fewer entries, compassAnalyseData ends up empty.
                val dirData = arrayListOf<CompassParseData>()
                val parseData = arrayListOf<CompassParseData>()
                // 前面有4条为“位置”信息，其余为“解”信息
                it.forEachIndexed { index, compassParseData ->
                    if (index < 4) {
                        dirData.add(compassParseData)
                    } else {
                        parseData.add(compassParseData)
                    }
                }

                directionAnalyseData.value = dirData
                compassAnalyseData.value = parseData

                // Reached only on success; errors go to pullErrorConsumer().
                loadingSuccess()
            }?.onCheckError(pullErrorConsumer())
        }
    }

    /**
     * Mutates each entry in place, then assigns the same list back so observers are notified. With
     * no list loaded, an empty list is posted instead.
     */
    fun onDegreeChange(degree: Float) {
        directionAnalyseData.value?.forEach {
            // 计算出相反的 degree 值 (±180)
            var currentDegree = degree
            // itemPos is looked up at the heading and itemLoc at the opposite heading; 30 gives
            // lookups at 30 and 210.
            it.itemPos = getItemFromDegree(currentDegree, it)

            currentDegree = if (currentDegree > 180) {
                currentDegree - 180
            } else {
                currentDegree + 180
            }
            it.itemLoc = getItemFromDegree(currentDegree, it)
        }
        directionAnalyseData.value = directionAnalyseData.value ?: arrayListOf()

        compassAnalyseData.value?.forEach {
            // 计算出相反的 degree 值 (±180)
            var currentDegree = degree
            it.itemPos = getItemFromDegree(currentDegree, it)

            currentDegree = if (currentDegree > 180) {
                currentDegree - 180
            } else {
                currentDegree + 180
            }
            it.itemLoc = getItemFromDegree(currentDegree, it)
        }
        compassAnalyseData.value = compassAnalyseData.value ?: arrayListOf()
    }

    /**
     * Maps a degree to a label by the entry's rule. "range" picks from range_items by boundary,
     * "step" picks from items by fixed-width sectors, and "step_and_range" joins both with a
     * space. Unknown rules, missing indices and exceptions fall back to "未知".
     */
    private fun getItemFromDegree(degree: Float, info: CompassParseData): String {
        var item: String? = "未知"
        when (info.rule) {
            "range" -> {
                try {
                    item = info.range_items.getOrNull(getRangeRuleIndex(degree, info.range))
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
                if (item == null) {
                    return "未知"
                }
            }

            "step" -> {
                try {
                    item = info.items.getOrNull(getStepRuleIndex(degree, info.start, info.step))
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
                if (item == null) {
                    return "未知"
                }
            }

            "step_and_range" -> {
                var stepItem: String? = null
                try {
                    stepItem = info.items.getOrNull(getStepRuleIndex(degree, info.start, info.step))
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
                if (stepItem == null) stepItem = "未知"

                // The range lookup uses the offset inside the current step sector, not the raw
                // degree. With start 15 and step 30, degree 100 gives (100 - 15) % 30 = 25, and
                // degree 10, which is below start, gives 10 + 15 = 25.
                val cacheStep = info.start
                var currentData = degree
                // 以 cacheStep 为界，后续进行循环，取余
                currentData = if (currentData < cacheStep) {
                    degree + cacheStep
                } else {
                    (degree - cacheStep) % info.step
                }
                var rangeItem: String? = null
                try {
                    rangeItem = info.range_items.getOrNull(getRangeRuleIndex(currentData, info.range))
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
                if (rangeItem == null) rangeItem = "未知"

                // A failed half shows as "未知" while the other half is kept.
                item = "$stepItem $rangeItem"
            }

            else -> return "未知"
        }
        return item ?: "未知"
    }

    /**
     * Returns the index of the last boundary at or below the degree. For range [0, 90, 180, 270]
     * and degree 100 it stops at 180 and returns 1. A degree below the first boundary gives -1,
     * which getOrNull turns into "未知". A degree at or past every boundary gives the last index.
     */
    private fun getRangeRuleIndex(degree: Float, range: List<Float>): Int {
        range.forEachIndexed { index, item ->
            if (degree < item) {
                return index - 1
            }
        }
        return range.size - 1
    }

    /**
     * With start 0 the sector is degree / step floored, so degree 100 and step 30 give 3.
     * Otherwise sector 0 wraps around 0°, covering degrees below start and from 360 - start up,
     * and later sectors count from start. With start 15 and step 30, degree 100 gives floor(85 /
     * 30) + 1 = 3, while 10 and 350 both give 0.
     */
    private fun getStepRuleIndex(degree: Float, start: Float, step: Float): Int {
        return if (start == 0f) {
            floor(degree / step).toInt()
        } else {
            if (
                degree < start ||
                degree >= (360 - start)
            ) {
                0
            } else {
                var currDegree = degree - start
                var itemPosition = floor(currDegree / step).toInt()
                itemPosition += 1
                itemPosition
            }
        }
    }

    /**
     * Publishes the picked compass at once and loads its img through Glide's blocking get(); a
     * null img loads an empty string. Only a successful load updates currentCompassBitmap, so
     * after a failure the previous bitmap stays in place.
     */
    fun onPickerCompassChange(compass: Compass) {
        currentCompass.value = compass

        doUILaunch {
            doIOResult {
                Glide.with(Utils.getApp()).asBitmap()
                    .load(compass.img ?: "")
                    .submit()
                    .get()
            }.onCheckSuccess {
                currentCompassBitmap.value = it
            }
        }
    }

    /**
     * The permission callback ignores a null state and saves only when isPermissionOpen is true.
     */
    fun savePicture(launcher: PermissionLauncher, view: View) {
        if (currentCompass.value == null) return

        launcher.launch(
            permissions
        ) { state ->
            if (state == null) return@launch
            val checkActivity = ToastUtils.getActivity(view.context)
            // Without a resolvable Activity the dialog check is skipped and control falls through
            // to the isPermissionOpen test.
            if (checkActivity != null && state.isNeverDenied(checkActivity)) {
                // 被拒绝了授权
                state.showDeniedDialog(checkActivity)
                return@launch
            }

            if (state.isPermissionOpen) {
                saveBitmapToGallery(view)
            }
        }
    }


    private fun saveBitmapToGallery(view: View) {
        // A null target Uri returns before any coroutine starts.
        val path = FileUtils.getPicturesUri() ?: return
        doUILaunch {
            // drawToBitmap throws if the View has not been laid out yet.
            val bitmap = view.drawToBitmap()
            doIOResult {
                // Writes a JPEG at quality 100 to the content Uri. use closes the stream even if
                // compress throws, and any error is shown as a toast with the throwable's text.
                BufferedOutputStream(
                    Utils.getApp().contentResolver.openOutputStream(
                        path
                    )
                ).use { bos ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
                    bos.flush()
                }
                path
            }.onCheckSuccess {
                ToastUtils.showToast(R.string.base_bitmap_save_success)
            }?.onCheckError { throwable ->
                ToastUtils.showToast(throwable.toString())
            }
        }
    }

    /**
     * Created on the first call and reused afterwards.
     */
    private var format: DecimalFormat? = null
    private fun getNoMoreThanTwoDigits(value: Float): String {
        var format = this.format
        if (format == null) {
            // FLOOR truncates instead of rounding, and "##" drops trailing zeros, so 12.349 gives
            // "12.34" and 90.0 gives "90".
            format = DecimalFormat("0.##").apply {
                roundingMode = RoundingMode.FLOOR
            }
            this.format = format
        }
        return format.format(value) ?: ""
    }
}
