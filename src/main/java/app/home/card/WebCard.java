/*
 * Web-based home card that gives its WebItemView base a fixed page address through getUrl and the
 * name "黄历" through getItemName. The more action reloads the data instead of opening another
 * screen.
 */
package app.home.card;

import android.content.Context;
import android.view.View;

import com.velviria.almanac.base.view.recyclerview.recyclerview.adapter.ViewHolder;

import almanac4.WebItemView;

public class WebCard extends WebItemView implements View.OnClickListener {
    public WebCard(Context context) {
        super(context);
    }

    @Override
    public void onUpdateView(ViewHolder holder, Object object, int position) {
        // This only delegates to the base binding and adds no listeners of its own.
        super.onUpdateView(holder, object, position);
    }

    @Override
    public String getUrl() {
        return "https://h5.almanac.example/wapbundle/jingzhun/index.html";
    }

    @Override
    public void onClickMore() {
        // The more action refreshes the same page through reloadData.
        this.reloadData();
    }

    @Override
    public String getItemName() {
        return "黄历";
    }
}
