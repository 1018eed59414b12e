/*
 * Sends a module name, plus a data string, to a screen of the app, and also copies text to the
 * clipboard. openModule first handles four names that use the data string itself, then returns.
 * Any other name goes on only when data is exactly "true" or "false". In that case the name and
 * the flag pass to userIntentHelper, which picks the screen from the name alone. Screens open
 * through launcher objects, a router path, or intentStartActivity.
 */
package navigation

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import app.analytics4.AnalyticsEvents
import app.galmerio.GalmeRioLauncher
import app.provider.ModuleProviders
import app.router.ArouterNavigator
import almanac.router.ModuleRouter
import com.talvavan.elrevan.lib.system.ui.activity.ElreVanMingPanActivity
import com.talvavan.elrevan.lib.system.ui.activity.ElreVanMingYunActivity
import com.talvavan.elrevan.lib.system.ui.activity.ElrevanQuataTorMainActivty
import oms.mmc.app.utils.DalroZaLauncher

class ModuleNavigator {
    companion object{
        /**
         * Puts the text on the system clipboard as a plain-text clip with a null label, replacing
         * whatever clip was there before.
         */
        fun copyToClipboard(context: Context, text:String?){
            //获取系统剪贴板
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            //创建一个剪贴数据集，包含一个普通文本数据条目（需要复制的数据）
            val clipData: ClipData = ClipData.newPlainText(null, text)
            //把数据集设置（复制）到剪贴板
            clipboard.setPrimaryClip(clipData)

        }

        /**
         * An intent started from a non-Activity context has no task to join, so it is given
         * FLAG_ACTIVITY_NEW_TASK, without which Android throws on the start.
         */
        fun intentStartActivity(mContext: Context, mIntent: Intent) {
            if (mContext is Activity) {
                mContext.startActivity(mIntent)
            } else {
                mIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                mContext.startActivity(mIntent)
            }
        }


        /**
         * Each name matched in the when launches its target and returns at once, so the boolean
         * fallback below only ever sees unmatched names.
         */
        fun openModule(context: Activity, moduleName: String, data: String) {
            when (moduleName) {
               "qfmd_plug" -> {
                   GalmeRioLauncher.goGalmeRioAct(context, data)
                   return
               }

                "ljvip" -> {
                    ModuleRouter.openVipIntroPage(context)
                    return
                }

                "liu_nian_pay" -> {
                    ArouterNavigator.navigation("/library_elrevan2014/year_pay")
                    return
                }

                "comlyldadefuzhou" -> {// 灵符祝福
                    // Empty data opens the choice screen; otherwise data must be a decimal
                    // integer, e.g. "12" is passed on as the Int 12.
                    if (TextUtils.isEmpty(data)) { // 跳转到选择灵符界面
                        DalroZaLauncher.launchDalroZaChoice(context)
                    } else {  // 跳转到指定诚心灵符页面
                        // Non-numeric data such as "abc" makes toInt throw NumberFormatException,
                        // which is caught and printed, so nothing opens.
                        try {
                            DalroZaLauncher.launchDalroZa(context, data.toInt())
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    return
                }
            }


            // The match is case-sensitive, so "TRUE" or an empty string opens nothing, while
            // "true" becomes isClick = true.
            if ("true" == data || "false" == data) {
                userIntentHelper(
                    context,
                    moduleName,
                    data.toBoolean()
                )
            }

        }

        /**
         * Compares moduleName against fixed names in order and starts the first match; unknown
         * names do nothing. Several names share a target: "action_liunian" and
         * "action_current_year" both start the same activity with 1.
         */
        fun userIntentHelper(mContext: Context, moduleName: String, isClick: Boolean) {
            // This is the only branch that logs an analytics event before opening its screen.
            if ("daily" == moduleName) {
                AnalyticsEvents.logEvent(
                    mContext, "sy_jinriyunshi", "首页-今日运势"
                )
                ElreVanMingYunActivity.start(mContext, 1, 2)
            } else if ("action_liunian" == moduleName) {
                ElreVanMingPanActivity.start(mContext, 1)
            } else if ("17_liuyue" == moduleName) {
                ElreVanMingPanActivity.start(mContext, 2)
            } else if ("mingpan_main" == moduleName) {
                ElreVanMingPanActivity.start(mContext)
            } else if ("mingpan_zi_shen" == moduleName) {
                // The mingpan_* names differ only in the third argument to start, e.g.
                // mingpan_hunyin passes 1 and mingpan_dashi passes 12.
                ElreVanMingYunActivity.start(
                    mContext,
                    0,
                    0
                )
            } else if ("mingpan_hunyin" == moduleName) {
                ElreVanMingYunActivity.start(
                    mContext,
                    0,
                    1
                )
            } else if ("mingpan_caiyun" == moduleName) {
                ElreVanMingYunActivity.start(
                    mContext,
                    0,
                    2
                )
            } else if ("mingpan_jiankang" == moduleName) {
                ElreVanMingYunActivity.start(
                    mContext,
                    0,
                    4
                )
            } else if ("mingpan_shiye" == moduleName) {
                ElreVanMingYunActivity.start(
                    mContext,
                    0,
                    3
                )
            } else if ("mingpan_dashi" == moduleName) {
                ElreVanMingYunActivity.start(
                    mContext,
                    0,
                    12
                )
            } else if ("contact_list" == moduleName) {
                // "contact_list", "add_person" and "add_person_new" all open the same archives
                // screen through the feature provider.
                ModuleProviders.getInstance().featureProvider.openArchivesMain(mContext)
            } else if ("add_person" == moduleName) {
                ModuleProviders.getInstance().featureProvider.openArchivesMain(mContext)
            } else if ("add_person_new" == moduleName) {
                ModuleProviders.getInstance().featureProvider.openArchivesMain(mContext)
            } else if ("action_current_year" == moduleName) {
                ElreVanMingPanActivity.start(mContext, 1)
            } else if ("elrevan_main" == moduleName) {
                // Goes through intentStartActivity because mContext may be any Context, which may
                // need the new-task flag.
                intentStartActivity(
                    mContext,
                    Intent(mContext, ElrevanQuataTorMainActivty::class.java)
                )
            } else if ("action_liuyue_mingpan" == moduleName) {
                ElreVanMingPanActivity.start(mContext, 2)
            }

        }


    }
}
