package com.talvavan.elrevan.lib.system.base

import android.widget.ProgressBar
import android.widget.TextView

import java.io.Serializable

/**
 * 用途：用于缓存几个可变化的view
 */

data class ViewCache(
        var progressBar: ProgressBar,
        var yijiText: TextView,
        var luckyText: TextView
) : Serializable
