/*
 * Shows a course's introduction page in a WebView, using the URL from the activity-scoped
 * CourseDetailsVm that the details fragment also uses. initViews first configures the WebView and
 * its clients, then observes courseData. Each new course value with a non-null introduction loads
 * that page again.
 */
package com.velviria.almanac.feature.course.fragment

import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebViewClient

import androidx.fragment.app.activityViewModels

import com.velviria.almanac.feature.course.vm.CourseDetailsVm
import com.velviria.almanac.feature.databinding.CourseFragmentIntroBinding
import com.velviria.almanac.fragment.BaseBindingFragment

class CourseIntroFragment : BaseBindingFragment<CourseFragmentIntroBinding>() {
    private val detailsVm by activityViewModels<CourseDetailsVm>()

    override fun initViews() {
        val webView = viewBinding.webView
        webView.settings.apply {
            allowFileAccess = false
            domStorageEnabled = true
            setSupportMultipleWindows(false)
            useWideViewPort = false
            // With the wide viewport off, pages are laid out in one column at the view's width
            // instead of a desktop-sized viewport.
            layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            loadWithOverviewMode = true
            javaScriptEnabled = true
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        webView.webViewClient = IntroWebViewClient()
        webView.webChromeClient = IntroWebChromeClient()

        // The course introduction field holds the URL of the intro page
        detailsVm.courseData.observe(viewLifecycleOwner) {
            // A null introduction leaves whatever page is already loaded.
            it.introduction?.let { url ->
                viewBinding.webView.loadUrl(url)
            }
        }
    }

    /**
     * This subclass overrides nothing, but setting any WebViewClient keeps link navigation inside
     * this WebView instead of handing it to a browser.
     */
    private class IntroWebViewClient : WebViewClient()

    private class IntroWebChromeClient : WebChromeClient()
}
