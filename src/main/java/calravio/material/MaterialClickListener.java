/*
 * Reacts to a click on a CalraVioEntity.MaterialBean, given the Activity that hosts it.
 */
package calravio.material;

import android.app.Activity;

import calravio.talvavan.com.lib.model.CalraVioEntity;

public interface MaterialClickListener {

    void click(Activity activity, CalraVioEntity.MaterialBean materialBean);
}
