/*
 * Callback that draws a given HighLightView; HighLightPresenter calls it from show.
 */
package highlight;

import oms.mmc.lib_highlight.HighLightView;

public interface HighLightRenderer {
    void show(HighLightView highLightView);
}
