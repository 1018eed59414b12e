/*
 * Shows the signed-in user's list of gods and keeps it in sync with the server. On start the
 * locally stored user gods from QiFuDataManager are shown at once, then ElraRoApi is asked for the
 * current list. Each returned god has its offering fields reset and rebuilt from its Offer
 * entries, with package offers resolved through isTaoCan. A non-empty result replaces the local
 * store and the list is redrawn. Pulling to refresh repeats the request, and taps on list rows
 * lead either to the god's detail screen or to its wish screens.
 */
package mmc.fortunetelling.pray.elraro.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.velviria.almanac.base.bean.qifu.Offer
import com.velviria.almanac.base.bean.qifu.UserGod
import com.velviria.almanac.base.fragment.BaseBindingFragment
import com.velviria.almanac.qifu.R
import com.velviria.almanac.qifu.databinding.QifuXuwishPrayFragmentBinding
import com.velviria.talvavan.login.http.TalvavanUserInFo
import app.http.ErrorInfo
import login.config.LoginManager
import app.elraro.api.BaseWishCallback
import app.elraro.api.ElraRoApi
import app.elraro.api.ResponseConverter
import mmc.fortunetelling.pray.elraro.activity.BuddhaActivity
import mmc.fortunetelling.pray.elraro.activity.MyWishActivity
import mmc.fortunetelling.pray.elraro.adapter.WishUnfinshAdapter
import mmc.fortunetelling.pray.elraro.dao.TaoCanGongPing
import mmc.fortunetelling.pray.elraro.util.EventTracker
import mmc.fortunetelling.pray.elraro.util.PrayJsonUtil
import mmc.fortunetelling.pray.elraro.util.QiFuDataManager
import mmc.fortunetelling.pray.elraro.util.QiFuIntentLauncher
import mmc.gongdebang.util.MmcStringUtils
import oms.mmc.util.LogUtil

class MyQiFuGodListFragment : BaseBindingFragment<QifuXuwishPrayFragmentBinding>() {
    /**
     * Built lazily so the binding exists when it is first used: the first callback gets a god id
     * and opens the detail screen, the second gets the whole UserGod and opens the wish flow.
     */
    private val adapter: WishUnfinshAdapter by lazy {
        WishUnfinshAdapter(
            { goDetail(it) }, { userGod -> goWish(userGod) })
    }
    private val mRequestManager: ElraRoApi = ElraRoApi.getInstance()
    /**
     * Stays an empty string when no login info is available, and the request is still sent with
     * that value.
     */
    private var mUserId: String = ""
    private val mUserGods: MutableList<UserGod> = mutableListOf()

    override fun initViews() {
        val userInfo: TalvavanUserInFo? = LoginManager.getMsgHandler().userInFo
        if (userInfo != null) {
            mUserId = userInfo.userId
        }
        viewBinding.rvList.adapter = adapter
        viewBinding.refreshLayout.setEnableLoadMore(false)
        viewBinding.refreshLayout.setOnRefreshListener { setRequestData() }

        // The cached list is drawn before the network call so the screen is filled while the
        // request is pending; a successful response redraws it through setDataList.
        setDataList()

        setRequestData()
    }

    private fun goWish(userGod: UserGod) {
        // A non-zero is_init means the god has no wish yet, so the mark screen opens with request
        // code 502; zero means wishes exist and MyWishActivity opens with the record id as
        // "userGodId".
        if (userGod.is_init != 0) {
            // 无愿望进入
            QiFuIntentLauncher.launchMarkActivity(activity, userGod.godid.toInt(), userGod.id.toLong(), 502)
            EventTracker.onEvent("我的祈福_前往许愿：v1024_myqifu_xuyuan_enter")
        } else {
            EventTracker.onEvent("我的祈福_查看愿望：v1024_myqifu_chakanyuanwang")
            // 有愿望进入
            val intent = Intent(activity, MyWishActivity::class.java)
            intent.putExtra("userGodId", userGod.id.toLong())
            startActivity(intent)
        }
    }

    private fun goDetail(godId: Int) {
        val intent = Intent(activity, BuddhaActivity::class.java)
        val bundle = Bundle()
        bundle.putInt("godid", godId)
        intent.putExtra("ACTIONTYPE_KEY", 9)
        intent.putExtra("DATA_KEY", bundle)
        startActivity(intent)
        // The hosting activity is closed after BuddhaActivity is started with action type 9 and a
        // bundle carrying "godid".
        activity?.finish()
    }

    /**
     * Parses the stored packages_list of gongping taocanId into TaoCanGongPing items and returns
     * the offerid of the first item whose type matches. It returns -1 when the list is empty or no
     * item matches. For example, offer 12 with a type-1 package item of offerid 30 returns 30, and
     * the caller stores 30 as flowerId and 12 as taocanId.
     */
    private fun isTaoCan(taocanId: Int, type: Int): Int {
        val gongping = QiFuDataManager.queryGongPingById(taocanId).packages_list
        if (MmcStringUtils.isEmpty(gongping)) return -1
        val jsonToList =
            PrayJsonUtil.getInstance().jsonToList(TaoCanGongPing::class.java, gongping)
        for (gePing in jsonToList) {
            if (gePing.type != type) continue
            return gePing.offerid.toInt()
        }
        return -1
    }

