/*
 * Callback that receives a clicked MenuItem and returns a boolean result.
 */
package pager;

import android.view.MenuItem;

public interface MenuItemClickListener {


    public boolean onClick(MenuItem item);

}
