/*
 * Wraps one nullable ParentData value in an immutable data class holder.
 */
package com.velviria.almanac.fate.bean

data class FateParentLockBean(val parent: ParentData?)
