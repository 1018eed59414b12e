package com.talvavan.elrevan.lib.system.viewmodel

import androidx.lifecycle.ViewModel

/**
 * The fortune tab's view model. Its class name is the tag of the tab's chart requests
 * (ElreVanDataRequest.requestElrevanData), so leaving the tab can cancel them by that tag.
 */
class QuataTorTabViewModel : ViewModel()
