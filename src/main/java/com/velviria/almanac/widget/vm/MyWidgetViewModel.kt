/*
 * Adds one observable Boolean, isEdit, to LoadingViewModel's loading behaviour.
 */
package com.velviria.almanac.widget.vm

import androidx.lifecycle.MutableLiveData

import com.velviria.almanac.mvvm.LoadingViewModel

class MyWidgetViewModel : LoadingViewModel() {

    var isEdit = MutableLiveData<Boolean>()

}
