/*
 * Wraps a single nullable QuataTorData payload in the data field.
 */
package com.velviria.almanac.fate.bean

data class FateQuataTorBean(
    var data: QuataTorData?

)
