/*
 * Holds the state of a compass screen as LiveData the screen observes: the almanac for a chosen
 * date, the highlighted direction type, the list of compass skins fetched from a server, and the
 * applied skin with its bitmap. loadCompassData fetches the skin list, picks a requested, saved or
 * first skin, and passes it to onCompassClick. onCompassClick saves that choice and loads its
 * image off the main thread. init stores the skin name that loadCompassData falls back on, so it
 * takes effect only if init runs first. Helper methods turn a heading in degrees into text labels
 * and turn almanac day data into angles.
 */
package com.velviria.almanac.almanac.luopan.vm

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.model.HttpParams
import com.velviria.alg.huangli.core.HuangLi
import com.velviria.alg.huangli.core.HuangLiFactory
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.luopan.LuoPanBuyActivity
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.AudioSource
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.base.bean.Compass
import com.velviria.almanac.base.bean.DirectionType
import com.velviria.almanac.base.bean.getDefaultDialogConfig
import com.velviria.almanac.base.manager.PayManager
import com.velviria.almanac.coroutine.other.checkResult
import com.velviria.almanac.coroutine.other.onCheckSuccess
import com.velviria.almanac.expansion.DateFormatUtils
import com.velviria.almanac.utils.JsonUtils
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.almanac.utils.MmkvStore
import com.velviria.almanac.utils.Utils
import com.umeng.analytics.MobclickAgent
import com.lzy.okgo.OkGo
import almanac.popup.DatePickerWindow
import almanac.router.ModuleRouter
import app.json.JsonStreamCallback
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.Calendar
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import oms.mmc.seltetor.manager.SelteTorManager
import oms.mmc.repository.dto.model.AdBlockModel

/**
 * 罗盘
 */
class CompassViewModel : LoadingViewModel() {

    /**
     * Almanac for the picked date, replaced by onCalendarPicker; the direction descriptions, the
     * date picker and showFeiXingUI read it.
     */
    val almanacData = MutableLiveData<AlmanacData>()
    val audiosLiveData = MutableLiveData<List<AudioSource>>()

    /**
     * Skin list as received; an empty server result is stored as an empty list.
     */
    val compassListData = MutableLiveData<List<Compass>>()
    val pageListData = MutableLiveData<List<AdBlockModel>>()
    val floatingData = MutableLiveData<AdBlockModel>()

    /**
     * Currently applied skin; onCompassClick compares against it by equality to skip re-applying.
     */
    val compassData = MutableLiveData<Compass>()
    val compassBitmap = MutableLiveData<Bitmap>()

    /**
     * Null means no direction is highlighted; onChangeDirection toggles between null and a type.
     */
    val directionData = MutableLiveData<DirectionType>()

    /**
     * Requested skin tag from init, used only while no skin is applied yet.
     */
    private var compassName: String? = null

    /**
     * 加载罗盘可用的数据
     */
    fun loadCompassData() {
        doUILaunch {
            loading()
            // execute() blocks until the response arrives, so the continuation is resumed inside
            // its own block, on the IO dispatcher.
            val listResult = doIOResult {
                val url = "${ApiClient.luoPanApi}/luopan/pic"
                val params = HttpParams().apply {
                    put("channel", "21")
                    put("type", "1")
                }
                val request = OkGo.get<BaseBean<List<Compass>>>(url)
                suspendCancellableCoroutine<BaseBean<List<Compass>>> { continuation ->
                    val type = object : TypeToken<BaseBean<List<Compass>>>() {}.type
                    request.params(params)
                    request.cacheMode(CacheMode.VALID_FOR_TODAY)
                    request.cacheTime(2L)
                    request.converter(JsonStreamCallback<BaseBean<List<Compass>>>(type))
                    val response = request.adapt().execute()
                    // A null response or a failed status resumes with its exception (UnknownError
                    // if none), which reaches pullErrorConsumer instead of the data consumer.
                    if (response != null && response.isSuccessful) {
                        continuation.resume(response.body())
                    } else {
                        continuation.resumeWithException(response?.exception ?: UnknownError())
                    }
                }
            }
            // Null data is treated as an empty list, and loading is marked successful either way.
            listResult.checkResult(dataConsumer { data: List<Compass>? ->
                val list = data ?: emptyList()
                compassListData.value = list
                loadingSuccess()

                // With no skins, the list is published but no skin is applied.
                if (list.isEmpty()) {
                    return@dataConsumer
                }

                // Skin JSON saved by onCompassClick; an empty string or JSON that fails to parse
                // gives null.
                var selected =
                    MmkvStore.getStringData("COMPASS_THEME")?.run {
                        if (isEmpty()) {
                            null
                        } else {
                            try {
                                Gson().fromJson<Compass>(this, object : TypeToken<Compass>() { }.type)
                            } catch (ex: Exception) { null }
                        }
                    }
                // The tag of the applied skin wins over the name passed to init.
                val expected = compassData.value?.tag ?: compassName

                // A tag match wins and ends the loop; until then, a server item with the saved id
                // replaces the saved copy so its current fields are used. E.g. expected "b", saved
                // id 3, list [id 3 tag "a", id 5 tag "b"] ends with id 5.
                for (compass in list) {
                    if (expected == compass.tag) {
                        selected = compass
                        break
                    } else {
                        if (selected?.id == compass.id) {
                            selected = compass
                        }
                    }
                }

                // Falls back to the first item when nothing was selected or PayManager does not
                // report the selection as unlocked.
                val newCompass =
                    if (selected != null && PayManager.isUnLockCompass(selected.tag)) {
                        selected
                    } else {
                        list[0]
                    }

                // Passed as unlocked so it is applied rather than opening the purchase screen.
                onCompassClick(Utils.getApp(), newCompass, true)

            }, pullErrorConsumer())
        }
    }

