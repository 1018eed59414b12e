/*
 * Builds a StatusView2 for a given Context, wrapping an existing MultipleStatusView.
 */
package app.statusview;

import android.content.Context;

import com.galravan.widget.multiple.MultipleStatusView;

public interface StatusViewFactory {

    StatusView2 createStatusView(Context context, MultipleStatusView statusView);
}
