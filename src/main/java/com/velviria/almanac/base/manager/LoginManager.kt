/*
 * Login state for the UI layer: LiveData for the current user and for login events, plus session
 * ids set through onLoginSessionChange. Login checks and navigation go to the login library's
 * message handler.
 */
package com.velviria.almanac.base.manager

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.velviria.talvavan.login.http.TalvavanUserInFo

/**
 * 登录状态在界面层的入口: 当前用户与登录事件(1登录 2退出 3注册 4更新)的 LiveData, 以及会话标识
 */
object LoginManager {

    /**
     * Seeded once from the handler's user when this object is first used.
     */
    val loginUser = MutableLiveData<TalvavanUserInFo?>(login.config.LoginManager.getMsgHandler().userInFo)

    val loginObserver = MutableLiveData<Int>()

    /**
     * 已登录时为用户id, 退出后为null
     */
    @Volatile
    var sessionUserId: String? = null
        private set

    /**
     * 已登录时为用户中心id, 退出后为访客id
     */
    @Volatile
    var sessionId: String? = null
        private set

    fun isLogin(): Boolean = login.config.LoginManager.getMsgHandler().isLogin

    fun goLogin(context: Context) {
        login.config.LoginManager.getMsgHandler().msgClick?.goLogin(context)
    }

    fun onLoginSessionChange(userId: String?, sessionId: String?) {
        this.sessionUserId = userId
        this.sessionId = sessionId
    }
}
