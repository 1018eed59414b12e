/*
 * Exposes BCPageCommonHelper.internalMoreViewDelegate, which adds no delegates, as a Function2
 * instance usable as registerBCPageCommonViewBinder's moreViewDelegate.
 */
package oms.mmc.bcpage.util

import androidx.fragment.app.FragmentActivity
import com.drakeet.multitype.ItemViewDelegate
import oms.mmc.repository.dto.model.AdBlockModel

internal class ToViewDelegateFunction : Function2<FragmentActivity, MutableList<ItemViewDelegate<AdBlockModel, *>>, Unit> {
    override fun invoke(activity: FragmentActivity, delegates: MutableList<ItemViewDelegate<AdBlockModel, *>>) {
        BCPageCommonHelper.internalMoreViewDelegate(activity, delegates)
    }

}
