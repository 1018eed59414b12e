/*
 * Picks one of the fate activity classes by exact module name and starts it. Any name not listed,
 * including an empty one, falls through to BaziQuataTorActivity, so the call always opens some
 * screen.
 */
package app.binding2

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.velviria.almanac.fate.activity.BaZiHealthActivity
import com.velviria.almanac.fate.activity.BaZiMingGeActivity
import com.velviria.almanac.fate.activity.BaZiWealthActivity
import com.velviria.almanac.fate.activity.BaZiYinYuanActivity
import com.velviria.almanac.fate.activity.BaziQuataTorActivity
import com.velviria.almanac.fate.activity.BusinessActivity
import com.velviria.almanac.fate.activity.DaYunActivity
import com.velviria.almanac.fate.activity.LiuNianActivity
import com.velviria.almanac.fate.activity.MonthFateActivity
import com.velviria.almanac.fate.activity.ParentActivity
import com.velviria.almanac.fate.activity.TodayFateActivity

/**
 * 按模块名打开八字的各个界面，模块名为 "BaZi" 加界面名，如 BaZiToday、BaZiMonthFate、BaZiDaYun。
 * 不认识的模块名打开八字运势主界面
 */
object FateNavigator {

    fun fateIntentHelper(context: Context, moduleName: String) {
        // The match is exact and case-sensitive: "bazitoday" or "BaZiToday " with a trailing space
        // goes to the else branch.
        val clazz = when (moduleName) {
            "BaZiToday" -> TodayFateActivity::class.java
            "BaZiMonthFate" -> MonthFateActivity::class.java
            "BaZiDaYun" -> DaYunActivity::class.java
            "BaZiLiuNian" -> LiuNianActivity::class.java
            "BaZiMingGe" -> BaZiMingGeActivity::class.java
            "BaZiWealth" -> BaZiWealthActivity::class.java
            "BaZiYinYuan" -> BaZiYinYuanActivity::class.java
            "BaZiBusiness" -> BusinessActivity::class.java
            "BaZiHealth" -> BaZiHealthActivity::class.java
            "BaZiParent" -> ParentActivity::class.java
            else -> BaziQuataTorActivity::class.java
        }
        // The intent carries only the target class, with no extras, so the opened screen receives
        // nothing from this call except the task flag below.
        val intent = Intent(context, clazz)
        // An application or service context has no task of its own, and Android requires
        // FLAG_ACTIVITY_NEW_TASK to start an activity from one. An Activity context skips the
        // flag, so the new screen joins the caller's task.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
