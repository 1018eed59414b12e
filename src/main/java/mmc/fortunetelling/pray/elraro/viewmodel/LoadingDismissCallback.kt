/*
 * Closes the daily reward dialog and hides the view model's loading indicator on every
 * CaiYunCallback outcome, so failure, success and onHaved all end the same way.
 */
package mmc.fortunetelling.pray.elraro.viewmodel

import mmc.fortunetelling.pray.elraro.dialog.DailyRewardDialog
import mmc.fortunetelling.pray.elraro.util.CaiYunCallback

/**
 * desc : Loading Dismiss Callback
 */
class LoadingDismissCallback(private val dialog: DailyRewardDialog, private val vm: BuddhaVM) : CaiYunCallback {
    override fun onFailure() {
        dialog.dismiss()
        vm.hideLoading()
    }

    override fun onGetSuccess() {
        dialog.dismiss()
        vm.hideLoading()
    }

    override fun onHaved() {
        dialog.dismiss()
        vm.hideLoading()
    }
}
