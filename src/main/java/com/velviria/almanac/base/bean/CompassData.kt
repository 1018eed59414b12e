/*
 * Wraps a nullable list of Compass entries in a Serializable holder.
 */
package com.velviria.almanac.base.bean

import java.io.Serializable

class CompassData : Serializable {
    var data: List<Compass>? = null
}
