/*
 * Shows a string list as a full-screen popup anchored at the bottom, marking one row with a check
 * image and reporting taps by index. The constructor builds the popup, adapter and animations
 * once. show then sets the marked row and plays the enter animation. A tap on a row or on the
 * backdrop goes through dismiss, and a row tap first calls the listener with the tapped index and
 * then dismisses.
 */
package app.settings.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.velviria.almanac.settings.R;

public class SettingPopupWindow implements AdapterView.OnItemClickListener{
	private OnPopupItemClickListener listener;

	private PopupWindow popupWindow;
	private Animation showAnim;
	private Animation hideAnim;
	private ListView listView;
	private SettingAdapter adapter;

	public SettingPopupWindow(Context context, String[] items, OnPopupItemClickListener listener) {
		this.listener = listener;
		adapter = new SettingAdapter(context, items);

		// Taps on the inflated root outside the list's rows reach this click listener and close
		// the popup.
		View parent = LayoutInflater.from(context).inflate(R.layout.alc_setting_popup_layout, null);
		parent.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		listView = (ListView) parent.findViewById(R.id.listview);

		showAnim = AnimationUtils.loadAnimation(context, R.anim.oms_mmc_popup_in);
		hideAnim = AnimationUtils.loadAnimation(context, R.anim.oms_mmc_popup_out);
		listView.setVisibility(View.VISIBLE);

		listView.setOnItemClickListener(this);
		listView.setAdapter(adapter);

		// The final true makes the popup focusable, and the background drawable has alpha 0, so
		// nothing is painted behind the inflated layout.
		popupWindow = new PopupWindow(parent, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
		popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));

	}

	/**
	 * A null listener is skipped, so a row click then only dismisses.
	 */
	protected void notifyItemClick(int position) {
		if (listener != null) {
			listener.onClick(this, position);
		}
	}
	
	public void dismiss() {
		popupWindow.dismiss();
		listView.startAnimation(hideAnim);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		notifyItemClick(position);
		dismiss();
	}
	
	public void setOnClickPopupWindowItemListener(OnPopupItemClickListener listener) {
		this.listener = listener;
	}

	/**
	 * position is the row to mark; a value outside 0 to items.length - 1 leaves every row
	 * unmarked.
	 */
	public void show(View parent, int position) {
		popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
		adapter.setSelectPosition(position);
		listView.startAnimation(showAnim);
	}

	/**
	 * selectedPosition starts at 0, so the first row is marked until setSelectPosition changes it.
	 */
	class SettingAdapter extends BaseAdapter {
		final String[] items;
		final LayoutInflater inflater;
		int selectedPosition = 0;

		public SettingAdapter(Context context, String[] items) {
			this.items = items;
			this.inflater = LayoutInflater.from(context);
		}

		@Override
		public int getCount() {
			return items.length;
		}

		@Override
		public String getItem(int position) {
			return items[position];
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View view, ViewGroup parent) {
			ItemViewHolder holder;
			// Recycled rows carry their ItemViewHolder in the view tag, which saves the
			// findViewById calls on every bind.
			if (view == null) {
				holder = new ItemViewHolder();
				view = inflater.inflate(R.layout.alc_setting_list_item, null);
				holder.textView = (TextView) view.findViewById(R.id.list_item_select_textview);
				holder.imageView = (ImageView) view.findViewById(R.id.list_item_select_imageview);
				view.setTag(holder);
			} else {
				holder = (ItemViewHolder) view.getTag();
			}

			holder.textView.setText(getItem(position));
			if (position == selectedPosition) {
				holder.imageView.setImageResource(R.drawable.almanac_selected);
			} else {
				// Clearing the image is needed because a recycled row may still show the mark from
				// an earlier position.
				holder.imageView.setImageDrawable(null);
			}
			return view;
		}

		public void setSelectPosition(int position) {
			selectedPosition = position;
			// Redraws the visible rows so the mark moves, for example from row 0 to row 2.
			notifyDataSetChanged();
		}
	}

	class ItemViewHolder {
		TextView textView;
		ImageView imageView;
	}

	public static interface OnPopupItemClickListener {
		void onClick(SettingPopupWindow window, int itemIndex);
	}
}
