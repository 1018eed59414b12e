/*
 * Single-method callback with no arguments or result, named guideToMarket.
 */
package ui;

public interface MarketGuideListener {
    void guideToMarket();
}
