/*
 * Runs a step-by-step question form in a list, revealing one question after another as the user
 * answers. initData asks the view model for every question and, based on the "keyType" bundle
 * value, copies the relevant ones in order into mRealUserList and shows the first few in the
 * adapter. initListener handles each answered item: it reveals the next entry of mRealUserList,
 * appends the list's last entry once the child questions are done, or, on an item of type "after",
 * sends the adapter's items to requestChangeUserInfo. Adapter positions are used directly as
 * indices into mRealUserList, so both must stay in the same order.
 */
package com.velviria.almanac.fate.activity

import app.util.StringUtils
import androidx.activity.viewModels
import com.velviria.almanac.base.activity.BaseActivity
import app.util.getBundleValue
import com.velviria.almanac.fate.adapter.CompleteUserInfoRvAdapter
import com.velviria.almanac.fate.bean.CompleteUserInfoDataItem
import com.velviria.almanac.fate.databinding.FateActivityCompleteUserInfoBinding
import com.velviria.almanac.fate.viewModel.FateCompleteUserInfoViewModel

class CompleteUserInfoActivity : BaseActivity<FateActivityCompleteUserInfoBinding>() {
    private val mViewModel by viewModels<FateCompleteUserInfoViewModel>()
    private val mAdapter = CompleteUserInfoRvAdapter()
    private val mAllList = mutableListOf<CompleteUserInfoDataItem>()
    /**
     * Number of child birthday steps finished so far, compared with mAdapter.childNum to decide
     * when to jump to the closing entry.
     */
    private var mHadChildNum = 0
    /**
     * Ordered questions for the current keyType; its last element is always the closing entry that
     * the listener appends when the flow ends early.
     */
    private val mRealUserList : MutableList<CompleteUserInfoDataItem> = mutableListOf()


    override fun initView(viewBinding: FateActivityCompleteUserInfoBinding) {

    }

    override fun bindView(): FateActivityCompleteUserInfoBinding {
        return FateActivityCompleteUserInfoBinding.inflate(layoutInflater)
    }


    override fun initData(viewBinding: FateActivityCompleteUserInfoBinding) {
        // The adapter is attached only after the callback has filled it, at the end of this block.
        mViewModel.requestAllQuestion { list ->
            when (StringUtils.getBundleValue(this,"keyType",0) as Int) {
                0 -> {
                    // keyType 0 shows the "father_birthday" question and the one after it. For
                    // example, with that question at index 4 of 10, mRealUserList becomes
                    // [list[4], list[5], list[9]].
                    list.withIndex().firstOrNull {
                        it.value.module == "father_birthday"
                    }?.let {
                        mAdapter.addItem(list[it.index])
                        mAdapter.addItem(list[it.index+1])
                        mRealUserList.add(list[it.index])
                        mRealUserList.add(list[it.index+1])
                        mRealUserList.add(list[list.size-1])
                    }
                }
                1 -> {
                    list.withIndex().firstOrNull {
                        it.value.module == "mother_birthday"
                    }?.let {
                        mAdapter.addItem(list[it.index])
                        mAdapter.addItem(list[it.index+1])
                        mRealUserList.add(list[it.index])
                        mRealUserList.add(list[it.index+1])
                        mRealUserList.add(list[list.size-1])
                    }
                }
                2 -> {
                    // keyType 2 keeps each item whose module contains "child", plus an item that
                    // directly follows such an item.
                    list.withIndex().forEach {
                        if ((it.value.module ?: "").contains("child")) {
                            mRealUserList.add(list[it.index])
                        } else {
                            if (it.index-1 > 0) {
                                if ((list[it.index - 1].module ?: "").contains("child")) {
                                    mRealUserList.add(list[it.index])
                                }
                            }
                        }
                    }

                    mRealUserList.add(list[list.size-1])
                    // Only the first kept item is shown; the rest are revealed one at a time by
                    // the next listener.
                    mAdapter.addItem(mRealUserList[0])
                }
                3 -> {
                    list.withIndex().firstOrNull {
                        it.value.module == "fere_birthday"
                    }?.let {
                        mAdapter.addItem(list[it.index])
                        mAdapter.addItem(list[it.index+1])
                        mRealUserList.add(list[it.index])
                        mRealUserList.add(list[it.index+1])
                        mRealUserList.add(list[list.size-1])
                    }
                }
                else -> {
                    // Any other keyType shows the first four questions at once, so the list must
                    // hold at least four items.
                    mAdapter.addItem(list[0])
                    mAdapter.addItem(list[1])
                    mAdapter.addItem(list[2])
                    mAdapter.addItem(list[3])
                    mAllList.addAll(list)
                    mRealUserList.addAll(list)
                }
            }


            viewBinding.vRvContent.adapter = mAdapter
        }
    }

