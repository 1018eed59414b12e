/*
 * Hosts ten festival tabs in a ViewPager2 and keeps an in-memory record of subscribed festivals
 * that its fragments can read and change. initData builds the fragments and their matching title
 * resources, then attaches them to the tab bar through FragmentTabCallback. It then jumps to the
 * tab index passed in the TYPE extra. Subscriptions are held twice, in an insertion-ordered list
 * and in a map keyed by "seconds_type", and the add and remove methods update both. mainBinding
 * must be assigned by onCreateView before initData or the tab callback reads it.
 */
package com.velviria.almanac.almanac.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.analytics2.EventTracker
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.databinding.ActivityAlcFestivalHelperBinding
import com.velviria.almanac.almanac.fragment.AlcFestivalListFragment
import com.velviria.almanac.almanac.fragment.AlcMySubscriptionFestivalFragment
import com.velviria.almanac.almanac.fragment.AlcRecommendFragment
import com.velviria.almanac.almanac.presenter.FestivalPresenter
import com.velviria.almanac.base.basemvp.BaseSuperActivity
import com.velviria.almanac.base.bean.SubscribedFestivalBean
import com.velviria.almanac.expansion.attachToFragmentPager
import java.util.Calendar

/**
 * 节日小助手activity
 */
class AlcFestivalHelperActivity : BaseSuperActivity() {

    private val mPresenter: FestivalPresenter by lazy { FestivalPresenter() }
    private val mSubscription = ArrayList<SubscribedFestivalBean>()
    private val mSubscriptionMap = HashMap<String, SubscribedFestivalBean>()
    lateinit var mainBinding: ActivityAlcFestivalHelperBinding

    override val presenterList: MutableList<Any>? get() {
        return arrayListOf(mPresenter)
    }

    override fun initData() {
        // Keeps up to six pages on each side of the current one alive, so their fragments are not
        // recreated when swiped away.
        mainBinding.vVp2Content.offscreenPageLimit = 6
        // The order here must match makeFragmentList. The callback uses one tab position for both
        // titles[position] and fragments[position].
        val titles = arrayListOf(
            R.string.alc_festival_recommend,
            R.string.alc_festival_subscribtion,
            R.string.alc_festival_chuyi_shiwu,
            R.string.alc_festival_traditional,
            R.string.alc_festival_zairi,
            R.string.alc_festival_solar_terms,
            R.string.alc_festival_qianqiu,
            R.string.alc_festival_international,
            R.string.alc_festival_unicorn_day,
            R.string.alc_festival_phoenix_day,
        )
        val fragments = makeFragmentList()
        mainBinding.vTabBar.attachToFragmentPager(
            mainBinding.vVp2Content,
            callback = FragmentTabCallback(fragments,this,titles)
        ).resetData(titles)
        mainBinding.vTabBar.setTabRippleColorResource(android.R.color.transparent)
        mainBinding.vTabBar.setTabRippleColor(null)
        // TYPE is a tab index. A value past the last tab, such as 15, is reduced to 9.
        // setCurrentItem without smooth scrolling jumps straight to that page.
        var type = intent.getIntExtra("TYPE", 0)
        if (type >= titles.size) {
            type = titles.size - 1
        }
        mainBinding.vVp2Content.setCurrentItem(type, false)
    }

    /**
     * Puts the type into the fragment's arguments under "type". The same Bundle is returned, but
     * callers here only rely on the side effect.
     */
    private fun makeBundle(type: Int, fragment: Fragment): Bundle {
        val bundle = Bundle()
        bundle.putInt("type", type)
        fragment.arguments = bundle
        return bundle
    }

    /**
     * The recommend and subscription tabs get no arguments. The eight list tabs share one fragment
     * class and differ only by the types 1 to 8 set in tab order.
     */
    private fun makeFragmentList(): List<Fragment> {
        val fragments = mutableListOf<Fragment>()
        val recommend = AlcRecommendFragment()
        val subscription = AlcMySubscriptionFestivalFragment()
        val chuyi = AlcFestivalListFragment()
        makeBundle(1, chuyi)
        val traditionFestival = AlcFestivalListFragment()
        makeBundle(2, traditionFestival)
        val festivalDay = AlcFestivalListFragment()
        makeBundle(3, festivalDay)
        val festivalSolar = AlcFestivalListFragment()
        makeBundle(4, festivalSolar)
        val qianqiu = AlcFestivalListFragment()
        makeBundle(5, qianqiu)
        val international = AlcFestivalListFragment()
        makeBundle(6, international)
        val qilinren = AlcFestivalListFragment()
        makeBundle(7, qilinren)
        val fengfengu = AlcFestivalListFragment()
        makeBundle(8, fengfengu)
        fragments.add(recommend)
        fragments.add(subscription)
        fragments.add(chuyi)
        fragments.add(traditionFestival)
        fragments.add(festivalDay)
        fragments.add(festivalSolar)
        fragments.add(qianqiu)
        fragments.add(international)
        fragments.add(qilinren)
        fragments.add(fengfengu)
        return fragments
    }

    override fun initListener() {
    }

    override fun initView() {
        supportActionBar?.hide()
        val calendar: Calendar = Calendar.getInstance()
        calendar.set(2021, 11, 2)
        EventTracker.onEvent(this, "V566_vacation_show")
    }

    override fun isHideStatus(): Boolean {
        return true
    }

    /**
     * mainBinding is lateinit, so any read before this runs throws
     * UninitializedPropertyAccessException.
     */
    override fun onCreateView() {
        mainBinding = ActivityAlcFestivalHelperBinding.inflate(layoutInflater)
        setContentView(mainBinding.root)
    }

    /**
     * Returns the backing list itself, so callers see and modify the activity's own state.
     */
    fun getSubscriptionArray(): MutableList<SubscribedFestivalBean> {
        return mSubscription
    }

    fun getSubscriptionList(): HashMap<String, SubscribedFestivalBean> {
        return mSubscriptionMap
    }

    /**
     * A null argument is ignored. Each item is keyed by its timestamp divided by 1000 plus its
     * type: timestamp 5000 with type 2 gives "5_2". Duplicate keys are appended to the list again,
     * while the map keeps only the last item per key.
     */
    fun addSubscription(subscription: MutableList<SubscribedFestivalBean>?) {
        if (subscription != null) {
            mSubscription.addAll(subscription)
            for (item in subscription) {
                mSubscriptionMap["${item.timestamp / 1000}_${item.type}"] = item
            }
        }
    }

    fun addSubscriptionItem(item: SubscribedFestivalBean?) {
        if (item != null) {
            mSubscription.add(item)
            mSubscriptionMap["${item.timestamp / 1000}_${item.type}"] = item
        }
    }

    /**
     * time must already be the timestamp in seconds as text, in the same key format used above.
     * Only the first matching list entry is removed, and then the map key is dropped.
     */
    fun removeSubscription(time: String, type: Int) {
        with(mSubscription) {
            val iterator = this.listIterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                val key = "${item.timestamp / 1000}_${item.type}"
                val find = "${time}_${type}"
                if (key == find) {
                    iterator.remove()
                    break
                }
            }
        }
        mSubscriptionMap.remove("${time}_${type}")
    }

    companion object {
        /**
         * position becomes the TYPE extra that initData reads to choose the starting tab.
         */
        fun startUI(context: Context, position: Int) {
            val intent = Intent(context, AlcFestivalHelperActivity::class.java)
            intent.putExtra("TYPE", position)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
