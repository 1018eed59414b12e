/*
 * Mutable global layout ids for empty, loading and error states, each defaulting to 0.
 */
package app.adapt

/**
 * 空、加载中、出错布局资源 id 的承载对象。
 */
object LayoutIds {
    @JvmField
    var gEmptyLayId: Int = 0
    @JvmField
    var gLoadingLayId: Int = 0
    @JvmField
    var gErrorLayId: Int = 0
}
