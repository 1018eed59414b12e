package oms.mmc.fast.databinding

import oms.mmc.fast.vm.BaseViewModel

/**
 * What a fast screen binds to its layout: the ViewModel, set as the layout's "vm" variable.
 */
class DataBindingConfig(val viewModel: BaseViewModel)
