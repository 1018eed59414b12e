/*
 * Orders items by ascending timestamp; each argument is cast to SubscribedFestivalBean, so other
 * types throw.
 */
package com.velviria.almanac.almanac.fragment

import com.velviria.almanac.base.bean.SubscribedFestivalBean

class TimestampComparator<T> :Comparator<T>{
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as SubscribedFestivalBean).timestamp,(o2 as SubscribedFestivalBean).timestamp)
    }

}
