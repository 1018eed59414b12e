/*
 * Presenter with no view type that fulfils AudioListView by providing loadAudioList with refresh
 * flag, page and size.
 */
package com.velviria.almanac.player.mvp.presenter

import com.velviria.almanac.mvp.base.BasePresenter
import contract.AudioListView

class AudioListPresenter : BasePresenter<Any>(), AudioListView {
    override fun loadAudioList(refresh: Boolean, page: Int, size: Int) {

    }
}
