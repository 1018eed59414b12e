/*
 * Draws a given HighLightView; the presenter calls this from its own show.
 */
package app.highlight2;

import oms.mmc.lib_highlight.HighLightView;

public interface HighLightRenderer {
    void show(HighLightView view);
}
