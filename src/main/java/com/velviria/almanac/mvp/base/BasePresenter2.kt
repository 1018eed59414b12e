package com.velviria.almanac.mvp.base

/**
 * 逻辑处理的基类
 * <V> 视图类型
 */
interface BasePresenter2<V : BaseView> {

    /**
     * 将 IView 注入进来
     * @param view V
     */
    fun attachView(view: V)


    /**
     * 回收 IView
     */
    fun detachView()

}
