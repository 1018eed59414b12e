/*
 * Implements ZodiacNavigator as an ARouter service at /shengxiao/service/main, and mostly forwards
 * each call to a static starter of a zodiac screen, the widget config activity or the widget
 * worker. The three picker methods follow one pattern: build the dialog for pickerIndex, attach
 * the optional observer, show it tagged with its class name, and pass the result bundle to a
 * handler. Each handler reads the PickerItem under "Data", saves its index to MmkvStore under its
 * own key, then hands the item to the caller's callback. A bundle without an item does nothing.
 */
package app.databinding2

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.facade.annotation.Route
import com.velviria.almanac.shengxiao.activity.PaiHangActivity
import com.velviria.almanac.shengxiao.activity.ShengXiaoBloodActivity
import com.velviria.almanac.shengxiao.activity.ShengXiaoConfigActivity
import com.velviria.almanac.shengxiao.activity.ShengXiaoMResourceActivity
import com.velviria.almanac.shengxiao.activity.ShengXiaoMainActivity
import com.velviria.almanac.shengxiao.activity.ShengXiaoPeiDuiActivity
import com.velviria.almanac.shengxiao.activity.ShengXiaoResourceActivity
import com.velviria.almanac.shengxiao.activity.ShengXiaoXingGeActivity
import com.velviria.almanac.shengxiao.activity.ShengXiaoXingZuoActivity
import com.velviria.almanac.shengxiao.activity.ShengXiaoYearActivity
import com.velviria.almanac.shengxiao.bean.PickerItem
import com.velviria.almanac.shengxiao.dialog.PickShengXiaoDialog
import com.velviria.almanac.shengxiao.dialog.PickXingZuoDialog
import com.velviria.almanac.shengxiao.dialog.PickXueXingDialog
import com.velviria.almanac.shengxiao.fragment.ShengXiaoMainFragment
import com.velviria.almanac.shengxiao.work.ShengXiaoWidgetWorker
import com.velviria.almanac.utils.MmkvStore
import zodiac.ZodiacNavigator

@Route(path = "/shengxiao/service/main")
class ShengXiaoServiceImpl : ZodiacNavigator {
    /**
     * Builds a new fragment on every read, so a caller that needs a single instance has to keep
     * the one it receives.
     */
    override val shengXiaoMainFragment: Fragment
        get() = ShengXiaoMainFragment()

    override val widgetConfigAct: Class<*>
        get() = ShengXiaoConfigActivity::class.java

    /**
     * No setup is done here, and the context is not used.
     */
    override fun init(context: Context?) {
    }

    override fun openPaiHangUI(context: Context, animalIndex: Int) {
        PaiHangActivity.startUI(context, animalIndex)
    }

    override fun openPickShengXiaoDialog(
        lifecycleOwner: LifecycleOwner,
        manager: FragmentManager,
        pickerIndex: Int,
        function: ((Any) -> Unit)?, dialogObserver: LifecycleObserver?

    ) {
        // Using the dialog's class name as the tag gives each picker type one fixed tag.
        val tag = PickShengXiaoDialog::class.java.name
        PickShengXiaoDialog.newInstance(pickerIndex).apply {
            // The observer is attached before showNow, so it is already registered when the dialog
            // is shown.
            dialogObserver?.let { lifecycle.addObserver(it) }
        }.showNow(lifecycleOwner, manager, tag) { requestKey, result ->
            onShengXiaoPicked(function, requestKey, result)
        }
    }

    override fun openPickXingZuoDialog(
        lifecycleOwner: LifecycleOwner,
        manager: FragmentManager,
        pickerIndex: Int,
        function: ((Any) -> Unit)?, dialogObserver: LifecycleObserver?

    ) {
        val tag = PickXingZuoDialog::class.java.name
        PickXingZuoDialog.newInstance(pickerIndex).apply {
            dialogObserver?.let { lifecycle.addObserver(it) }
        }.showNow(lifecycleOwner, manager, tag) { requestKey, result ->
            onXingZuoPicked(function, requestKey, result)
        }
    }

