package oms.mmc.fortunetelling.baselibrary.basemvp

/**
 * The activity or fragment a BaseSuperPresenter is bound to.
 */
interface IBaseSuperView {
    fun showLoading(isCancelable: Boolean = true)

    fun hideLoading()
}
