/*
 * Holds the wallpaper screen's state as LiveData: the list fetched from the server, the current
 * selection, a preview flag, and tiangan and dizhi icon arrays derived from the current archive's
 * birthday. loadWallpaper fills the list and then picks a selection, preferring the existing one,
 * then the default id, then the first item. downloadPicture requests permissions. VIP users then
 * save at once, while other users get a dialog leading to an ad whose reward or close calls
 * savePicture. savePicture renders a view into a bitmap and writes it to MediaStore as a JPEG.
 * init must run before downloadPicture, because it creates the permission launcher.
 */
package com.velviria.almanac.feature.wallpaper.vm

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Environment
import android.provider.MediaStore
import android.util.SparseArray
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.drakeet.multitype.MultiTypeAdapter
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.talvavan.pay.http.PayHttpApi
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.base.manager.PayManager
import com.velviria.almanac.base.manager.RecordManager
import com.velviria.almanac.coroutine.other.onCheckError
import com.velviria.almanac.coroutine.other.onCheckSuccess
import com.velviria.almanac.expansion.DateFormatUtils
import com.velviria.almanac.expansion.ToastUtils
import com.velviria.almanac.feature.R
import com.velviria.almanac.feature.wallpaper.bean.Wallpaper
import com.velviria.almanac.feature.wallpaper.bean.WallpaperData
import com.velviria.almanac.feature.wallpaper.dialog.DownloadDialog
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.system.PermissionLauncher
import app.json.JsonStreamCallback
import com.lzy.okgo.OkGo
import kotlinx.coroutines.suspendCancellableCoroutine
import oms.mmc.gmad.ad.view.fullscreen.FullScreenAdView
import oms.mmc.gmad.video.GoogleInterstitialVideoLifeCallback
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import java.io.IOException

class WallpaperVm : LoadingViewModel() {

    private val items: MutableLiveData<MutableList<Wallpaper>> = MutableLiveData()
    private val selectWallpaper: MutableLiveData<Wallpaper> = MutableLiveData()

    private val isPreView: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Slots 0 to 3 hold the icons for year, month, day and time, in that order, filled by the
     * observer in init.
     */
    private val tiangan: MutableLiveData<SparseArray<Drawable?>> = MutableLiveData(SparseArray())
    private val dizhi: MutableLiveData<SparseArray<Drawable?>> = MutableLiveData(SparseArray())

    /**
     * A fallback selection id, read only when nothing is selected yet; see updateSelectWallpaper.
     */
    private var defaultWallpaperId: String? = null

