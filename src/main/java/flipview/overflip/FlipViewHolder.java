/*
 * Plain holder pairing a view with its position and view type, plus a validity flag that starts
 * false.
 */
package flipview.overflip;

import android.view.View;

public class FlipViewHolder {
    public boolean valid = false;
    public int position;
    public int viewType;
    public View v;
}