    fun init(timeInMillis: Long, index: Int, compassName: String?) {
        this.compassName = compassName
        onCalendarPicker(timeInMillis)
        // The index is compared with enum ordinals; any index not matching Yin, Yang, Xi or Sheng
        // gives Cai.
        directionData.value = when (index) {
            DirectionType.Yin.ordinal -> DirectionType.Yin
            DirectionType.Yang.ordinal -> DirectionType.Yang
            DirectionType.Xi.ordinal -> DirectionType.Xi
            DirectionType.Sheng.ordinal -> DirectionType.Sheng
            else -> DirectionType.Cai
        }
    }

    /**
     * 显示弹窗
     */
    fun showDialog(activity: FragmentActivity?) {
        activity ?: return

        val dialogConfig = getDefaultDialogConfig(activity, "huangli_luopan")
        SelteTorManager.showDialog(activity, dialogConfig)
    }

    /**
     * Fixed compass index per type: Yin to Sheng map to 0 to 3 and Cai to 4.
     */
    fun mappingDirectionForCompassIndex(type: DirectionType): Int {
        return when (type) {
            DirectionType.Cai -> 4
            DirectionType.Yin -> 0
            DirectionType.Yang -> 1
            DirectionType.Xi -> 2
            DirectionType.Sheng -> 3
            else -> 0
        }
    }

    /**
     * Read lazily on first use; getFangWei indexes directionArray up to 23, and getDirection
     * indexes fangxiangArray up to 7.
     */
    private val directionArray by lazy { ResourceUtils.getStringArray(R.array.alc_luopan_fangwei) }
    private val fangxiangArray by lazy { ResourceUtils.getStringArray(R.array.alc_luopan_fangxiang) }

    fun getDirection(orientation: Float): String {
        // Splits the circle into 45° sectors starting at 22.5°; any positive remainder moves
        // to the next sector, then negatives become 0 and the index wraps modulo 8. E.g. 100° gives
        // i=1 and j=32.5, so index 2; 10° gives index 0; 350° gives 8, which wraps to 0.
        val i = ((orientation - 22.5).toFloat() / 45).toInt()
        val j = (orientation - 22.5).toFloat() % 45
        // Heading shown with at most two decimals, rounded half-up, e.g. 90 gives "90" and 100.5
        // gives "100.5".
        val ds = DecimalFormat("0.##").also { it.roundingMode = RoundingMode.HALF_UP }.format(orientation)
        return fangxiangArray[Math.max(0, if (j > 0) i + 1 else i) % 8] + " " + Utils.getApp().getString(R.string.alc_luopan_fangwei_jiaodu, ds)
    }

    fun getFangWei(orientation: Float): String {
        // Same rounding-up scheme with 24 sectors of 15° from 7.5°. E.g. 100° gives 6 with
        // remainder 2.5, so index 7; 360° gives 24, which is out of range and becomes 0.
        var i = ((orientation - 7.5) / 15).toInt()
        if ((orientation - 7.5) % 15 > 0) {
            i++
        }
        // Catches 360° and above, which reach 24, and negative headings.
        if (i > 23 || i < 0) {
            i = 0
        }
        return directionArray[i]
    }

    /**
     * Adds 4 modulo 8, a half-turn of 45° sectors, to table values 0 to 7, e.g. 6 gives 2; any
     * other value gives 4.
     */
    private fun getFangWei(fangwei: Int): Int {
        return when(fangwei) {
            0 -> 4
            1 -> 5
            2 -> 6
            3 -> 7
            4 -> 0
            5 -> 1
            6 -> 2
            7 -> 3
            else -> 4
        }
    }

