package com.velviria.almanac.base.holder;

import java.util.List;

/**
 * Position-based edit operations on an adapter's data list, typed by item.
 */
public interface RecyclerDataOps<T> {


    /**
     * 获取指定索引位置的数据
     *
     * @param index index
     * @return 数据
     */
    T getItem(int index);

    /**
     * 向指定索引位置插入数据
     *
     * @param index index
     * @param t     data
     */
    void insertData(int index, T t);

    /**
     * 插入第一个数据
     *
     * @param t data
     */
    void insertFirst(T t);

    /**
     * 插入最后一个数据
     *
     * @param t data
     */
    void insertLast(T t);

    /**
     * 向指定索引位置插入多条数据
     *
     * @param index index
     * @param items data
     */
    void insertData(int index, List<T> items);

    /**
     * 删除_索引数组位置数据
     *
     * @param indexes index array
     */
    void removeData(int[] indexes);

    /**
     * 删除第一个数据
     */
    void removeFirst();

    /**
     * 删除最后一个数据
     */
    void removeLast();

    /**
     * 删除指定位置下标的数据
     *
     * @param index index
     */
    void removeData(int index);

    /**
     * Removes the given item by value rather than by position.
     */
    void removeData(T item);
}
