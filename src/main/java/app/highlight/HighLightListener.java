/*
 * Callbacks fired when a HighLightView is shown and when it is dismissed.
 */
package app.highlight;

import oms.mmc.lib_highlight.HighLightView;

public interface HighLightListener {

    void onShow(HighLightView highLightView);

    void onDismiss(HighLightView highLightView);
}
