/*
 * Single-method callback with no arguments or result, named onRefreshData.
 */
package refresh;

public interface RefreshListener {
    void onRefreshData();
}
