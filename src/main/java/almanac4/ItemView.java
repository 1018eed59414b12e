/*
 * Base list item whose update and click hooks do nothing; subclasses override onUpdateView to bind
 * a ViewHolder and onClick to handle taps.
 */
package almanac4;

import android.content.Context;
import android.view.View;

import app.cache.AbstractCache;
import app.card2.ViewUpdater;
import com.velviria.almanac.base.view.recyclerview.recyclerview.adapter.ViewHolder;

public class ItemView extends AbstractCache implements ViewUpdater, View.OnClickListener {

	public ItemView(Context context) {
		super(context);
	}


	@Override
	public void onUpdateView(ViewHolder holder, Object object, int position) {
		
	}

	@Override
	public void onClick(View v) {
		
	}


}
