/*
 * Loads dialog data for a timing through DialogDataLoader, wraps each returned BCData item in a
 * SelteTorCheck and collects them in a Builder. The parameter-rich showDialog only fills a fresh
 * SelteTorConfig with listeners and callbacks, then delegates to the config-based showDialog,
 * which registers the builder with the inherited createDialogCheck under config.timing.
 * getDialogCheckList loads the same data but hands the builder to the caller instead of
 * registering it. continueShowDialog resumes a queue by timing. Every check built from one load
 * shares the same config object.
 */
package oms.mmc.seltetor.manager

import android.app.Activity
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import ad.request.DialogDataLoader
import app.seltetor.SelteTorConfig
import app.dialog.DialogListeners
import com.lxj.xpopup.interfaces.XPopupCallback
import oms.mmc.seltetor.SelteTor
import oms.mmc.seltetor.check.SelteTorCheck
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.bcpage.util.AdClickHelper
import oms.mmc.fastdialog.check.BaseMultiDialogManager
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdClickModel
import oms.mmc.repository.dto.model.AdContentModel
import oms.mmc.repository.dto.model.BCData

object SelteTorManager : BaseMultiDialogManager() {

    /**
     * Default eventId, passed on to AdClickHelper.getListener for page clicks.
     */
    const val AD_DIALOG = "ad_dialog|广告弹窗"

    @JvmStatic
    fun continueShowDialog(activity: FragmentActivity?, config: SelteTorConfig) {
        // Resumes by config.timing, so this must be the same timing the checks were registered
        // under.
        continueCheckShow(activity, config.timing)
    }

    @JvmStatic
    @JvmOverloads
    fun showDialog(activity: FragmentActivity?, timing: String, eventId:String = AD_DIALOG,
                   accessToken:(()->String?)? = SelteTorConfig.globalAccessToken, dialogInstance:((FragmentActivity, SelteTorConfig, BCData) -> SelteTor?)? = null,
                   pageInterrupt: ((AdBlockModel, Int, AdContentModel?) -> Boolean)? = null,
                   openPageAction: ((Activity, AdClickModel) -> Unit)? = BCPageConfig.globalOpenAction,
                   dialogInterrupt: ((String, BCData) -> Boolean)? = null,
                   openDialogAction: ((Activity, BCData) -> Unit)? = SelteTorConfig.globalOpenAction,
                   popupCallback: XPopupCallback? = null, afterCreate: ((SelteTor, ViewGroup) -> Unit)? = null) {
        // A new config per call, shared by every check created from this load.
        val config = SelteTorConfig()
        config.timing = timing
        config.accessToken = accessToken
        config.selteTorInstance = dialogInstance
        config.listener = DialogListeners.getListener(activity, dialogInterrupt,openDialogAction)
        config.bcPageListener = AdClickHelper.getListener(activity, eventId, pageInterrupt, openPageAction)
        config.popupCallback = popupCallback
        config.afterCreate = afterCreate
        showDialog(activity, config)
    }

    @JvmStatic
    fun getDialogCheckList(activity: FragmentActivity?, config: SelteTorConfig, callback: (Builder) -> Unit, filterHandler: ((MutableList<BCData>) -> Unit)? = null) {
        DialogDataLoader.getBCData(SelteTorConfig.IS_TEST,
                config.channel,
                config.timing,
                config.accessToken?.invoke(),
                config.isCache,
                config.cacheMode) { model ->

            val builder = Builder()
            if (model != null) {
                // Missing data counts as intercepting clicks; since the config is shared, this
                // flag applies to all checks, and SelteTorCheck yields no popup when it is
                // combined with isClickImage.
                config.clickIntercept = model.data?.isClickIntercept() ?: true
                model.data?.list?.let { list ->
                    filterHandler?.invoke(list)
                    for (item in list) {
                        builder.addDialogCheck(SelteTorCheck(activity, config, item))
                    }
                }
            }
            // Also called when the model is null, then with an empty builder.
            callback.invoke(builder)
        }
    }

    @JvmStatic
    fun showDialog(activity: FragmentActivity?, config: SelteTorConfig) {
        DialogDataLoader.getBCData(SelteTorConfig.IS_TEST,
                config.channel,
                config.timing,
                config.accessToken?.invoke(),
                config.isCache,
                config.cacheMode) { dialogModel ->

            createDialogCheck(activity, config.timing) {
                // Built inside the lambda passed to createDialogCheck, which registers the result
                // under config.timing.
                val builder = Builder()
                if (dialogModel != null) {
                    config.clickIntercept = dialogModel.data?.isClickIntercept() ?: true
                    dialogModel.data?.list?.let { list ->
                        for (item in list) {
                            builder.addDialogCheck(SelteTorCheck(activity, config, item))
                        }
                    }
                }
                builder
            }
        }
    }
}
