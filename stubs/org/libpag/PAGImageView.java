// Stand-in for libpag's PAGImageView (org.libpag), a view that plays PAG animations through libpag's
// native renderer, which can't load on the JVM: a plain view that keeps the settings it is given and
// loads no file, so a load never calls back.
package org.libpag;

import android.content.Context;
import android.view.View;

public class PAGImageView extends View {

    /** Told when a file given to setPathAsync has loaded. */
    public interface PathAsyncCallback {
        void onLoad(PAGComposition composition);
    }

    private PAGComposition composition;
    private int repeatCount = 1;
    private int scaleMode;
    private boolean playing;

    public PAGImageView(Context context) {
        super(context);
    }

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    public void setComposition(PAGComposition composition) {
        this.composition = composition;
    }

    public void setScaleMode(int scaleMode) {
        this.scaleMode = scaleMode;
    }

    public void setPathAsync(String path, PathAsyncCallback callback) {
    }

    public void play() {
        playing = composition != null;
    }

    public void pause() {
        playing = false;
    }
}
