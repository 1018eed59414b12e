/*
 * Shows a popup list of SelectionItem titles, with a check icon on one highlighted row, and
 * reports row clicks to a PopupItemClickListener. onContentViewCreated builds the adapter and
 * wires the ListView. show() must run after that because it pushes the highlighted row into the
 * adapter. A click passes the view the popup was shown from, not the clicked row's view, plus the
 * row position to the listener, and then dismisses the popup.
 */
package almanac.setting.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.velviria.almanac.note.R;

import java.util.List;

import almanac.popup.BasePopupWindow;
import app.ui.model.SelectionItem;
import util.ActivityRestartUtils;

/**
 * 日历设置弹窗
 */
public class AlmanacSettingPopup extends BasePopupWindow implements AdapterView.OnItemClickListener {
    /**
     * Receives the trigger view that was given to show(), not the clicked row view, along with the
     * zero-based row position.
     */
    public interface PopupItemClickListener {
        void onYueLiPopItemClick(View contentView, int position);
    }

    /**
     * The same list reference is handed to the adapter, so changes made to it outside this class
     * show up on the next redraw.
     */
    private List<SelectionItem> items;
    private SettingListAdapter adapter;
    private ListView listView;
    private PopupItemClickListener listener;
    /**
     * Set in show(); a listener only gets a non-null view once show() has been called.
     */
    private View anchorView;

    public AlmanacSettingPopup(Context context, List<SelectionItem> items, PopupItemClickListener listener) {
        super(context);
        this.items = items;
        this.listener = listener;
    }

    @Override
    protected View createContentView(Context context, View anchorView, LayoutInflater inflater) {
        // Inflated with a null root, so the root's layout params come from the popup rather than
        // from a parent.
        return inflater.inflate(R.layout.alc_setting_popup_layout, null);
    }

    @Override
    protected void onContentViewCreated(Context context, View contentView) {
        // The adapter is created here and used directly in show(), so show() must not run before
        // this method.
        adapter = new SettingListAdapter(context, items);
        listView = (ListView) contentView.findViewById(R.id.listview);
        //点击空白处可以消失
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        listView.setVisibility(View.VISIBLE);
        // This popup is the click handler, so onItemClick below receives every row tap.
        listView.setOnItemClickListener(this);

        listView.setAdapter(adapter);
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The listener is optional; the popup dismisses whether or not one is set.
        if (listener != null) {
            listener.onYueLiPopItemClick(anchorView, position);
        }
        dismiss();
    }

    @Override
    public void show(View trigger, int screenPosition) {
        // Hides the soft keyboard before the popup appears over the trigger.
        ActivityRestartUtils.hideKeyboard(getContext());
        anchorView = trigger;

        super.show(trigger, screenPosition);
        // The second show() argument doubles as the highlighted row index; for example, show(v, 2)
        // marks row 2 and redraws the list.
        adapter.setSelectPosition(screenPosition);
    }

    /**
     * Holds the row list and the index of the single row that shows the check icon, which is 0 by
     * default.
     */
    class SettingListAdapter extends BaseAdapter {
        final LayoutInflater inflater;
        List<SelectionItem> items;
        int selectedPosition = 0;

        public SettingListAdapter(Context context, List<SelectionItem> items) {
            this.items = items;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            // A null list yields zero rows, so getView is never asked for an item in that case.
            return items == null ? 0 : items.size();
        }

        @Override
        public SelectionItem getItem(int position) {
            return items == null ? null : items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder2 holder;
            // Inflates a row only when there is no recycled view; otherwise it reuses the holder
            // stored in the view's tag to skip findViewById.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.alc_setting_list_item, null);
                holder = new ViewHolder2();
                holder.titleView = (TextView) convertView.findViewById(R.id.list_item_select_textview);
                holder.iconView = (ImageView) convertView.findViewById(R.id.list_item_select_imageview);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder2) convertView.getTag();
            }
            SelectionItem item = getItem(position);
            holder.titleView.setText(item.title);
            // Recycled rows may still carry the icon, so non-selected rows clear it explicitly.
            if (position == selectedPosition) {
                holder.iconView.setImageResource(R.drawable.almanac_selected);
            } else {
                holder.iconView.setImageDrawable(null);
            }
            return convertView;
        }

        /**
         * notifyDataSetChanged makes visible rows re-run getView; for example, going from 0 to 3
         * moves the icon from row 0 to row 3.
         */
        public void setSelectPosition(int position) {
            selectedPosition = position;
            notifyDataSetChanged();
        }
    }

    class ViewHolder2 {
        TextView titleView;
        ImageView iconView;
    }
}
