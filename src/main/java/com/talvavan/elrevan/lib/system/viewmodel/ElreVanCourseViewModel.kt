/*
 * Exposes parsed course data as LiveData: each request reads the bundled asset text through a
 * loader inside doIOAsync, awaits it within doUILaunch, then parses it as a course list. Both
 * methods read the same asset, and a null or blank read yields an empty list.
 */
package com.talvavan.elrevan.lib.system.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.talvavan.elrevan.lib.system.bean.ContentArray
import com.talvavan.elrevan.lib.system.bean.ElreVanCourse
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.util.res.JsonUtils

class ElreVanCourseViewModel : LoadingViewModel() {
    val courseList = MutableLiveData<List<ElreVanCourse>>()
    val contentList = MutableLiveData<List<ContentArray>>()

    fun getCourseContent(context: Context, index: Int) {
        doUILaunch {
            val load = doIOAsync {
                CourseContentLoader(context).load()
            }
            val json = load.await()
            // A failed read returns null from the loader, so observers still receive an empty
            // list.
            if (json.isNullOrBlank()) {
                contentList.value = arrayListOf()
            } else {
                val value = JsonUtils.fromJson<List<ElreVanCourse>>(json, CourseContentTypeToken().type)
                // index must lie within the parsed list or this lookup throws; with three courses,
                // valid values are 0 to 2.
                contentList.value = value[index].contentArray
            }
        }
    }

    fun getCourseType(context: Context) {
        doUILaunch {
            val load = doIOAsync {
                CourseTypeLoader(context).load()
            }
            val json = load.await()
            if (json.isNullOrBlank()) {
                courseList.value = arrayListOf()
            } else {
                val value = JsonUtils.fromJson<List<ElreVanCourse>>(json, CourseTypeTypeToken().type)
                courseList.value = value
            }
        }
    }
}
