/*
 * Shows a full-screen reminder for a solar term on a given day. start() passes a Calendar,
 * initViews() turns it into AlmanacData, and initData() derives a term id, asks JieQiViewModel for
 * the term's details and fills in the date texts. The floating-window switch is kept in step with
 * the overlay permission and the stored NotificationHelper flag, both at setup and on every
 * onResume. The sound setting stored for type 1 decides whether music plays, stops or the phone
 * vibrates. currentBitmap holds the image the save button writes to the album: a bundled default
 * at first, replaced once the remote background loads.
 */
package com.velviria.almanac.main.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.view.View
import androidx.activity.viewModels
import com.velviria.alg.lunar.Lunar
import com.velviria.alg.lunar.LunarConverter
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.expansion.ToastUtils
import com.velviria.almanac.expansion.ViewClickUtils
import com.velviria.almanac.main.R
import com.velviria.almanac.main.databinding.MainActivityJieqiRemindBinding
import com.velviria.almanac.main.vm.JieQiViewModel
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import com.velviria.almanac.util.ImageUtils
import com.velviria.almanac.util.NotificationHelper
import com.velviria.almanac.util.OverlayPermissionUtils
import com.velviria.almanac.util.VibrateHelper
import com.velviria.almanac.util.res.AlmanacStringUtils
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.talvavan.login.base.LoginBaseUtil
import app.launch2.HomeServiceFacade
import app.analytics2.EventTracker
import app.almanac.bridge.FloatingWindowManager
import app.almanac.bridge.NotifyVoiceStore
import almanac.calendar.DateUtils
import image.loader.loadRound
import oms.mmc.util.ImageLoader2
import oms.mmc.util.ImageLoader2.ImageLoadCallback
import oms.mmc.permissionshelper.PermissionsUtils
import permissions.PermissionsListener
import java.util.Calendar

class JieQiRemindActivity : BaseRemindActivity<MainActivityJieqiRemindBinding>() {

    private val viewModel: JieQiViewModel by viewModels()

    /**
     * Full almanac data for the reminded day, set in initViews; getJieQiId and initData both read
     * it.
     */
    private var almanacData: AlmanacData? = null

    /**
     * Created in initViews; used only below Android 10 to request storage permission before
     * saving.
     */
    private var permissionUtils: PermissionsUtils? = null

    /**
     * Image written by saveWallPaper: the bundled default from initData until the remote
     * background bitmap loads successfully, after which it is that bitmap.
     */
    var currentBitmap: Bitmap? = null

