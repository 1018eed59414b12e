/*
 * Generic page of results: a nullable item list plus paging metadata, settable only by subclasses.
 */
package com.velviria.almanac.base.bean

open class PageBean<T> {
    open var list: List<T>? = null
        protected set
    open var pager: Pager? = null
        protected set
}
