/*
 * Shows a full-screen dialog listing user files. initData requests the list, and cached and
 * network answers both go through onSuccess. onSuccess puts an example file first, hands the list
 * to the adapter and stores the fetched files. A failed request or a missing body falls back to
 * the files already kept by UserFileManager. Choosing an entry closes the dialog through
 * mUserChange, and the add button swaps this dialog for FateAddUserFileDialog.
 */
package com.velviria.almanac.fate.dialog

import android.view.LayoutInflater

import com.velviria.almanac.base.util.SuperNetManager
import com.velviria.almanac.fate.adapter.UserFileListRvAdapter
import com.velviria.almanac.fate.databinding.FateDialogChooseUserFileBinding
import com.velviria.almanac.fate.widget.EmptyAndLoadView
import com.velviria.almanac.base.bean.UserFile

import com.talvavan.pay.http.GsonCallback

import userfile.UserFileManager

import net.elrarix.HttpResult

/**
 * 切换用户档案弹窗
 */
class FateChangeUserFileDialog : BaseFragmentDialog<FateDialogChooseUserFileBinding>() {
    private var mEmptyBox: EmptyAndLoadView? = null
    /**
     * This must stay declared above mUserFileAdapter. Initializers run in order, so moving it
     * below would hand the adapter a callback that is not yet set.
     */
    private var mUserChange: () -> Unit = {
        dismiss()
    }

    private val mUserFileAdapter = UserFileListRvAdapter(mUserChange)
    override fun getDialogWidth(): Int {
        //宽度全屏
        return -1
    }

    override fun getDialogHeight(): Int {
        return -1
    }

    override fun getBackground(): Int {
        return -1
    }

    override
    fun initData() {
        SuperNetManager.requestUserFileList(context, object : GsonCallback<List<UserFile>>() {
            // Cached results take the same path as network results.
            override fun onCacheSuccess(result: HttpResult<List<UserFile>>?) {
                super.onCacheSuccess(result)
                onSuccess(result)
            }

            override fun onError(result: HttpResult<List<UserFile>>?) {
                super.onError(result)
                //请求失败时取本地缓存的档案列表
                val list = UserFileManager.getUserFileList()
                mUserFileAdapter.addItemIfEmpty(list)
                viewBinding.vEmptyBox.apply {
                    onLoadNormal()
                }
            }

            // Example: a body of two files gives a three-item list with the example file at index
            // 0. Storage receives the example once, plus the two fetched files taken from body
            // rather than from the extended copy.
            override fun onSuccess(result: HttpResult<List<UserFile>>?) {
                val body = result?.body()
                if (result != null && body != null) {
                    val userFileList = body.toMutableList()
                    if (!userFileList.isNullOrEmpty()) {
                        //添加样例档案
                        userFileList.add(0, UserFileManager.getExampleUserFile())
                        mUserFileAdapter.addItemIfEmpty(userFileList)
                        //缓存档案以及样例档案
                        UserFileManager.insertUserFile(UserFileManager.getExampleUserFile())
                        UserFileManager.insertMultiUserFile(*body.toTypedArray())

                        if (body.isEmpty()) {
                            viewBinding.vEmptyBox.apply {
                                onLoadEmpty()
                            }
                        } else {
                            viewBinding.vEmptyBox.apply {
                                onLoadNormal()
                            }
                        }
                    } else {
                        //添加样例档案
                        userFileList.add(0, UserFileManager.getExampleUserFile())
                        mUserFileAdapter.addItemIfEmpty(userFileList)
                        viewBinding.vEmptyBox.apply {
                            onLoadNormal()
                        }
                    }
                } else {
                    //没有数据时取本地缓存的档案列表
                    val list = UserFileManager.getUserFileList()
                    mUserFileAdapter.addItemIfEmpty(list)
                    viewBinding.vEmptyBox.apply {
                        onLoadNormal()
                    }
                }
            }

        })
    }

    override
    fun initListener(view: FateDialogChooseUserFileBinding) {

    }

    override
    fun bindView(inflater: LayoutInflater): FateDialogChooseUserFileBinding {
        return FateDialogChooseUserFileBinding.inflate(layoutInflater)
    }

    override
    fun initView(view: FateDialogChooseUserFileBinding) {
        view.apply {
            vRvUserList.adapter = mUserFileAdapter
            vImageClose.apply {
                setOnClickListener {
                    dismiss()
                }
            }
            vTvAddUserFile.apply {
                setOnClickListener {
                    // If the fragment has no activity, the listener returns early, so the new
                    // dialog does not open and this one stays open.
                    FateAddUserFileDialog().show(activity?.supportFragmentManager ?: return@setOnClickListener)
                    dismiss()
                }
            }
        }
    }
}