    companion object {

        /**
         * FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context; a null context makes
         * the call do nothing, and a null Calendar makes initViews fall back to the current time.
         */
        fun start(context: Context?, data: Calendar?) {
            val intent = Intent(context, JieQiRemindActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("Data", data)
            context?.startActivity(intent)
        }
    }

    /**
     * 获取节气 ID
     */
    private fun getJieQiId(data: AlmanacData?): String {
        // Maps the day to an index into R.array.alc_jieqi_id and returns that entry; any
        // exception, including null data or an index outside the array, yields an empty string,
        // which is still passed to loadTermsDetails.
        return try {
            val solar = data!!.solar
            val jieInMonth = data.jieInMonth
            val qiInMonth = data.qiInMonth

            var jieQiNum = 0
            // When DateUtils.getInterval(solar, jieInMonth) is negative the index is month*2-1, so
            // month 2 gives 3; month 0 gives -1, which wraps to 23.
            if (DateUtils.getInterval(solar, jieInMonth) < 0) {
                jieQiNum = solar.get(Calendar.MONTH) * 2 - 1
                if (jieQiNum == -1) {
                    jieQiNum = 23
                }
            } else if (DateUtils.getInterval(solar, qiInMonth) < 0) {
                jieQiNum = jieInMonth.get(Calendar.MONTH) * 2
            } else {
                // Otherwise the index is month*2+1, e.g. 5 for month 2 and 23 for month 11.
                jieQiNum = solar.get(Calendar.MONTH) * 2 + 1

                if (jieQiNum == 24) {
                    Lunar.getSolarTermCalendar(solar.get(Calendar.YEAR) + 1, 0)
                } else {
                    Lunar.getSolarTermCalendar(solar.get(Calendar.YEAR), jieQiNum)
                }
            }

            val id = ResourceUtils.getStringArray(R.array.alc_jieqi_id)[jieQiNum]
            id
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Key passed to NotifyVoiceStore to look up this reminder's sound setting.
     */
    override fun getType(): Int {
        return 1
    }

    override fun initViews() {
        permissionUtils = PermissionsUtils().withActivity(this@JieQiRemindActivity)
        val intent = intent
        // A missing extra falls back to the current date and time.
        val serializableExtra = intent.getSerializableExtra("Data") as Calendar?
        almanacData =
            AlmanacDataProvider.getFullData(this, serializableExtra ?: Calendar.getInstance())

        FloatingWindowManager.getInstance().initManager(this)

        ViewClickUtils.setMultipleClick(viewBinding.ivClose) { t ->
            onBackPressed()
        }

        val canDrawOverlays = OverlayPermissionUtils.canDrawOverlays(this, false)

        // The switch is set before its listener is attached, so this initial value neither writes
        // back to NotificationHelper nor opens the floating window.
        viewBinding.swFloat.isChecked = if (canDrawOverlays)
            NotificationHelper.getNotifyFloat() else false

        // Persists the choice first; turning on shows the floating window, turning off hides it
        // and shows the tooltip on llFloat.
        viewBinding.swFloat.setOnCheckedChangeListener { _, isChecked ->
            NotificationHelper.setNotifyFloat(isChecked)
            if (isChecked) {
                EventTracker.onEvent(this@JieQiRemindActivity, "Remind_float")
                setFloatWindow(viewBinding.llFloat)
            } else {
                FloatingWindowManager.getInstance().hideFloatWindow()
                showToolTip(viewBinding.llFloat)
            }
        }

        val bean = NotifyVoiceStore.getNotifyVoiceType(this, getType())
        // -2: silent, -1: vibrate instead of sound
        val voiceOpen = when (bean?.id) {
            -2 -> false
            -1 -> false
            else -> {
                // Any other id, or no stored setting at all, means sound is on.
                true
            }
        }
        isVoiceOpen = voiceOpen
        switchVoice(voiceOpen)
        if (bean?.id == -1) {
            // The vibrate setting buzzes once for 300 ms at setup.
            VibrateHelper.vibrate(this@JieQiRemindActivity, 300)
        }

        if (!viewBinding.swFloat.isChecked) {
            showToolTip(viewBinding.llFloat)
        }

        // Both navigation buttons open the main screen on a named fragment and then close this
        // reminder.
        ViewClickUtils.setMultipleClick(viewBinding.btnBegin) { t ->
            HomeServiceFacade.startMain(
                this@JieQiRemindActivity,
                "key_ALMANAC_FRAGMENT"
            )
            finish()
        }

        ViewClickUtils.setMultipleClick(viewBinding.tvWNL) { t ->
            HomeServiceFacade.startMain(
                this@JieQiRemindActivity,
                "key_calendar_fragment"
            )
            finish()
        }

        ViewClickUtils.setMultipleClick(viewBinding.tvSave) { t ->
            saveWallPaper()
        }
        initData()
    }

    override fun onResume() {
        super.onResume()
        val notifyFloat = NotificationHelper.getNotifyFloat()
        // Re-checked on every resume because the overlay permission can change in system settings
        // while the screen is away. Changing isChecked here fires the switch listener, so losing
        // the permission also clears the stored flag and hides the window.
        if (OverlayPermissionUtils.canDrawOverlays(
                this@JieQiRemindActivity,
                false
            ) && notifyFloat
        ) {
            viewBinding.swFloat.isChecked = true
            dismissToolTip()
            // With the floating window active, the llFloat row is hidden; otherwise it is shown
            // together with the tooltip.
            viewBinding.llFloat.visibility = View.GONE
        } else {
            viewBinding.swFloat.isChecked = false
            showToolTip(viewBinding.llFloat)
            viewBinding.llFloat.visibility = View.VISIBLE
        }
    }


    private fun initData() {
        // Default wallpaper, so saving works even if the remote image never loads.
        currentBitmap = BitmapFactory.decodeResource(resources, R.drawable.main_img_jieqi_default)
        // Shows a rounded version of the background; onLoadSuccess then sets the decoded bitmap on
        // ivImg and stores it as currentBitmap, while a failed load keeps the default bitmap.
        viewModel.termsDetails.observe(this@JieQiRemindActivity) { bean ->
            viewBinding.ivImg.loadRound(bean.background_img, 8f)

            ImageLoader2.getInstance()
                .loadImage2Bitmap(
                    this@JieQiRemindActivity,
                    bean.background_img,
                    object : ImageLoadCallback {
                        override fun onLoadImageFail() {
                        }

                        override fun onLoadSuccess(bitmap: Bitmap?) {
                            currentBitmap = bitmap
                            viewBinding.ivImg.setImageBitmap(bitmap)
                        }
                    })
        }
        viewModel.loadTermsDetails(getJieQiId(almanacData))

        if (almanacData != null) {
            viewBinding.tvFestival.text = almanacData!!.jieQiName
            val weekStr = resources.getStringArray(R.array.alc_week_long)
            // week is 1-based, so 1 maps to the first entry of alc_week_long.
            viewBinding.tvWeek.text = weekStr[almanacData!!.week - 1]
            // The month is shown with +1, so a stored 2 displays as 3.
            viewBinding.tvMonth.text = "${almanacData!!.solarYear}.${almanacData!!.solarMonth + 1}"
            viewBinding.tvDay.text = "${almanacData!!.solarDay}"

            val isbig_month =
                LunarConverter.getLunarMonthDays(almanacData!!.lunarYear, almanacData!!.lunarMonth)
            // A lunar month of more than 29 days is marked 大, otherwise 小.
            var lunarMonthStr = if (isbig_month > 29) {
                "大"
            } else {
                "小"
            }
            lunarMonthStr = "($lunarMonthStr)"

            // Text reads cyclical year plus 年, a space, the lunar month name, (大) or (小), then the
            // lunar day name.
            viewBinding.tvLunarYear.text =
                "${AlmanacStringUtils.optString(almanacData!!.cyclicalYearStr)}年 ${almanacData!!.lunarMonthStr}$lunarMonthStr${almanacData!!.lunarDayStr}"
        }

    }

    private fun saveWallPaper() {
        // With no bitmap, a toast is shown and nothing is saved.
        if (currentBitmap == null) {
            ToastUtils.showToast(this, "壁纸不存在")
            return
        }
        // From Android 10 the album save runs without a permission request; older versions request
        // WRITE_EXTERNAL_STORAGE first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (currentBitmap != null) {
                // A non-null result counts as success; the current time in milliseconds is passed
                // as the name.
                val sq =
                    ImageUtils.saveBitmapToAlbum(
                        this,
                        currentBitmap,
                        System.currentTimeMillis().toString()
                    )
                ToastUtils.showToast(
                    this,
                    if (sq != null) "已保存至手機相冊" else "保存圖片失敗"
                )
                EventTracker.onEvent(this, "V570_wallpaperDetails_download")
            }
        } else {
            // The listener is set before the request so that the grant or denial result reaches
            // it.
            permissionUtils?.setPermissionsListener(object : PermissionsListener {
                override fun onDenied(strings: Array<String>) {
                    LoginBaseUtil.getTipUtil().showMsg(this@JieQiRemindActivity, "未開啓存儲權限，無法下載")
                }

                override fun onGranted() {

                    // Saving happens only inside onGranted, and currentBitmap is read again at
                    // that moment.
                    if (currentBitmap != null) {
                        val sq = ImageUtils.saveBitmapToAlbum(
                            this@JieQiRemindActivity,
                            currentBitmap,
                            System.currentTimeMillis().toString()
                        )
                        com.velviria.almanac.expansion.ToastUtils.makeText(
                            this@JieQiRemindActivity,
                            if (sq != null) "已保存至手機相冊" else "保存圖片失敗"
                        )
                        EventTracker.onEvent(this@JieQiRemindActivity, "V570_wallpaperDetails_download")
                    }
                }
            })
            // 105 identifies this permission request.
            permissionUtils?.getPermissionsWithTips(
                this@JieQiRemindActivity,
                105,
                arrayOf("存儲文件權限"),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
    }


    /**
     * Delegates to the base class's playMusic or stopMusic.
     */
    private fun switchVoice(flag: Boolean) {
        if (flag) {
            playMusic()
        } else {
            stopMusic()
        }
    }
}
