/*
 * Sends analytics events through MobclickAgent, with or without a string value. Callers reach it
 * through getInstance, which creates one helper on first use and returns that same helper
 * afterwards.
 */
package lunar

import android.content.Context
import com.umeng.analytics.MobclickAgent

/**
 * UmengHelper
 */
class UmengHelper {
    /**
     * 友盟统计
     */
    fun umengAgent(context: Context, eventKey: String) {
        MobclickAgent.onEvent(context, eventKey)
    }

    /**
     * 友盟统计
     * 带参数的事件
     */
    fun umengAgent(context: Context?, eventKey: String, value: String?) {
        // A null context or value is passed straight to MobclickAgent.
        MobclickAgent.onEvent(context, eventKey, value)
    }

    companion object {
        private lateinit var mUMengDataHelper: UmengHelper

        /**
         * 获取实例
         *
         * @return UmengHelper
         */
        @JvmStatic
        fun getInstance(): UmengHelper {
            // Only the first call creates the helper.
            if (!::mUMengDataHelper.isInitialized) {
                mUMengDataHelper = UmengHelper()
            }
            return mUMengDataHelper
        }
    }
}
