/*
 * Holds a HighLightView and passes it to the injected renderer whenever show runs; init stores the
 * view and shows it at once.
 */
package app.highlight2;

import oms.mmc.lib_highlight.HighLightView;

public class HighLightPresenter implements HighLightDisplay {
    private HighLightView view;

    @Override
    public void show() {
        // Nothing renders until init has supplied a view.
        if(view != null) {
            renderer.show(view);
        }
    }

    public void init(HighLightView view) {
        this.view = view;
        show();
    }

    private HighLightRenderer renderer;
    public HighLightPresenter(HighLightRenderer renderer) {
        this.renderer = renderer;
    }

}
