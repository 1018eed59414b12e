/*
 * Single-method callback with no arguments or result, named onLoadPage.
 */
package ui;

public interface PageLoadListener {
    void onLoadPage();
}
