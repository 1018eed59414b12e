/*
 * An ArrayList of UserFileBeanItem whose overridden members each pass straight to the parent, so
 * it behaves like a plain ArrayList.
 */
package com.velviria.almanac.fate.bean

class UserFileBean : ArrayList<UserFileBeanItem>() {
    override fun contains(element: UserFileBeanItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: UserFileBeanItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: UserFileBeanItem): Int {
        return super.lastIndexOf(element)
    }

    /**
     * Shifts later elements left; an index outside 0 until size throws IndexOutOfBoundsException.
     */
    override fun removeAt(index: Int): UserFileBeanItem {
        return super.removeAt(index)
    }

    override val size: Int
        get() = super.size

    override fun remove(element: UserFileBeanItem): Boolean {
        return super.remove(element)
    }
}
