/*
 * Keeps app-widget bookkeeping in MMKV under keys built from ids. A widget id maps to a database
 * id under "widget_<widgetId>". Each database id keeps a comma-separated list of installed widget
 * ids under "widget_install_<dbId>", and per-widget keys hold a JSON config and a work UUID. -1
 * means "no id", and most methods return early on it. removeWidget reads the database id before
 * deleting its mapping, so that order must be kept.
 */
package app.helper

import android.content.Context
import com.velviria.almanac.base.bean.WidgetBean
import com.velviria.almanac.util.res.JsonUtils
import com.velviria.almanac.utils.MmkvStore
import app.util.StringUtils
import app.widget.db.WidgetDbUtil
import java.util.ArrayList
import java.util.UUID
import kotlin.jvm.JvmStatic

object WidgetPrefs {
    /**
     * 添加widget到安装列表
     */
    @JvmStatic
    fun addInstallWidget(dbId: Int, widgetId: Int) {
        if (dbId == -1 || widgetId == -1) return

        val widgets = getInstallWidgets(dbId)
        var data: String? = null
        // 为空，直接存
        // 不为空，添加新的Widget
        // 已经存在，不存，并保留原来存在的数据
        data = if (widgets.isNullOrEmpty()) {
            StringUtils.joinStr(arrayListOf("$widgetId"), ",")
        } else {
            var exist = false
            for (wd in widgets) {
                if (wd == widgetId) {
                    exist = true
                    break
                }
            }
            if (!exist) {
                widgets.add(widgetId)
            }
            StringUtils.joinStr(widgets.map { it.toString() }, ",")
        }
        MmkvStore.saveData("widget_install_$dbId", data)
    }


    /**
     * 从安装列表中移除Widget
     */
    @JvmStatic
    fun removeInstallWidgets(dbId: Int, widgetId: Int) {
        // dbId is not checked here. The list is rewritten even if nothing was removed, and the
        // config is removed even when the list is empty.
        if (widgetId == -1) return

        // 移除安装widgetId
        val widgets = getInstallWidgets(dbId)
        if (!widgets.isNullOrEmpty()) {
            // Scanning from the end and breaking at the first hit removes only the last occurrence
            // of widgetId.
            for (i in widgets.size - 1 downTo 0) {
                if (widgets[i] == widgetId) {
                    widgets.removeAt(i)
                    break
                }
            }
            MmkvStore.saveData("widget_install_$dbId", StringUtils.joinStr(widgets.map { it.toString() }, ","))
        }
        // 一起移除配置
        removeWoodFishConfig(widgetId)
    }

    @JvmStatic
    fun getWidgetById(context: Context?, id: Int): WidgetBean? {
        if (id == -1) return null
        return WidgetDbUtil.getInstance(context).queryById(id)
    }

    @JvmStatic
    fun getWidgetDbId(widgetId: Int): Int {
        if (widgetId == -1) return -1
        // Returns -1 when no mapping was saved.
        return MmkvStore.getIntData("widget_$widgetId", -1)
    }

    /**
     * 保存widget对应的数据数据库id
     */
    @JvmStatic
    fun saveWidgetDbId(widgetId: Int, id: Int) {
        if (id == -1 ||  widgetId == -1) return

        MmkvStore.saveData("widget_$widgetId", id)
    }


    /**
     * 安装的Widgets
     */
    @JvmStatic
    fun getInstallWidgets(dbId: Int): ArrayList<Int> {
        val widgets = arrayListOf<Int>()
        val data = MmkvStore.getStringData("widget_install_$dbId")
        // A missing key gives null, and therefore an empty list.
        val split = data?.split(",")
        if (split != null) {
            for (p in split) {
                // Blank pieces such as those from a trailing comma are skipped. A non-numeric
                // piece makes toInt throw NumberFormatException.
                if (p.isNullOrBlank()) continue
                widgets.add(p.toInt())
            }
        }
        return widgets
    }

    @JvmStatic
    fun removeWidget(widgetId: Int) {
        val dbId = getWidgetDbId(widgetId)
        if (dbId != -1) removeInstallWidgets(dbId, widgetId)

        // The mapping is deleted only after getWidgetDbId has used it. The config is removed here
        // as well, in case dbId was -1 and removeInstallWidgets was skipped.
        MmkvStore.removeValueForKey("widget_$widgetId")
        removeWoodFishConfig(widgetId)
    }



    /**
     * 获取木鱼配置
     */
    @JvmStatic
    fun getWoodFishConfig(widgetId: Int): WidgetBean? {
        // Reads the JSON stored by saveWoodFishConfig under the same widget id.
        return JsonUtils.fromJson(MmkvStore.getStringData("wood_fish_config_$widgetId"), WidgetBean::class.java)
    }

    /**
     * 保存木鱼widget数据
     */
    @JvmStatic
    fun saveWoodFishConfig(widgetId: Int, json: String?) {
        MmkvStore.saveData("wood_fish_config_$widgetId", json)
    }

    /**
     * 移除木鱼配置
     */
    @JvmStatic
    fun removeWoodFishConfig(widgetId: Int) {
        MmkvStore.removeValueForKey("wood_fish_config_$widgetId")
    }

    @JvmStatic
    fun isFirstInit(): Boolean {
        // Reports true until setFirstInit stores a value.
        return MmkvStore.getBoolData("widget_init", true)
    }

    @JvmStatic
    fun setFirstInit(flag: Boolean) {
        MmkvStore.saveData("widget_init", flag)
    }

    /**
     * 保存WorkId
     */
    @JvmStatic
    fun saveWorkId(widgetId: Int, workId: UUID) {
        if (widgetId == -1) return
        MmkvStore.saveData("widget_work_$widgetId", workId.toString())
    }

    @JvmStatic
    fun getWorkId(widgetId: Int): UUID? {
        if (widgetId == -1) return null
        // A missing or malformed value makes fromString throw, and any exception turns into null.
        return try {
            UUID.fromString(MmkvStore.getStringData("widget_work_$widgetId"))
        } catch (e: Exception) {
            null
        }
    }
}
