/*
 * Backs the course details screen. loadCourseData requests one course by id and turns the parsed
 * details into three observable values: the course itself, the tab titles as string resource ids,
 * and a catalog list. Only then does it mark loading as done. loadPageData reads the first
 * course_more ad of page data "187" into moreBanner, and moreBannerClick forwards that ad's
 * content type and content to PushMessageHandler.
 */
package com.velviria.almanac.feature.course.vm

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.http.PayHttpApi
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.coroutine.other.onCheckError
import com.velviria.almanac.coroutine.other.onCheckSuccess
import com.velviria.almanac.feature.R
import com.velviria.almanac.feature.course.bean.CourseDetailsData
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.utils.Utils
import app.json.JsonStreamCallback
import com.lzy.okgo.OkGo
import oms.mmc.repository.dto.model.AdContentModel
import almanac.router.PushMessageHandler

class CourseDetailsVm : LoadingViewModel() {
    val courseData = MutableLiveData<CourseDetailsData>()
    val tabs = MutableLiveData<List<Int>>()
    val moreBanner = MutableLiveData<AdContentModel>()
    val courseCatalog = MutableLiveData<List<Any>>()

    /**拉取课程信息*/
    fun loadCourseData(courseId: String?) {
        doUILaunch {
            doIOResult {
                // The course id is embedded in the path, and the same path string feeds both the
                // header generation and the URL, which keeps the two in step.
                val path = "/fees/lhl/course/detail/${courseId}"
                val params = HttpParams()
                val heads = PayHttpApi.genDefaultHeads(ApiClient.getFxzHost(), HttpMethod.GET.toString(), path)
                heads.put(ApiClient.commonHeader)
                val type = object : TypeToken<BaseBean<CourseDetailsData>>() {}.type
                val result = OkGo.get<BaseBean<CourseDetailsData>>(ApiClient.getApi(ApiClient.getFxzHost()) + path)
                    .params(params)
                    .headers(heads)
                    .converter(JsonStreamCallback<BaseBean<CourseDetailsData>>(type))
                    .adapt().execute()

                // Failure handling matches the category request: the response's exception, or
                // UnknownError when there is none, is thrown so the error consumer runs.
                if (result != null && result.isSuccessful) {
                    result.body()
                } else throw (result?.exception ?: UnknownError())
            }.onCheckSuccess(dataConsumer {
                // 复用已有列表，原地清空后重新填充
                val list = tabs.value as MutableList<Int>? ?: mutableListOf()
                list.clear()
                // The catalog tab is always first, and the intro tab is added only for a non-empty
                // introduction. For example, an introduction of "" gives one tab, while "abc"
                // gives catalog then intro.
                list.add(R.string.course_details_tab_catelog)
                val intro = it.introduction
                if (!intro.isNullOrEmpty()) list.add(R.string.course_details_tab_intro)
                // The course is published before the tabs, so a tabs observer can already read
                // courseData.value.
                courseData.value = it
                tabs.value = list

                // The catalog mixes types: the cover image, when not null, goes at index 0,
                // followed by the child entries. A cover plus 3 children gives 4 items, so
                // consumers must check each item's type.
                val list_cata = courseCatalog.value as MutableList<Any>? ?: mutableListOf()
                list_cata.clear()
                it.cover_image?.let { cover -> list_cata.add(cover) }
                val child = it.data
                if (child != null) list_cata.addAll(child)
                courseCatalog.value = list_cata
                // Loading is marked successful only after all three values are set.
                loadingSuccess()
            })?.onCheckError(pullErrorConsumer())
        }
    }

    /**拉取页面注入数据*/
    fun loadPageData() {
        ApiClient.getPageData("187") { data ->
            if (data == null) return@getPageData
            // Only the first course_more item with a non-empty ad list is used, and its first ad
            // becomes the banner. If no item matches, the previous banner stays.
            data.data.forEach { item ->
                if (item.flag == "course_more") {
                    item.adList?.let {
                        if (it.isNotEmpty()) {
                            moreBanner.value = it[0]
                            return@getPageData
                        }
                    }
                }
            }
        }
    }

    /**点击课程详情底部更多banner*/
    fun moreBannerClick() {
        // This does nothing when no banner has been loaded.
        moreBanner.value?.let {
            PushMessageHandler().handleEvent(Utils.getApp(), it.contentType, it.content)
        }
    }
}