    override fun initListener(viewBinding: FateActivityCompleteUserInfoBinding) {
        // Called with the adapter position and item of the step the user just finished.
        mAdapter.nextListener = nextListener@{ pos, item ->
            when (StringUtils.getBundleValue(this,"keyType",0) as Int) {
                0,1,3 -> {
                    // An item of type "after" is the final step: the adapter's current items are
                    // submitted together with the keyType.
                    if (item.type == "after") {
                        mViewModel.requestChangeUserInfo(
                            this,
                            StringUtils.getBundleValue(this,"keyType",0) as Int,
                            mAdapter.list
                        )
                    } else {
                        addItem(pos)
                    }
                }
                else -> {
                    // Every path in this keyType 2 block returns, so the checks from the
                    // "third_child_continue_add" test onward run only for keyType values other
                    // than 0 to 3.
                    if (StringUtils.getBundleValue(this,"keyType",0) as Int == 2) {
                        if (item.type == "after") {
                            mViewModel.requestChangeUserInfo(
                                this,
                                StringUtils.getBundleValue(this,"keyType",0) as Int,
                                mAdapter.list
                            )
                            return@nextListener
                        }
                        // A continue-add answer whose current_data index is 1, or a child count of
                        // zero, ends the child questions by appending the closing entry.
                        if ((item.module?.contains("continue_add") == true
                            && item.current_data?.index == 1) || mAdapter.childNum == 0) {
                            mAdapter.addItem(mRealUserList[mRealUserList.size-1])
                            viewBinding.vRvContent.scrollToPosition(pos + 1 )
                            return@nextListener
                        } else {
                            // An item with no module counts as a finished child when the entry
                            // before it in mRealUserList is a child birthday question; this reads
                            // pos-1, so pos must be at least 1.
                            if (item.module == null) {
                                if ((mRealUserList[pos-1].module ?: "").contains("child_birthday")) {
                                    mHadChildNum ++
                                }
                            }
                            // A childNum of -1 turns off this count check. For example, with
                            // childNum 2, the second counted birthday makes mHadChildNum 2 and the
                            // closing entry is appended.
                            if (mHadChildNum >= mAdapter.childNum && mAdapter.childNum != -1) {
                                mAdapter.addItem(mRealUserList[mRealUserList.size - 1])
                                viewBinding.vRvContent.scrollToPosition(pos + 1)
                                return@nextListener
                            }
                            addItem(pos)
                            return@nextListener
                        }
                    }

                    // For other keyTypes, a continue-add answer whose current_data index is 0
                    // closes the form at once.
                    if (item.module == "third_child_continue_add" ||
                        item.module == "two_child_continue_add" ||
                        item.module == "first_child_continue_add"
                    ) {
                        if (item.current_data?.index == 0) {
                            mAdapter.addItem(mRealUserList[mRealUserList.size - 1])
                            viewBinding.vRvContent.scrollToPosition(pos + 1)
                            return@nextListener
                        }
                    }

                    if (item.module == "child_num" && mAdapter.childNum == 0) {
                        mAdapter.addItem(mRealUserList[mRealUserList.size-1])
                        viewBinding.vRvContent.scrollToPosition(pos + 1)
                        return@nextListener
                    }



                    // Same child counting as above, but it matches the three birthday module names
                    // exactly.
                    if (item.module == null) {
                        if (mRealUserList[pos-1].module == "second_child_birthday"
                            || mRealUserList[pos-1].module == "third_child_birthday"
                            || mRealUserList[pos-1].module == "first_child_birthday") {
                            mHadChildNum ++
                        }
                    }
                    if (mHadChildNum >= mAdapter.childNum && mAdapter.childNum != -1) {
                        mAdapter.addItem(mRealUserList[mRealUserList.size - 1])
                        viewBinding.vRvContent.scrollToPosition(pos + 1)
                    } else {
                        addItem(pos)
                    }
                }
            }
        }
    }

    /**
     * Reveals the entry after pos. If that entry has no data, the one after it is revealed too.
     * For example, with five entries and pos 2, entry 3 is added; if it is empty, entry 4 is also
     * added and the list scrolls to 4. At the last position nothing happens.
     */
    fun addItem(pos:Int) {
        if ((pos+1) <= mRealUserList.size - 1) {
            if (mRealUserList[pos + 1].data.isNullOrEmpty()) {
                mAdapter.addItem(mRealUserList[pos + 1])
                if ((pos + 2) <= mRealUserList.size - 1) {
                    mAdapter.addItem(mRealUserList[pos + 2])
                    viewBinding.vRvContent.scrollToPosition(pos + 2)
                } else {
                    viewBinding.vRvContent.scrollToPosition(pos + 1)
                }
            } else {
                mAdapter.addItem(mRealUserList[pos + 1])
                viewBinding.vRvContent.scrollToPosition(pos + 1)
            }
        }
    }
}
