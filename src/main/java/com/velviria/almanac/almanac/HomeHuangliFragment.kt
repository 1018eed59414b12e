/*
 * Hosts a huangli child fragment above a RecyclerView of almanac cards and rebuilds the card list
 * for the date the child shows. onCreate picks the child from HuangliFragmentFactory using the
 * ext_data time, onViewCreated makes the adapter, and initView commits the child and wires the
 * list. Cards load on the first UPDATE_HUANGLIITEM event and each time the drag layout reports
 * OPEN, while mCurrentCalendar and isUiChanged together skip reloads for an unchanged day.
 * Lifecycle callbacks also drive an optional shake controller, and scrolling hides or shows a
 * floating ad. EventBus registration spans onAttach to onDestroy.
 */
package com.velviria.almanac.almanac

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import app.almanac.item.AlmanacItemHolder
import app.almanac.huangli.HuangliFragmentFactory
import app.provider.ModuleProviders
import app.ui.model2.DelayParam
import almanac.zeri.ShakeController
import almanac.calendar.DateUtils
import de.greenrobot.event.EventBus

import com.velviria.almanac.almanac.calravio.factory.HuangLiItemFactory
import com.velviria.almanac.almanac.home.adapter.HomeHuangAdapter
import com.velviria.almanac.almanac.home.fragment.base.BaseHuangliFragment
import com.velviria.almanac.almanac.liteversion.LiteVersionHuangliFragment
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.view.DragScrollDetailsLayout
import com.velviria.almanac.base.view.recyclerview.recyclerview.adapter.MultiTypeView
import com.velviria.almanac.base.view.recyclerview.recyclerview.manager.RFLinearLayoutManager
import com.velviria.almanac.thirdlibrary.busevent.BusEventType
import com.velviria.almanac.util.res.AlmanacPreferences
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.almanac.utils.ScreenUtils2

import java.util.Calendar

import me.jessyan.autosize.internal.CustomAdapt

import oms.mmc.decoration.MMCRecycleViewDivider
import oms.mmc.util.LogUtil

import kotlin.jvm.JvmStatic

/**
 * 黄历滑动容器
 */