    override fun openPickXueXingDialog(
        lifecycleOwner: LifecycleOwner,
        manager: FragmentManager,
        pickerIndex: Int,
        function: ((Any) -> Unit)?, dialogObserver: LifecycleObserver?

    ) {
        val tag = PickXueXingDialog::class.java.name
        PickXueXingDialog.newInstance(pickerIndex).apply {
            dialogObserver?.let { lifecycle.addObserver(it) }
        }.showNow(lifecycleOwner, manager, tag) { requestKey, result ->
            onXueXingPicked(function, requestKey, result)
        }
    }

    private fun onShengXiaoPicked(
        function: ((Any) -> Unit)?, requestKey: String?, result: Bundle
    ) {
        // If "Data" is absent, the nullable cast gives null and the pick is ignored; a value of
        // any other type throws ClassCastException.
        val item = result.getSerializable("Data") as PickerItem?
        item?.let {
            // The index is saved before the callback runs, so a callback that reads
            // key_last_shengxiao already sees the new choice.
            MmkvStore.saveData("key_last_shengxiao", it.index)
            function?.invoke(it)
        }
    }

    private fun onXingZuoPicked(
        function: ((Any) -> Unit)?, requestKey: String?, result: Bundle
    ) {
        val item = result.getSerializable("Data") as PickerItem?
        item?.let {
            // Same order as the zodiac handler: key_last_xingzuo is written before the callback is
            // invoked.
            MmkvStore.saveData("key_last_xingzuo", it.index)
            function?.invoke(it)
        }
    }

    private fun onXueXingPicked(
        function: ((Any) -> Unit)?, requestKey: String?, result: Bundle
    ) {
        val item = result.getSerializable("Data") as PickerItem?
        item?.let {
            // key_last_xuexing is written before the callback, matching the other two handlers.
            MmkvStore.saveData("key_last_xuexing", it.index)
            function?.invoke(it)
        }
    }

    override fun openShengXiaoActivityUI(context: Context, animalIndex: Int) {
        ShengXiaoResourceActivity.start(context, animalIndex)
    }

    /**
     * year and month may be null and are passed on unchanged; the main-screen variant below takes
     * them as non-null.
     */
    override fun openShengXiaoMActivityUI(context: Context, animalIndex: Int, year: Int?, month: Int?) {
        ShengXiaoMResourceActivity.start(context, animalIndex, year, month)
    }

    override fun openShengXiaoMainUI(context: Context, animalIndex: Int, tab: Int, year: Int, month: Int) {
        ShengXiaoMainActivity.startUI(context, animalIndex, tab, year, month)
    }

    override fun openShengXiaoPeiDuiUI(context: Context, animalIndex: Int, itsAnimalIndex: Int) {
        ShengXiaoPeiDuiActivity.startUI(context, animalIndex, itsAnimalIndex)
    }

    override fun openShengXiaoXingZuoUI(context: Context, animalIndex: Int, xingzuoIndex: Int) {
        ShengXiaoXingZuoActivity.startUI(context, animalIndex, xingzuoIndex)
    }

    override fun openShengXiaoXueXingUI(context: Context, animalIndex: Int, xuexingIndex: Int) {
        ShengXiaoBloodActivity.startUI(context, animalIndex, xuexingIndex)
    }

    override fun openShengXiaoYearUI(context: Context, animalIndex: Int, animalYear: Int) {
        ShengXiaoYearActivity.startUI(context, animalIndex, animalYear)
    }

    override fun openXingGeUI(context: Context, animalIndex: Int, tabIndex: Int) {
        ShengXiaoXingGeActivity.startUI(context, animalIndex, tabIndex)
    }

    /**
     * context may be null and goes to the worker as is, together with both ids.
     */
    override fun updateWidgetView(context: Context?, id: Int, widgetId: Int) {
        ShengXiaoWidgetWorker.start(context, id, widgetId)
    }

}
