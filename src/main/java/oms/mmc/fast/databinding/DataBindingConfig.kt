package oms.mmc.fast.databinding

import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fast.vm.BaseViewModel

/**
 * What a fast screen binds to its layout: the ViewModel, set as the layout's "vm" variable, and
 * an optional list adapter, set as its "adapter" variable.
 */
class DataBindingConfig @JvmOverloads constructor(val viewModel: BaseViewModel, val adapter: RAdapter? = null)
