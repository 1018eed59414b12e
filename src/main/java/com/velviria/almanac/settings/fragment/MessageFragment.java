/*
 * Shows the user's messages as a list, parsed by MessageLoader from a string cached in
 * AlmanacPreferences once the activity exists. The list is held in mMessageItems, which the
 * adapter callbacks and both click handlers index by position. A message is marked read when it is
 * tapped, or every message is marked read by setAllRead. Each time, the flag is set on the item,
 * the item's id is stored in preferences, the message count is reset from the whole list, and the
 * list is redrawn.
 */
package com.velviria.almanac.settings.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.velviria.almanac.base.fragment.AlcBaseListFragment;
import com.velviria.almanac.settings.R;
import com.velviria.almanac.settings.bean.MessageItem;
import com.velviria.almanac.util.res.AlmanacPreferences;

import java.util.List;

import app.analytics2.EventReporter;
import almanac.calendar.DateUtils;
import app.message.MessageActionDispatcher;
import app.message.MessageLoader;

/**
 * 消息
 */
public class MessageFragment extends AlcBaseListFragment<MessageItem> {
	/**
	 * Stays null when the cache is empty, so setAllRead then does nothing; otherwise it must be
	 * the same list given to updateData, because positions are used as indexes into it.
	 */
	List<MessageItem> mMessageItems = null;

	@Override
	public View getFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.alc_fragment_message, null);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		String localCache = AlmanacPreferences.getMessageCache(getActivity());

		// The progress bar is hidden only when a cached list was found; with an empty cache the
		// list is left untouched and the bar stays visible.
		if (!TextUtils.isEmpty(localCache)) {
			mMessageItems = MessageLoader.getMessageList(getActivity(), localCache);
			updateData(mMessageItems);
			findViewById(R.id.alc_progressBar).setVisibility(View.GONE);
		}
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The ListView shows this view instead of rows whenever the adapter has no items.
		getListView().setEmptyView(view.findViewById(R.id.alc_message_empty_view));
	}

	/**
	 * Each item's id is turned into a string before it is stored, so preferences hold one read
	 * marker per id; the count is reset only after every item is flagged, and the redraw then
	 * hides every new icon.
	 */
	public void setAllRead() {
		if (mMessageItems == null) {
			return;
		}
		for (MessageItem item : mMessageItems) {
			item.setIs_read(1);
			AlmanacPreferences.setMessageReaded(getActivity(), item.getId() + "");
		}
		MessageLoader.resetMessageCount(getActivity(), mMessageItems);
		updateData(mMessageItems);

		// 统计
		EventReporter.clickMessageAllread(getActivity());
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The clicked position is used directly as the index into mMessageItems, which relies on
		// the list order matching the adapter.
		MessageItem item = mMessageItems.get(position);

		if (item == null) {
			return;
		}

		// The item's action is dispatched before the item is marked read, so the dispatcher still
		// sees the unread state.
		MessageActionDispatcher.dealWithAction(item, getActivity());
		item.setIs_read(1);
		AlmanacPreferences.setMessageReaded(view.getContext(), item.getId() + "");
		updateData(mMessageItems);

		MessageLoader.resetMessageCount(getActivity(), mMessageItems);

		// 统计
		EventReporter.clickMessageItem(getActivity(), item.getUrl());
	}

	@Override
	public View onCreateView(LayoutInflater inflater, int position, MessageItem item) {
		return inflater.inflate(R.layout.alc_message_listview_item, null);
	}

	@Override
	public void onUpdateView(View contentView, int position, MessageItem item) {
		ImageView ivNew = (ImageView) contentView.findViewById(R.id.alc_message_icon);
		TextView tvTitle = (TextView) contentView.findViewById(R.id.alc_message_title);
		TextView tvText = (TextView) contentView.findViewById(R.id.alc_message_text);
		TextView tvDate = (TextView) contentView.findViewById(R.id.alc_message_date);

		// The row reads from mMessageItems by position rather than from the item parameter, so
		// both must refer to the same list.
		MessageItem data = mMessageItems.get(position);
		int is_read = data.getIs_read();
		// The new-message icon is hidden only when the flag is exactly 1; any other value, such as
		// 0, shows it.
		ivNew.setVisibility(is_read == 1 ? View.GONE : View.VISIBLE);
		tvTitle.setText(data.getTitle());
		tvText.setText(data.getContent());
		tvDate.setText(DateUtils.timestamp2Str(data.getCreate_at(), "yyyy-MM-dd HH:mm"));
	}

	@Override
	public void onReleaseView(View contentView, MessageItem item) {

	}

}
