package com.velviria.almanac.base.baserainadapter

import oms.mmc.fast.multitype.RViewHolder

/**
 * The holder of the rain adapters: the multitype holder, which already caches its views by id.
 */
typealias BaseRvViewHolder = RViewHolder
