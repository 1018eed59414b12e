/*
 * Callback receiving the new and previous position when the selected tab changes.
 */
package app.listener4;

/**
 * @Description: 不会重复点击，只要点击不是同一个tab，就会回调
 */
public interface SelectListener {
    void onSelected(int newPosition, int oldPosition);
}
