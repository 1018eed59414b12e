/*
 * Declares one operation that receives a context and a DiscoveryGroup to update.
 */
package discovery;

import android.content.Context;

import com.velviria.almanac.modelnterface.module.discover.data.DiscoveryGroup;

public interface DiscoverGroupUpdater {


    void update(Context context, DiscoveryGroup discoveryGroup);

}