    fun getFangWei(huangli: HuangLi): IntArray {
        // 依次为阴贵、阳贵、喜神、生门、财神的方位角度
        val res = IntArray(5)
        // The row is chosen by cyclicalDay % 10, and columns 4, 3, 0 and 2 feed the Yin, Yang, Xi
        // and Cai slots; Sheng comes from a separate table indexed by the full cyclicalDay.
        val data = HuangLiFactory.DATA_FANWEI[huangli.cyclicalDay % 10]
        val dxfw = getFangWei(data[4])
        val dgfw = getFangWei(data[3])
        val cgfw = getFangWei(data[0])
        val fsfw = getFangWei(HuangLiFactory.DATA_FANWEI_SHENGMEN[huangli.cyclicalDay])
        val cfwfw = getFangWei(data[2])
        // Each shifted sector times 45 gives the angle, e.g. a table value of 1 becomes 5 and then
        // 225°.
        res[0] = dxfw * 45
        res[1] = dgfw * 45
        res[2] = cgfw * 45
        res[3] = fsfw * 45
        res[4] = cfwfw * 45
        return res
    }

    fun formatDirectionDesc(type: DirectionType?): String? {
        // Returns null when the type is null or no almanac is loaded; each description string
        // receives the same direction text twice.
        type ?: return null

        val data = almanacData.value ?: return null

        return when(type) {
            DirectionType.Cai -> ResourceUtils.getString(R.string.almanac_cai_desc, data.caishenfwStr, data.caishenfwStr)
            DirectionType.Yin -> ResourceUtils.getString(R.string.almanac_yin_desc, data.yinguishenfwStr, data.yinguishenfwStr)
            DirectionType.Yang -> ResourceUtils.getString(R.string.almanac_yang_desc, data.guishenfwStr, data.guishenfwStr)
            DirectionType.Xi -> ResourceUtils.getString(R.string.almanac_xi_desc, data.xishenfwStr, data.xishenfwStr)
            DirectionType.Sheng -> ResourceUtils.getString(R.string.almanac_sheng_desc, data.shengmenfwStr, data.shengmenfwStr)
            else -> ""
        }
    }

    fun showFeiXingUI(context: Context) {
        // Throws if almanacData was never set by init or onCalendarPicker.
        ModuleRouter.openFeiXingUi(context, almanacData.value!!.solar)
    }

    /**
     * 当罗盘被点击时
     *
     * @param isUnLock 是否是已解锁
     */
    fun onCompassClick(context: Context, compass: Compass, isUnLock: Boolean) {
        // An equal skin is ignored, whether or not it is unlocked.
        if (compassData.value == compass) return

        if (!isUnLock) {
            // A locked skin only logs the event and opens the purchase screen; no state changes.
            MobclickAgent.onEvent(context, "v586_hl_luopan_detail_buy")
            context.startActivity(Intent(context, LuoPanBuyActivity::class.java))
        } else {
            // Saved so loadCompassData can restore it later.
            MmkvStore.saveData("COMPASS_THEME", JsonUtils.toJson(compass))

            // Set before the image loads, so the next click on this skin is skipped while the
            // bitmap arrives later.
            compassData.value = compass
            doUILaunch {
                doIOResult {
                    // Glide's get() blocks, so it runs on the IO dispatcher; a null img loads an
                    // empty string, and on failure onCheckSuccess does not run, so the previous
                    // bitmap stays.
                    Glide.with(Utils.getApp())
                        .asBitmap()
                        .load(compass.img ?: "")
                        .submit()
                        .get()
                }.onCheckSuccess { compassBitmap.value = it }
            }
        }
    }

    /**
     * 日期选择弹窗
     */
    private var mDatePickerDialog: DatePickerWindow? = null

    fun showDatePickerDialog(context: Context, view: View) {
        // The window is built once per screen and reused until that screen is destroyed; later
        // calls only show it again. A null calendar result is ignored.
        if (mDatePickerDialog == null) {
            // The callback turns the picked fields into a solar calendar and reloads the almanac
            // from it.
            mDatePickerDialog = DatePickerWindow(context, 1048320L) { _, year, month, day, hour, minute, second, label ->
                val cal = DateFormatUtils.getSolarCalendar(year, month, day, hour, minute, second, label)
                if (cal != null) {
                    onCalendarPicker(cal.timeInMillis)
                }
            }
            (context as? LifecycleOwner)?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    mDatePickerDialog = null
                }
            })
        }
        // Opens on the current almanac date, or on the current time if none is loaded.
        mDatePickerDialog!!.show(view, Gravity.NO_GRAVITY, almanacData.value?.solar ?: Calendar.getInstance())
    }

    fun onCalendarPicker(timeInMillis: Long) {
        // Builds the full almanac from a Calendar in the default time zone set to the given
        // millis.
        almanacData.value = AlmanacDataProvider.getFullData(Utils.getApp(), Calendar.getInstance().apply { this.timeInMillis = timeInMillis })
    }

    fun onChangeDirection(type: DirectionType) {
        // Picking the highlighted type again clears the highlight.
        if (type == directionData.value) {
            directionData.value = null
        } else {
            directionData.value = type
        }
    }
}
