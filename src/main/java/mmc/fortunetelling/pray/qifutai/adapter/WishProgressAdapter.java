/*
 * Adapts a list of day rows for a ListView, showing each row's date and the texts of that day's
 * records, one per line. setData replaces a private copy of the rows, and getView reuses recycled
 * views and fills them from that copy.
 */
package mmc.fortunetelling.pray.qifutai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velviria.almanac.qifu.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import mmc.fortunetelling.pray.elraro.util.DateUtil;
import mmc.fortunetelling.pray.qifutai.model.WishPrayProgressData;

/**
 * Rows of the wish progress list: each row is one day, its date and the texts of that day's
 * records (up to four), one a line.
 */
public class WishProgressAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private final int layoutId;
    private final List<WishPrayProgressData> data = new ArrayList<>();

    public WishProgressAdapter(Context context, int layoutId) {
        this.inflater = LayoutInflater.from(context);
        this.layoutId = layoutId;
    }

    /**
     * Shows a copy of list; the caller notifies.
     */
    public void setData(List<WishPrayProgressData> list) {
        // The caller's list is copied, so later changes to it only show after the next setData and
        // notifyDataSetChanged.
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public WishPrayProgressData getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is refilled in full, so no text from its previous row is left behind.
        View view = convertView != null ? convertView : inflater.inflate(layoutId, parent, false);
        WishPrayProgressData item = getItem(position);
        ((TextView) view.findViewById(R.id.qifu_progress_date)).setText(DateUtil.dateToStr(new Date(item.getCreate_time() * 1000L)));
        StringBuilder text = new StringBuilder();
        // Null slots are skipped and lines are joined with a newline, so content0 "a", content1
        // null and content2 "b" shows "a\nb".
        for (String content : new String[]{item.getContent0(), item.getContent1(), item.getContent2(), item.getContent3()}) {
            if (content != null) {
                if (text.length() > 0) {
                    text.append('\n');
                }
                text.append(content);
            }
        }
        ((TextView) view.findViewById(R.id.qifu_progress_content)).setText(text);
        return view;
    }
}
