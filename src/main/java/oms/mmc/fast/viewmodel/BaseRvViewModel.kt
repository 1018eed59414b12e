/*
 * Base view model exposing list items as LiveData plus an observable diff callback, both reset
 * when the view model is cleared.
 */
package oms.mmc.fast.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fast.vm.BaseViewModel

/**
 * 带列表的基类
 *
 */
open class BaseRvViewModel : BaseViewModel() {

    val list = MutableLiveData<List<Any>>()

    /** 如果要修改列表，需要使用DiffCallback修改 */
    val diffCallback = ObservableField<RAdapter.DiffCallback?>()

    override fun onCleared() {
        super.onCleared()

        // postValue delivers the empty list asynchronously on the main thread.
        list.postValue(listOf())
        diffCallback.set(null)
    }
}
