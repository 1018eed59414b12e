/*
 * Backs a ListView of MMCPayOnLineParams with the platform's single-choice row. The adapter must
 * also be set as the list's item-click listener, so that onItemClick moves the check mark and
 * reports the new position to PosSelectedListener.
 */
package oms.mmc.pay;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import java.util.List;

/** The pay channels as a single-choice list; the first one starts selected. */
public class PayListAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {

    public interface PosSelectedListener {
        void onPosSelected(int position);
    }

    private final Activity activity;
    private final List<MMCPayOnLineParams> params;
    private PosSelectedListener listener;
    /**
     * Index of the checked row. It starts at 0 and is never checked against the list size, so if
     * the list shrinks below it, no row shows as checked.
     */
    private int selected = 0;

    public PayListAdapter(Activity activity, List<MMCPayOnLineParams> params) {
        this.activity = activity;
        this.params = params;
    }

    public void setListener(PosSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // A null list shows as empty rather than failing.
        return params == null ? 0 : params.size();
    }

    @Override
    public MMCPayOnLineParams getItem(int position) {
        return params.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused as they are. The cast holds because every row comes from
        // simple_list_item_single_choice, whose root is a CheckedTextView.
        CheckedTextView view = (CheckedTextView) (convertView != null ? convertView
                : LayoutInflater.from(activity).inflate(android.R.layout.simple_list_item_single_choice, parent, false));
        view.setText(getItem(position).paymodeName);
        view.setChecked(position == selected);
        return view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        selected = position;
        notifyDataSetChanged();
        if (listener != null) {
            listener.onPosSelected(position);
        }
    }
}