    /**
     * From API 29 the storage permissions are not requested, since saving goes through MediaStore
     * with a relative path; older versions ask for external storage read and write.
     */
    private val permissions = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
        arrayOf(Manifest.permission.INTERNET)
    } else {
        arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
        )
    }
    private var launcher: PermissionLauncher? = null
    /**
     * Kept as a field so the ad callback outlives showAd; it is cleared on the activity's
     * ON_DESTROY.
     */
    private var mRewardInterstitialVideoCallback: GoogleInterstitialVideoLifeCallback? = null

    /**
     * Must be called before downloadPicture: launcher stays null until here, and the ?. call there
     * then does nothing. The observer is bound to the activity's lifecycle.
     */
    fun init(context: FragmentActivity) {
        launcher = PermissionLauncher(context)

        RecordManager.currentArchives.observe(context) {
            // Both arrays are emptied first; if the birthday does not parse as yyyyMMddHHmmss they
            // stay empty but are not reassigned, so observers are not told about the clearing.
            tiangan.value!!.clear()
            dizhi.value!!.clear()

            DateFormatUtils.toCalendar(it.birthday, "yyyyMMddHHmmss")?.let { cal ->
                val date = AlmanacDataProvider.getFullData(context, cal)

                // The stem index is the cyclical value modulo 10, and the branch index is the
                // value modulo 12, matching the 10 and 12 icons. For example, cyclicalYear 23
                // gives tianGanIcons[3] and diZhiIcons[11]. Indices stay in range only for
                // non-negative values, because Kotlin's % keeps the sign.
                tiangan.value!!.put(0, ToastUtils.getResDrawable(tianGanIcons[date.cyclicalYear % 10]))
                tiangan.value!!.put(1, ToastUtils.getResDrawable(tianGanIcons[date.cyclicalMonth % 10]))
                tiangan.value!!.put(2, ToastUtils.getResDrawable(tianGanIcons[date.cyclicalDay % 10]))
                tiangan.value!!.put(3, ToastUtils.getResDrawable(tianGanIcons[date.cyclicalTime % 10]))

                dizhi.value!!.put(0, ToastUtils.getResDrawable(diZhiIcons[date.cyclicalYear % 12]))
                dizhi.value!!.put(1, ToastUtils.getResDrawable(diZhiIcons[date.cyclicalMonth % 12]))
                dizhi.value!!.put(2, ToastUtils.getResDrawable(diZhiIcons[date.cyclicalDay % 12]))
                dizhi.value!!.put(3, ToastUtils.getResDrawable(diZhiIcons[date.cyclicalTime % 12]))

                // The SparseArrays are changed in place, which LiveData cannot see, so assigning
                // the same instance back makes it dispatch to observers.
                tiangan.value = tiangan.value
                dizhi.value = dizhi.value
            }
        }
    }

    private val tianGanIcons: MutableList<Int> = mutableListOf(
        R.mipmap.wallpaper_tiangan_1,
        R.mipmap.wallpaper_tiangan_2,
        R.mipmap.wallpaper_tiangan_3,
        R.mipmap.wallpaper_tiangan_4,
        R.mipmap.wallpaper_tiangan_5,
        R.mipmap.wallpaper_tiangan_6,
        R.mipmap.wallpaper_tiangan_7,
        R.mipmap.wallpaper_tiangan_8,
        R.mipmap.wallpaper_tiangan_9,
        R.mipmap.wallpaper_tiangan_10
    )

    private val diZhiIcons: MutableList<Int> = mutableListOf(
        R.mipmap.wallpaper_dizhi_1,
        R.mipmap.wallpaper_dizhi_2,
        R.mipmap.wallpaper_dizhi_3,
        R.mipmap.wallpaper_dizhi_4,
        R.mipmap.wallpaper_dizhi_5,
        R.mipmap.wallpaper_dizhi_6,
        R.mipmap.wallpaper_dizhi_7,
        R.mipmap.wallpaper_dizhi_8,
        R.mipmap.wallpaper_dizhi_9,
        R.mipmap.wallpaper_dizhi_10,
        R.mipmap.wallpaper_dizhi_11,
        R.mipmap.wallpaper_dizhi_12
    )

    /**
     * 保存图片
     */
    fun savePicture(coverContainer: View) {


        // The view must already be measured: measuredWidth and measuredHeight size the bitmap, and
        // Bitmap.createBitmap throws on a zero width or height. Drawing happens here on the
        // calling thread, before the coroutine starts.
        val bitmap = coverContainer.run {
            Bitmap
                .createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)
                .also { draw(Canvas(it)) }
        }

        // saveImageToGallery runs inside doIOResult. Success shows a toast, and the error branch
        // shows the error's text. onCheckError is chained with ?. because onCheckSuccess can
        // return null.
        doUILaunch {
            doIOResult {
                saveImageToGallery(coverContainer.context, bitmap)
            }.onCheckSuccess {
                ToastUtils.showToast("保存成功")
            }?.onCheckError {
                ToastUtils.showToast(it.toString())
            }
        }
    }


    /**
     * 展示激励广告，获得奖励或关闭全屏广告后保存图片
     *
     * @param context activity context
     * @param coverContainer 要保存的视图
     */
    private fun showAd(context: Activity, coverContainer: View) {

        // Each call replaces any earlier callback, and the local callback captures this instance
        // for the identity check below.
        mRewardInterstitialVideoCallback =
            GoogleInterstitialVideoLifeCallback(context, "YOUR_INTERSTITIAL_AD_UNIT_ID")
        val callback = mRewardInterstitialVideoCallback
        (context as? LifecycleOwner)?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY && mRewardInterstitialVideoCallback === callback) {
                mRewardInterstitialVideoCallback = null
            }
        })

        mRewardInterstitialVideoCallback?.debug = false
        mRewardInterstitialVideoCallback?.isAutoShow = true
        // Earning the reward saves the picture; the reward item is ignored.
        mRewardInterstitialVideoCallback?.getRewardCallback = { item -> savePicture(coverContainer) }
        mRewardInterstitialVideoCallback?.onLoadSuccessCallback = { mRewardInterstitialVideoCallback?.showRewardAd() }
        // If the rewarded ad fails to load, a full-screen ad is started instead, and
        // AdCloseListener saves the picture when that ad is closed.
        mRewardInterstitialVideoCallback?.loadFailCallback = { string ->
            val view = FullScreenAdView(context)
            view.setUpSettings("YOUR_FULLSCREEN_AD_UNIT_ID")
            view.start()
            view.addOnAdViewListener(AdCloseListener(this, coverContainer))
        }
        mRewardInterstitialVideoCallback?.bindActivity(context)
        mRewardInterstitialVideoCallback?.showRewardAd()
    }

    /**
     * 下载图片
     */
    fun downloadPicture(
        activity: FragmentActivity,
        view: View
    ) {
        if (selectWallpaper.value == null) return

        launcher?.launch(permissions, ActivityResultCallback {

            // A null result is ignored. On refusal, the settings hint appears only when
            // isNeverDenied returns true; view.context must be an Activity, or the cast throws.
            if (it == null) return@ActivityResultCallback

            if (!it.isPermissionOpen) {
                if (it.isNeverDenied(view.context as Activity)) {
                    ToastUtils.showToast("请在设置-权限开启存储权限")
                }
            } else {
                // Non-VIP users go through DownloadDialog, whose action runs showAd; VIP users
                // save immediately.
                if (!PayManager.isVip()) {
                    DownloadDialog {
                        showAd(
                            activity,
                            view
                        )
                    }.show(activity.supportFragmentManager)
                } else {
                    savePicture(view)
                }
            }
        })

    }

    /**
     * 保存图片
     */
    fun saveImageToGallery(context: Context, bitmap: Bitmap) {

        val fileName = "IMG_${System.currentTimeMillis()}.jpg"

        // 设置 ContentValues
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            // RELATIVE_PATH exists only from API 29, so older versions leave it out.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
        }

        // 获取 ContentResolver 和 Uri
        val contentResolver = context.contentResolver
        // A null uri or output stream, or a failed compress, throws so the caller reports an error.
        val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
            ?: throw IOException("Image save failed")

        // 写入 Bitmap 到 Gallery
        uri.let {
            (contentResolver.openOutputStream(it) ?: throw IOException("Image save failed")).use { outputStream ->
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)) {
                    throw IOException("Image save failed")
                }
            }
        }
    }

    /**
     * 预览、取消预览
     */
    fun clickPreview(enable: Boolean) {
        isPreView.value = enable
    }

    /**
     * 加载背景墙列表
     */
    fun loadWallpaper() {
        doUILaunch {
            doIOResult {
                // No params are sent. The headers come from PayHttpApi.genDefaultHeads for the
                // host, GET and the wallpaper path, and ApiClient.commonHeader is added to them.
                val params = HttpParams()
                val headers = PayHttpApi.genDefaultHeads(
                    ApiClient.getFxzHost(),
                    HttpMethod.GET.toString(),
                    "/fees/lhl/wallpaper"
                )
                headers.put(ApiClient.commonHeader)
                val url = ApiClient.getApi(ApiClient.getFxzHost()) + "/fees/lhl/wallpaper"
                val request = OkGo.get<BaseBean<WallpaperData>>(url)

                // 同步执行请求，结果交给协程
                suspendCancellableCoroutine<BaseBean<WallpaperData>> { continuation ->
                    val type = object : TypeToken<BaseBean<WallpaperData>>() {}.type
                    request.params(params)
                    request.headers(headers)
                    request.converter(JsonStreamCallback<BaseBean<WallpaperData>>(type))
                    // execute() is synchronous, so the continuation is resumed inside the block
                    // itself.
                    val response = request.adapt().execute()
                    if (response != null && response.isSuccessful) {
                        continuation.resume(response.body())
                    } else {
                        // A null response, or one with no exception, resumes with UnknownError.
                        continuation.resumeWithException(response?.exception ?: UnknownError())
                    }
                }
            }.onCheckSuccess(dataConsumer { res ->
                val items = items.value ?: mutableListOf()
                items.clear()
                res.wallpaper?.let { wallpaper ->
                    items.addAll(wallpaper)
                }

                // Assigning notifies observers even when the instance is unchanged. The selection
                // is updated only after this, since updateSelectWallpaper reads items.
                this@WallpaperVm.items.value = items
                updateSelectWallpaper()
                loadingSuccess()
            })?.onCheckError(pullErrorConsumer())
        }
    }

    /**
     * 更新选中背景墙
     */
    private fun updateSelectWallpaper() {

        // Picks the wallpaper whose id equals id, or else the first item; an empty list leaves the
        // selection unchanged.
        fun findSelect(id: String?, allDatas: List<Wallpaper>) {
            for (wallpaper in allDatas) {
                if (wallpaper.id == id) {
                    selectWallpaper.value = wallpaper
                    return
                }
            }

            // default first
            if (allDatas.isNotEmpty()) {
                selectWallpaper.value = allDatas[0]
            }
        }

        val allDatas = items.value ?: return

        // The current selection's id wins over defaultWallpaperId. For example, with no selection,
        // default "7" and list ids "3" and "7", "7" is selected; with default "9", "3" is
        // selected.
        val requestId = selectWallpaper.value?.id ?: defaultWallpaperId
        findSelect(requestId, allDatas)
    }

    /**
     * 选中其中一个背景墙
     */
    fun onSelectWallpaper(adapter: MultiTypeAdapter?, wallpaper: Wallpaper) {
        // Before the selection changes, the previous wallpaper's row is refreshed through the
        // adapter. A null adapter, or a previous wallpaper no longer in the list (index -1), skips
        // this.
        val lastSelectWallpaper = selectWallpaper.value
        if (lastSelectWallpaper != null) {
            items.value?.let { allDatas ->
                val index = allDatas.indexOf(lastSelectWallpaper)
                if (index != -1) {
                    adapter?.notifyItemChanged(index)
                }
            }
        }
        selectWallpaper.value = wallpaper
    }

    /**
     * 设置默认背景墙Id
     */
    fun setDefaultWallpaperId(defaultWallpaperId: String?) {
        // Read only when nothing is selected, so it must be set before loadWallpaper to affect the
        // first selection.
        this.defaultWallpaperId = defaultWallpaperId
    }

    /**
     * 是否选中
     */
    fun isSelect(wallpaper: Wallpaper): Boolean {
        // Compares by id, not identity, and returns false when nothing is selected.
        return selectWallpaper.value?.let { it.id == wallpaper.id } ?: false
    }

    /**
     * The getters return the MutableLiveData itself, so callers can set these values as well as
     * observe them.
     */
    fun getTiangan(): MutableLiveData<SparseArray<Drawable?>> = tiangan

    fun getDizhi(): MutableLiveData<SparseArray<Drawable?>> = dizhi

    fun getItems(): MutableLiveData<MutableList<Wallpaper>> = items

    fun isPreView(): MutableLiveData<Boolean> = isPreView

    fun getSelectWallpaper(): MutableLiveData<Wallpaper> = selectWallpaper

    fun getDefaultWallpaperId(): String? = defaultWallpaperId

}
