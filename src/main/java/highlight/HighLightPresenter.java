/*
 * Keeps a renderer and hands it the HighLightView supplied through init; show does nothing until
 * init has run, and each later show call renders the same view again.
 */
package highlight;

import oms.mmc.lib_highlight.HighLightView;

public class HighLightPresenter implements HighLightShowable {

    private HighLightView highLightView;
    private HighLightRenderer callback;

    public HighLightPresenter(HighLightRenderer callback) {
        this.callback = callback;
    }

    public void init(HighLightView highLightView) {
        this.highLightView = highLightView;
        show();
    }

    @Override
    public void show() {
        if (highLightView != null) {
            callback.show(highLightView);
        }
    }
}
