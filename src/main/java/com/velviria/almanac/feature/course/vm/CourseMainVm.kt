/*
 * Builds the course main screen's feed from three separately fetched sources: page ad blocks, book
 * categories and course data. loadCategory starts the page-data request, then the category
 * request, and fetches courses only after categories succeed. Each result is stored in a field and
 * followed by postData, which rebuilds the list from whatever has arrived so far.
 */
package com.velviria.almanac.feature.course.vm

import androidx.lifecycle.MutableLiveData
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.coroutine.other.onCheckError
import com.velviria.almanac.coroutine.other.onCheckSuccess
import com.velviria.almanac.feature.R
import com.velviria.almanac.feature.course.bean.BookCategory
import com.velviria.almanac.feature.course.bean.BookCategoryData
import com.velviria.almanac.feature.course.bean.CourseMainData
import com.velviria.almanac.feature.course.binder.BooksBlockBinder
import com.velviria.almanac.feature.course.binder.CourseBlockAdapter
import com.velviria.almanac.mvvm.LoadingViewModel
import oms.mmc.repository.dto.model.AdBlockModel

class CourseMainVm : LoadingViewModel() {
    val itemListData = MutableLiveData<MutableList<Any>>()
    private var bookCategoryData: BookCategoryData? = null
    private var courseData: CourseMainData? = null
    private var pageList = arrayListOf<AdBlockModel>()
    private var topBanner: AdBlockModel? = null
    private var centerBanner: AdBlockModel? = null

    val isPure = MutableLiveData<Boolean>()

    private fun getHuangLiData() = BookCategory().apply {
        id = "huangli_data"
        name = "黄历资料"
        img_url = "https://img-fe.example/image/c5e9530de18e23831b1fe449e282b809-144x144.png"
    }

    fun loadCategory(isPull: Boolean) {
        loadPageData()
        doUILaunch {
            val bc = doIOResult { ApiClient.getBookCategory() }
            bc.onCheckSuccess(dataConsumer {
                // The built-in almanac entry always comes first
                it.result?.add(0, getHuangLiData())
                bookCategoryData = it
                postData()
                loadCourse(isPull)
            })?.onCheckError(pullErrorConsumer(true, isPull))
        }
    }

    private fun loadCourse(isPull: Boolean) {
        doUILaunch {
            val bc = doIOResult { ApiClient.getCourse() }
            bc.onCheckSuccess(dataConsumer {
                courseData = it.list
                if (!courseData?.guji.isNullOrEmpty()) {
                    // Only the first book's flag decides isPure; with no books, isPure keeps its
                    // previous value.
                    isPure.value = courseData!!.guji!![0].flag == "1"
                }
                postData()
                // A refresh is reported as finished only after both categories and courses have
                // loaded.
                pullSuccess(true, isPull, false)
            })?.onCheckError(pullErrorConsumer(true, isPull))
        }
    }

    private fun postData() {
        // The existing list is cleared and refilled rather than replaced; assigning it back still
        // notifies observers because LiveData's setValue dispatches even for the same object.
        val list = itemListData.value ?: ArrayList()
        list.clear()
        // The order is top banner, categories, center banner, books, courses, then the other ad
        // blocks; absent or empty sections are skipped.
        topBanner?.let { list.add(it) }
        bookCategoryData?.let { list.add(it) }
        centerBanner?.let { list.add(it) }
        if (!courseData?.guji.isNullOrEmpty()) list.add(
            BooksBlockBinder.BooksBlockData(
                R.string.course_main_book_title,
                R.string.course_main_book_more,
                courseData!!.guji!!
            )
        )
        if (!courseData?.course?.list.isNullOrEmpty()) {
            list.add(
                CourseBlockAdapter.ItemData(
                    R.string.course_title,
                    R.string.course_more,
                    courseData!!.course!!
                )
            )
        }

        list.addAll(pageList)
        itemListData.value = list
    }


    fun loadPageData() {
        ApiClient.getPageData("186") {
            it?.let { adDataModel ->
                pageList.clear()
                // Banners are reset so that a response without them removes stale ones; a null
                // response leaves all earlier ad state as it was.
                topBanner = null
                centerBanner = null
                adDataModel.data.forEach { ele ->
                    when (ele.flag) {
                        "top_banner" -> topBanner = ele
                        "center_banner" -> centerBanner = ele
                        else -> pageList.add(ele)
                    }
                }
                postData()
            }
        }
    }
}
