/*
 * Three page loading states: in progress, succeeded or failed.
 */
package com.velviria.almanac.state

/**
 * 页面加载状态
 */
enum class LoadingState {
    LOADING,
    SUCCESS,
    ERROR
}