class HomeHuangliFragment : Fragment(), MultiTypeView<AlmanacItemHolder>,
    DragScrollDetailsLayout.OnStatueChangedListener, ShakeController.ShakeConfirmListener,
    CustomAdapt {

    /**
     * Child shown in the container; loadData and replaceFragment read it with !!, so initView must
     * assign it first.
     */
    var huangliFragment: BaseHuangliFragment? = null
        private set
    /**
     * Child chosen once in onCreate; needToChangeUI restores huangliFragment to it when they
     * differ.
     */
    private var mHuangliFragment: BaseHuangliFragment? = null
    /**
     * Date of the last loaded card list; loadData compares it by day to skip repeated loads.
     */
    private var mCurrentCalendar: Calendar? = null
    private var isCheckState: Boolean = false
    /**
     * Guards UPDATE_HUANGLIITEM so only the first such event calls loadData.
     */
    private var isFirstLoad: Boolean = false    //是否是第一次
    /**
     * Last state reported by the drag layout; starts CLOSED.
     */
    var state: DragScrollDetailsLayout.PageSate = DragScrollDetailsLayout.PageSate.CLOSED
        private set

    /**
     * Shared with the adapter through setDatas and scanned by getLayoutId to map view types to
     * layouts.
     */
    private val mDatas: MutableList<AlmanacItemHolder> = mutableListOf()
    private var mHomeHuangAdapter: HomeHuangAdapter? = null

    /**
     * Cached root, so a recreated view reuses the same inflated layout and its RecyclerView.
     */
    private var mRoots: View? = null
    /**
     * Set after a child swap so loadData reloads even for the same day and recreates the adapter.
     */
    private var isUiChanged = false
    private var mRecyclerView: RecyclerView? = null
    private var mSensorHelper: ShakeController? = null
    /**
     * Main-thread handler for the delayed float-ad show; cleared in onDestroy.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    /**
     * The view type is the key's ordinal, so all items with the same key share one type.
     */
    override fun getItemViewType(position: Int, huangliItem: AlmanacItemHolder): Int {
        return huangliItem.key.ordinal
    }

    /**
     * Returns the layout of the first item whose key ordinal equals itemType, or 0 when no item
     * matches.
     */
    override fun getLayoutId(itemType: Int): Int {
        mDatas.forEach {
            if (it.key.ordinal == itemType) {
                return it.itemLayoutId
            }
        }
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments must be set, as newInstance does; a missing ext_data key reads as 0.
        val longExtra = arguments!!.getLong("ext_data", 0)
        // Created once here and reused when the view is recreated.
        mHuangliFragment = HuangliFragmentFactory.getInstance().getHuangliFragment(longExtra, 2)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (null == mRoots) {
            // With a null parent, layout params from the container are not applied to the root.
            mRoots = inflater.inflate(R.layout.alc_fragment_home_huangli, null)
        }
        return mRoots
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fresh adapter per view creation, bound to the existing mDatas so cards loaded earlier
        // show at once.
        mHomeHuangAdapter = HomeHuangAdapter(activity, this)
        mHomeHuangAdapter!!.setDatas(mDatas)
        initView(view)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Paired with unregister in onDestroy; both onEventMainThread overloads receive events
        // from here on.
        EventBus.getDefault().register(this)
    }

    override fun onResume() {
        super.onResume()
        val open = AlmanacPreferences.isOpenShake(activity)
        // Created lazily only when shaking is enabled; once created it keeps being resumed even if
        // the setting is later turned off.
        if (open && mSensorHelper == null) {
            mSensorHelper = ShakeController(activity, this, this)
        }
        if (null != mSensorHelper) {
            mSensorHelper!!.onResume()
        }
        if (!isCheckState) {
            isCheckState = true
        }
    }

    override fun onPause() {
        super.onPause()
        if (null != mSensorHelper) {
            mSensorHelper!!.onPause()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Forwarded separately because hiding a fragment does not call onPause.
        if (null != mSensorHelper) {
            mSensorHelper!!.onHiddenChange(hidden)
        }
    }


    /**
     * 选择页面
     */
    private fun choicePage(delayParam: DelayParam) {
        val ext = arguments?.getInt("ext_data_3", 0)

    }

    /**
     * Greenrobot EventBus delivers DelayParam posts here on the main thread, chosen by the method
     * name.
     */
    fun onEventMainThread(choicePage: DelayParam) {
        choicePage(choicePage)
    }

    private fun initView(view: View) {
        // Must precede replaceFragment; isFirst true skips the slide animation and the date
        // hand-over.
        huangliFragment = mHuangliFragment
        replaceFragment(true, Calendar.getInstance())
        mRecyclerView = view.findViewById<View>(R.id.alc_home_huangli_recycleview) as RecyclerView
        val manager = RFLinearLayoutManager(activity)
        manager.isAutoMeasureEnabled = true
        mRecyclerView!!.layoutManager = manager
        // Decoration and scroll listener are added only while none exist, so the reused
        // RecyclerView does not stack duplicates across view recreation.
        val firstSetup = mRecyclerView!!.itemDecorationCount == 0
        if (firstSetup) mRecyclerView!!.addItemDecoration(
            MMCRecycleViewDivider(
                activity,
                manager.orientation,
                ResourceUtils.getDrawable(R.drawable.alc_home_list_divider_line)
            )
        )
        mRecyclerView!!.adapter = mHomeHuangAdapter
        if (firstSetup) mRecyclerView!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Clearing first keeps a single pending show, so repeated idle states within
                    // 600 ms restart the delay.
                    mHandler.removeCallbacksAndMessages(null)
                    mHandler.postDelayed({
                        ModuleProviders.getInstance().homeProvider.showFloatAd(
                            this@HomeHuangliFragment,
                            true
                        )
                    }, 600)
                } else {
                    // Dragging or settling hides the ad at once.
                    ModuleProviders.getInstance().homeProvider.showFloatAd(
                        this@HomeHuangliFragment,
                        false
                    )
                }
            }
        })
    }

    private fun loadData() {
        // Needs initView to have run. Example: two OPEN events on one day load once, but after
        // needToChangeUI sets isUiChanged the same day reloads.
        val currentDate = huangliFragment!!.currentDate
        if (mCurrentCalendar != null && !isUiChanged && DateUtils.isSameDay(
                mCurrentCalendar!!,
                currentDate
            )
        ) {
            return
        } else {
            mCurrentCalendar = currentDate
        }
        val huangliDatas = AlmanacDataProvider.getFullData(activity, currentDate)
        // The lite flag is true only when the child is a LiteVersionHuangliFragment.
        val items = HuangLiItemFactory.getInstance().creatAllItemData(
            huangliDatas,
            context,
            huangliFragment is LiteVersionHuangliFragment
        )
        // Contents are replaced in place so the adapter's reference to mDatas stays valid.
        mDatas.clear()
        mDatas.addAll(items!!)
        // After a child swap a new adapter is attached and isUiChanged is reset, so the next
        // same-day call is skipped again.
        if (isUiChanged || mHomeHuangAdapter == null) {
            mHomeHuangAdapter = HomeHuangAdapter(activity, this)
            mRecyclerView!!.adapter = mHomeHuangAdapter
            isUiChanged = false
        }
        mHomeHuangAdapter!!.setDatas(mDatas)
    }

    /**
     * On a non-first call, slides the change in and passes the given date to the child before
     * committing; commitAllowingStateLoss lets the commit run even after state is saved.
     */
    private fun replaceFragment(isFirst: Boolean, value: Calendar?) {
        val transaction = childFragmentManager.beginTransaction()
        if (!isFirst) {
            transaction.setCustomAnimations(
                R.anim.alc_huangli_slide_enter,
                R.anim.alc_huangli_slide_exit
            )
            if (value != null) {
                huangliFragment!!.setSelectTime(value.timeInMillis)
            }
        }
        transaction.replace(R.id.alc_home_hunagli_ll, huangliFragment!!)
        transaction.commitAllowingStateLoss()
    }


    /**
     * Ignores isLite; acts only when the shown child differs from mHuangliFragment, carrying its
     * date over and flagging the next loadData to rebuild.
     */
    override fun needToChangeUI(isLite: Boolean) {
        if (huangliFragment != mHuangliFragment) {
            val selectTime = huangliFragment!!.currentDate
            huangliFragment = mHuangliFragment
            replaceFragment(false, selectTime)
            isUiChanged = true
        }
    }

    fun onEventMainThread(type: BusEventType) {
        if (type.eventType == BusEventType.EventType.UPDATE_HUANGLIITEM) {
            if (!isFirstLoad) {
                isFirstLoad = true
                loadData()
            }
        } else if (type.eventType == BusEventType.EventType.UPDATE_HUANGLI_ITEMS) {
            LogUtil.e("Huangli", "update cards")
            // Removes the first native-ad card from mDatas and then from the adapter; the break
            // right after remove stops iterating the changed list. If none is found, removeItem
            // gets null.
            var key: AlmanacItemHolder? = null
            for (mData in mDatas) {
                if (mData.key.ordinal == HuangLiItemFactory.HuangLiItemKey.ITEM_GOOGLE_NATIVE_AD.ordinal) {
                    key = mData
                    mDatas.remove(key)
                    break
                }
            }
            mHomeHuangAdapter!!.removeItem(key)
        }
    }

    /**
     * Design size for AutoSize: dpi 480 gives 375, while dpi 560 gives 560.
     */
    override fun getSizeInDp(): Float {
        val dpi = ScreenUtils2.getDpi(requireContext())
        return if (dpi > 500) {
            dpi.toFloat()
        } else {
            375f
        }
    }

    override fun isBaseOnWidth(): Boolean {
        return true
    }

    /**
     * Rebroadcasts the state before storing it; only OPEN calls loadData, which returns early for
     * an unchanged day.
     */
    override fun onStatueChanged(state: DragScrollDetailsLayout.PageSate) {
        EventBus.getDefault().post(state)
        this.state = state
        if (state === DragScrollDetailsLayout.PageSate.OPEN) {
            loadData()
        }

    }

    /**
     * Also clears the factory's shared data and pending float-ad callbacks, so no delayed show
     * runs after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        HuangLiItemFactory.getInstance().clear()
        mSensorHelper?.onDestroy()
        mHandler.removeCallbacksAndMessages(null)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result with request code 598 refreshes the first card.
        if (598 == requestCode && Activity.RESULT_OK == resultCode) {
            mHomeHuangAdapter?.notifyItemChanged(0)
        }
    }

    companion object {


        /**
         * Only ext_data is set here; newInstance adds ext_data_2 and ext_data_3.
         */
        fun getArguments(timeInMillions: Long): Bundle {
            val bundle = Bundle()
            bundle.putLong("ext_data", timeInMillions)
            return bundle
        }

        @JvmStatic
        fun newInstance(timeInMillions: Long, mode: Int, state: Int): HomeHuangliFragment {
            val fragment = HomeHuangliFragment()
            val args = getArguments(timeInMillions)
            args.putInt("ext_data_2", mode)
            args.putInt("ext_data_3", state)
            fragment.arguments = args
            return fragment
        }
    }
}
