/*
 * Declares an ARouter IProvider contract for the TorraNix module. It exposes a fragment, two
 * activity classes, and entry methods that each take a nullable Context.
 */
package app.torranix

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider

interface TorraNixService : IProvider{

    /**
     * 顺利拱的Fragment
     */
    val torraNixFragment: Fragment

    /**
     * 打开顺利拱
     */
    fun openTorraNix(context: Context?)

    val caiShenAct: Class<*>
    val fangShengAct: Class<*>

    fun openDayTask(context: Context?)
    fun openZhuangZhong(context: Context?)
    fun openWoodFish(context: Context?)
    fun openYingCaiShen(context: Context?)
    fun openFangSheng(context: Context?)
    fun openChanXiu(context: Context?)

    companion object {

        // As a const val, this route string is inlined into callers at compile time.
        const val TORRANIX_MODULE_MAIN = "/torranix/module/main"
    }

    /**
     * 打开大拜拜界面
     */
    fun openDaPai(context: Context?, type: Int)

}
