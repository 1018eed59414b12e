/*
 * A grid adapter for weather life-advice rows. Titles come from a string array resource and icons
 * from a fixed drawable array, both matched by position with the supplied suggestions list. Rows
 * show each suggestion's brief. getTitle, getIcon and getContent give the same position's title,
 * icon and detail text, for example for a detail view.
 */
package app.weather;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.velviria.almanac.util.res.ResourceUtils;
import com.velviria.almanac.weather.R;
import com.velviria.almanac.weather.bean.WeatherSuggestion;

import java.util.List;

public class WeatherLifeAdapter extends BaseAdapter {

    private Context context;

    private String[] titles;

    /**
     * These are parallel to titles by index. getView reads icons[position] for every title, so the
     * title array may not hold more than these six entries.
     */
    private int[] icons = new int[]{
            R.drawable.alc_weather_yifu,
            R.drawable.alc_weather_xiche,
            R.drawable.alc_weather_ziwaixian,
            R.drawable.alc_weather_ganmao,
            R.drawable.alc_weather_yundong,
            R.drawable.alc_weather_lvyou
    };

    /**
     * The list is held by reference, not copied. It must hold at least as many entries as titles,
     * or getView and getContent throw IndexOutOfBoundsException.
     */
    private List<WeatherSuggestion> suggestions;

    public WeatherLifeAdapter(Context context, List<WeatherSuggestion> _suggestions) {
        this.context = context;
        titles = ResourceUtils.getStringArray(R.array.alc_weather_life_big_tile);
        suggestions = _suggestions;
    }

    @Override
    public int getCount() {
        // The count comes from the title resource alone, not from the suggestions list.
        return titles.length;
    }

    @Override
    public Object getItem(int position) {
        return titles[position];
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View itemView;
        ViewHolder2 holder;
        // A new row is inflated only when there is no recycled view. A reused row gets its holder
        // back from the view's tag.
        if(convertView == null) {
            holder = new ViewHolder2();
            itemView = LayoutInflater.from(context).inflate(R.layout.alc_item_weather_guide, null);
            holder.itemView = itemView;
            itemView.setTag(holder);
        } else {
            itemView = convertView;
            holder = (ViewHolder2) itemView.getTag();
        }
        TextView title = (TextView) holder.itemView.findViewById(R.id.alc_weather_life_title_tv);
        ImageView icon = (ImageView) holder.itemView.findViewById(R.id.alc_weather_life_icon_img);
        TextView content = (TextView) holder.itemView.findViewById(R.id.alc_weather_life_content_tv);

        title.setText(titles[position]);
        icon.setImageResource(icons[position]);
        content.setText(suggestions.get(position).getBrief());
        return itemView;
    }

    /**
     * The holder keeps only the root view, so the child views are looked up with findViewById on
     * every bind.
     */
    class ViewHolder2 {
        View itemView;
    }

    public String getTitle(int position) {
        return titles[position];
    }

    public String getContent(int position) {
        // This returns the detailed text, while the row itself shows only getBrief().
        return suggestions.get(position).getDetails();
    }

    public int getIcon(int position) {
        return icons[position];
    }
}
