package app.listener4;

/**
 * @Description:重复点击，需要自己处理是否 重复点击
 */
public interface RepeatSelectListener {

    /**
     * 没有切换tab，重复点击同一个位置
     *
     * @param position
     */
    void onRepeat(int position);

    /**
     * 切换tab
     *
     * @param newPosition 切换后position
     * @param oldPosition 切换前position
     */
    void onSelected(int newPosition, int oldPosition);
}
