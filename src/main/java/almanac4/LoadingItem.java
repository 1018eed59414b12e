/*
 * Item that, on its first update, wraps the holder's loading layout in a LoadingStateHolder and
 * shows its loading state.
 */
package almanac4;

import android.content.Context;

import com.velviria.almanac.base.R;
import com.velviria.almanac.base.view.recyclerview.recyclerview.adapter.ViewHolder;

import app.almanac.cardview.LoadingStateHolder;

public class LoadingItem extends ItemView {

    private LoadingStateHolder loadingView;

    public LoadingItem(Context context) {
        super(context);
    }


    @Override
    public void onUpdateView(ViewHolder holder, Object object, int position) {
        super.onUpdateView(holder, object, position);
        // The holder is built only once per item, so later updates, even with another ViewHolder,
        // keep the first layout and do not call showLoading again.
        if (loadingView == null) {
            loadingView = new LoadingStateHolder(holder.getView(R.id.alc_item_loading_ll));
            loadingView.showLoading();
        }
    }
}
