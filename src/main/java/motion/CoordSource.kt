package motion

/**
 * Maps a fraction of the current cycle to an x, y offset.
 */
interface CoordSource {
    /**
     * 依据当前时间轮次总周期下的时刻，返回当前坐标
     * @param progress 当前时间轮次总周期内，时间的比例
     * @param duration 当前时间轮次总周期
     */
    fun getCurrentCoord(progress: Float, duration: Long): Pair<Int, Int>
}
