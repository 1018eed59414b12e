/*
 * Home list card that lets the base ItemView bind it first and then makes its content view
 * clickable. A click records an analytics event and opens the book course screen through the
 * feature provider.
 */
package app.home.card;

import android.content.Context;
import android.view.View;

import com.velviria.almanac.almanac.R;
import com.velviria.almanac.base.view.recyclerview.recyclerview.adapter.ViewHolder;

import almanac4.ItemView;
import app.analytics2.EventTracker;
import app.provider.ModuleProviders;

public class BookCard extends ItemView {

    public BookCard(Context context) {
        super(context);
    }

    @Override
    public void onUpdateView(ViewHolder holder, Object object, int position) {
        // The base binding runs first, so the listener is attached to a view that is already
        // bound.
        super.onUpdateView(holder, object, position);
        holder.getView(R.id.contentView).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.contentView) {

            EventTracker.onEvent(getContext(), "V178_home_book_card_click", "黄历主页书籍卡片点击");

            ModuleProviders.getInstance().getFeatureProvider().openBookCourseMainUi(getContext());
        }
    }
}
