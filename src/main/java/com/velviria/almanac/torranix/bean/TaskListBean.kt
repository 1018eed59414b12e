/*
 * Groups three nullable, mutable lists that all hold the same TaskBean element type.
 */
package com.velviria.almanac.torranix.bean

data class TaskListBean(
        var task: MutableList<TaskBean>?,
        var rank: MutableList<TaskBean>?,
        var welfare: MutableList<TaskBean>?)
