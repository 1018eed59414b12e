/*
 * Shows tomorrow's reading as a RecyclerView list fed from a BaziQuataTorViewModel scoped to the
 * host activity. initViews registers two kinds of item on an RAdapter: DayData rows go to one of
 * five day holders, picked by the index the linker receives, and Today rows go to a question
 * holder. It then attaches the adapter with 12dp spacing and gives the view model to the data
 * binding. A FragmentLauncher is kept alongside and is created once the lifecycle reaches
 * onCreate.
 */
package com.velviria.almanac.fate.fragment

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.velviria.almanac.base.divider.LinearDecoration
import com.velviria.almanac.fate.bean.DayData
import com.velviria.almanac.fate.bean.Today
import com.velviria.almanac.fate.databinding.FateFragmentTomorrowTabBinding
import com.velviria.almanac.fate.holder.today.FateDayBasicHolder
import com.velviria.almanac.fate.holder.today.FateDayDetailHolder
import com.velviria.almanac.fate.holder.today.FateDayFortuneHolder
import com.velviria.almanac.fate.holder.today.FateDayLuckyHolder
import com.velviria.almanac.fate.holder.today.FateDayShiChenHolder
import com.velviria.almanac.fate.holder.today.FateQuestionHolder
import com.velviria.almanac.fate.viewModel.BaziQuataTorViewModel
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.system.FragmentLauncher
import oms.mmc.fast.multitype.RAdapter

/**
 * 明日流年
 */
class TomorrowTabFragment : BaseBindingFragment<FateFragmentTomorrowTabBinding>() {

    /**
     * Being lazy, it would be built only on first read, so the observer in init reads it at
     * onCreate to build it then.
     */
    private val launcher: FragmentLauncher by lazy {
        FragmentLauncher(this)
    }

    init {
        // Create the launcher as soon as the fragment is created
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                launcher
            }
        })
    }

    /**
     * Shared with the host activity and its other fragments; the same instance also goes to
     * FateDayFortuneHolder.
     */
    private val mViewModel by activityViewModels<BaziQuataTorViewModel>()
    private var mContentListAdapter: RAdapter = RAdapter()
    override fun initViews() {

        // The linker returns a holder class per index, so the order in to(...) does not decide
        // placement: index 2 gets FateDayLuckyHolder even though it is listed fourth.
        mContentListAdapter.register(DayData::class)
            .to(
                FateDayBasicHolder(1),
                FateDayDetailHolder(1),
                FateDayShiChenHolder(1),
                FateDayLuckyHolder(1),
                FateDayFortuneHolder(1, mViewModel),
            )
            .withKotlinClassLinker { index, t ->
                when (index) {
                    0 -> FateDayBasicHolder::class
                    1 -> FateDayDetailHolder::class
                    2 -> FateDayLuckyHolder::class
                    3 -> FateDayShiChenHolder::class
                    4 -> FateDayFortuneHolder::class
                    else -> {
                        // Any index outside 0 to 4 reuses the lucky holder, so it can appear more
                        // than once.
                        FateDayLuckyHolder::class
                    }
                }
            }

        // Today has a single holder, so no linker is needed.
        mContentListAdapter.register(Today::class.java, FateQuestionHolder(1))

        viewBinding.vRvContent.adapter = mContentListAdapter
        viewBinding.vRvContent.addItemDecoration(
            LinearDecoration().setSizeDp(12f).footerLine(true)
        )

        // Only the layout binding reads the view model here; nothing in this class puts items into
        // the adapter directly.
        viewBinding.vm = mViewModel

    }

    companion object Factory {
        fun newInstance(): TomorrowTabFragment {
            return TomorrowTabFragment()
        }
    }

}
