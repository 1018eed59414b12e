/*
 * Adds sticky section headers to MultiTypeAdapter. Subclasses use getHeaderId to group positions
 * and getHeaderText to label each group, while this class inflates a fixed header layout and fills
 * in its text view.
 */
package oms.mmc.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.List;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import oms.mmc.holder.MMCBaseHolder;
import oms.mmc.recycler.adapter.R;

public abstract class StickTypeAdapter <T> extends MultiTypeAdapter<T> implements StickyRecyclerHeadersAdapter<MMCBaseHolder> {
    public StickTypeAdapter(@NonNull List<T> items) {
        super(items);
    }

    @Override
    public abstract long getHeaderId(int position);

        @Override
        public void onBindHeaderViewHolder(MMCBaseHolder cardHolder, final int position) {
            // The header layout must contain a TextView with this id. The label comes from the
            // item at the position the headers library passes in.
            TextView header = (TextView)cardHolder.itemView.findViewById(R.id.alc_listview_header);
            header.setText(getHeaderText(items.get(position), position));
        }

    public abstract CharSequence getHeaderText(T data, final int position);

        @Override
        public MMCBaseHolder onCreateHeaderViewHolder(ViewGroup parent) {
            final View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.lib_adapter_stick_header, parent, false);
            // setData is left empty because header text is set only in onBindHeaderViewHolder.
            return new MMCBaseHolder<T>(view) {
                @Override
                public void setData(T data) {

                }
            };
        }

}
