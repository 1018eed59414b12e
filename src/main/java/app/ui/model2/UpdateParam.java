/*
 * Mutable pair of a string tag and a force-update flag, both public.
 */
package app.ui.model2;

public class UpdateParam {

    public UpdateParam(String tag, boolean forceUpdate) {
        this.tag = tag;
        this.forceUpdate = forceUpdate;
    }

    public String tag;

    public boolean forceUpdate;
}
