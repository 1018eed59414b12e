package oms.mmc.seltetor.check

import androidx.fragment.app.FragmentActivity
import app.seltetor.SelteTorConfig
import com.lxj.xpopup.core.BasePopupView
import image.loader.ImageLoaderManager
import oms.mmc.seltetor.SelteTor
import oms.mmc.seltetor.BCListDialog
import oms.mmc.fastdialog.check.DialogCheck
import oms.mmc.repository.dto.model.BCData

class SelteTorCheck(
        activity: FragmentActivity?,
        var config: SelteTorConfig,
        var data: BCData) : DialogCheck(activity) {

    /**
     * Click interception together with isClickImage yields no popup for any type. A custom
     * selteTorInstance wins for types "0" and "1"; if it returns null, the built-in dialog is
     * used.
     */
    override fun createPopup(activity: FragmentActivity): BasePopupView? {
        if (config.clickIntercept && config.isClickImage) {
            return null
        } else if (data.type == "0") {
            return config.selteTorInstance?.invoke(activity, config, data)
                    ?: SelteTor(activity, config, data)
        } else if (data.type == "1") {
            return config.selteTorInstance?.invoke(activity, config, data)
                    ?: BCListDialog(activity, config, data)
        }
        // Any type other than "0" or "1" yields no popup.
        return null
    }

    override fun showPopup(dialog: BasePopupView) {
        // The popup is shown only once its image has been preloaded; otherwise the next check runs
        ImageLoaderManager.getInstance().imageLoader?.preloadImageBeforeShow(activity, data.img) { show: Boolean ->
            if (show) {
                super.showPopup(dialog)
            } else {
                proceedToNext(activity)
            }
        }
    }
}
