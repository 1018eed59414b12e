/*
 * Wraps a list of AlmanacData entries in one object with a read-only property.
 */
package app.almanac.model

import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData

class AlmanacList(val list: List<AlmanacData>)