    private fun setDataList() {
        mUserGods.clear()
        val ugs = QiFuDataManager.queryAllUserGods()
        mUserGods.addAll(ugs)
        // The adapter receives the freshly queried list, while mUserGods holds its own copy that
        // is used for the empty check.
        adapter.resetNotify(ugs)
        setUiEmpty(mUserGods.size < 1)
    }

    /**
     * 1:鲜花，2：果品，3：香，5:功德杯，7:墙，9：蜡烛
     */
    private fun setNormalUserGod(o: Offer, ug: UserGod) {
        // Types 1, 2, 3 and 9 may be packages and go through isTaoCan; types 5 and 7 are stored
        // directly, and any other type is ignored. Only a positive package result counts as a
        // package, otherwise the raw offerid is kept. Offers are applied in list order, so a later
        // offer of the same type overwrites an earlier one.
        val type = o.type
        if (type == 1) {
            if (o.offerid != null) {
                val flowerId = isTaoCan(o.offerid.toInt(), 1)
                if (flowerId > 0) {
                    //套餐
                    ug.flowerId = (flowerId)
                    ug.taocanId = (o.offerid)
                } else {
                    ug.flowerId = (o.offerid)
                }
            }
            if (o.create_time != null) {
                ug.flowerTime = (o.create_time)
            }
        } else if (type == 2) {
            if (o.offerid != null) {
                val friutId = isTaoCan(o.offerid.toInt(), 2)
                if (friutId > 0) {
                    //套餐
                    ug.friutId = (friutId)
                    ug.taocanId = (o.offerid)
                } else {
                    ug.friutId = (o.offerid)
                }
            }
            if (o.create_time != null) {
                ug.friutTime = (o.create_time)
            }
        } else if (type == 3) {
            if (o.offerid != null) {
                val xiangId = isTaoCan(o.offerid.toInt(), 3)
                if (xiangId > 0) {
                    //套餐
                    ug.xiangId = (xiangId)
                    ug.taocanId = (o.offerid)
                } else {
                    ug.xiangId = (o.offerid)
                }
            }
            if (o.create_time != null) {
                ug.xiangTime = (o.create_time)
            }
        } else if (type == 5) {
            if (o.offerid != null) ug.cupId = (o.offerid)
            if (o.create_time != null) ug.cupTime = (o.create_time)
        } else if (type == 7) {
            if (o.offerid != null) ug.wallId = (o.offerid)
            if (o.create_time != null) ug.wallTime = (o.create_time)
        } else if (type == 9) {
            if (o.offerid != null) {
                val lazhuId = isTaoCan(o.offerid.toInt(), 9)
                if (lazhuId > 0) {
                    //套餐
                    ug.lazhuId = (lazhuId)
                    ug.taocanId = (o.offerid)
                } else {
                    ug.lazhuId = (o.offerid)
                }
            }
            if (o.create_time != null) ug.lazhuTime = (o.create_time)
        }
    }

    private fun setRequestData() {
        mRequestManager.RequestUserGods(mUserId, object : BaseWishCallback() {
            override fun onSuccess(content: String) {
                val bean = ResponseConverter.convertData(content)
                if (bean.isSuccess) {
                    val list: List<UserGod> = PrayJsonUtil.getInstance()
                        .jsonToList(UserGod::class.java, bean.content)

                    // Every offering field is set to -1 or 0 before mapping, so a type with no
                    // Offer ends up with these defaults instead of parsed values.
                    for (ug in list) {
                        // 普通供品默认值-1
                        ug.flowerId = (-1)
                        ug.flowerTime = (0L)
                        ug.friutId = (-1)
                        ug.friutTime = (0L)
                        ug.xiangId = (-1)
                        ug.xiangTime = (0L)
                        ug.cupId = (-1)
                        ug.cupTime = (0L)
                        ug.wallId = (-1)
                        ug.wallTime = (0L)
                        ug.lazhuId = (-1)
                        ug.lazhuTime = (0L)
                        ug.taocanId = (-1) //普通供品默认taocanid=-1
                        ug.taocanTime = (0L)
                        for (o in ug.offering) {
                            setNormalUserGod(o, ug)
                        }
                    }
                    // The local store is wiped and rewritten only when the server returned at
                    // least one god. An empty list leaves the cache as it was and only records the
                    // new-user event.
                    if (list.size > 0) {
                        QiFuDataManager.deleteAllUserGod()
                        QiFuDataManager.saveUserGodList(list)
                        LogUtil.e("ugs = " + QiFuDataManager.queryAllUserGods())
                        setDataList()
                    } else {
                        //新增用户
                        EventTracker.onEvent("祈福台新增用户数", "祈福台每天新使用的用户数")
                    }
                }
                // The refresh indicator is stopped even when bean.isSuccess is false, so the
                // spinner does not stay on after a rejected response.
                viewBinding.refreshLayout.finishRefresh()
            }

            override fun onError(httpError: ErrorInfo) {
                // On a network error the cached list stays on screen; only the spinner is stopped
                // and a toast is shown.
                viewBinding.refreshLayout.finishRefresh()
                showToastMsg(getString(R.string.lingji_netword_unusual))
            }
        })
    }

    private fun setUiEmpty(isEmpty: Boolean) {
        // Exactly one of the refresh list and the empty view is visible at a time.
        viewBinding.apply {
            if (isEmpty) {
                refreshLayout.visibility = View.GONE
                llEmpty.visibility = View.VISIBLE
            } else {
                refreshLayout.visibility = View.VISIBLE
                llEmpty.visibility = View.GONE
            }
        }
    }
}
