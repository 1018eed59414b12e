/*
 * Mutable holder for a single flag saying whether a delay is needed.
 */
package app.ui.model2;

public class DelayParam {
    public boolean needDelay;

    public DelayParam(boolean needDelay) {
        this.needDelay = needDelay;
    }
}
