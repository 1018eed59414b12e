/*
 * Implements the TorraNix service as an ARouter provider. Each open method builds an explicit
 * Intent for one screen and starts it from the caller's context, and the property getters return a
 * fragment or activity classes for callers to use themselves. The class holds no state, so calls
 * are independent and can come in any order. Only openDaPai branches, choosing between the content
 * screen and an unlock screen based on PayManager.
 */
package app.databinding

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import app.torranix.TorraNixService
import com.velviria.almanac.base.manager.PayManager
import com.velviria.almanac.torranix.activity.CaiShenActivity
import com.velviria.almanac.torranix.activity.ChanXiuActivity
import com.velviria.almanac.torranix.activity.DaPaiActivity
import com.velviria.almanac.torranix.activity.DaPaiUnlockActivity
import com.velviria.almanac.torranix.activity.DayTaskActivity
import com.velviria.almanac.torranix.activity.FangShengActivity
import com.velviria.almanac.torranix.activity.TorraNixActivity
import com.velviria.almanac.torranix.activity.WoodFishActivity
import com.velviria.almanac.torranix.activity.ZhuangZhongActivity
import com.velviria.almanac.torranix.fragment.TorraNixFragment

/**
 * ARouter finds this provider by this path string, so a lookup must use exactly the same value.
 */
@Route(path = "/torranix/module/main")
class TorraNixModule : TorraNixService {
    /**
     * Every launcher here follows this pattern: NEW_TASK is added only when the context is not an
     * Activity, because Android will not start an activity from an Application or Service context
     * without that flag.
     */
    override fun openDayTask(context: Context?) {
        val intent = Intent(context, DayTaskActivity::class.java)
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context?.startActivity(intent)
    }

    override fun openZhuangZhong(context: Context?) {
        val intent = Intent(context, ZhuangZhongActivity::class.java)
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context?.startActivity(intent)
    }

    override fun openWoodFish(context: Context?) {
        val intent = Intent(context, WoodFishActivity::class.java)
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context?.startActivity(intent)
    }

    override fun openFangSheng(context: Context?) {
        val intent = Intent(context, FangShengActivity::class.java)
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context?.startActivity(intent)
    }

    override fun openYingCaiShen(context: Context?) {
        val intent = Intent(context, CaiShenActivity::class.java)
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context?.startActivity(intent)
    }

    /**
     * Each read constructs a new TorraNixFragment, so a caller that needs one instance must keep
     * the reference itself.
     */
    override val torraNixFragment: Fragment
        get() = TorraNixFragment()

    /**
     * Only the class is returned, so the caller builds its own Intent, flags and extras.
     */
    override val caiShenAct: Class<*>
        get() = CaiShenActivity::class.java
    override val fangShengAct: Class<*>
        get() = FangShengActivity::class.java

    override fun openChanXiu(context: Context?) {
        val intent = Intent(context, ChanXiuActivity::class.java)
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context?.startActivity(intent)
    }

    override fun openDaPai(context: Context?, type: Int) {
        // Either check is enough: a non-VIP user with DaPai unlocked goes straight to
        // DaPaiActivity, and only a user who fails both lands on DaPaiUnlockActivity.
        if (PayManager.isVip() || PayManager.isDaPaiUnlock()) {
            val intent = Intent(context, DaPaiActivity::class.java)
            // Both branches put the type under the key "TYPE", so the unlock screen receives the
            // same value the content screen would.
            intent.putExtra("TYPE", type)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context?.startActivity(intent)
        } else {
            val intent = Intent(context, DaPaiUnlockActivity::class.java)
            intent.putExtra("TYPE", type)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context?.startActivity(intent)
        }
    }

    override fun openTorraNix(context: Context?) {
        val intent = Intent(context, TorraNixActivity::class.java)
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context?.startActivity(intent)
    }

    /**
     * IProvider实现
     */
    override fun init(context: Context?) {}

}
