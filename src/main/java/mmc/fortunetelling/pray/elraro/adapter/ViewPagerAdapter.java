/*
 * Pages over a list of ready-made views, adding each to the container when shown and removing it
 * when destroyed. Because getItemPosition answers POSITION_NONE, every notifyDataSetChanged makes
 * the pager drop and re-create all pages, so adds and removes show at once.
 */
package mmc.fortunetelling.pray.elraro.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {

    private List<View> list = new ArrayList<>();
    private Context context;

    public ViewPagerAdapter(Context context) {
        this.context = context;
    }

    public void addView(View view) {
        list.add(view);
        notifyDataSetChanged();
    }

    public void addView(View view, int position) {
        list.add(position, view);
        notifyDataSetChanged();
    }

    public void removeView(int position) {
        list.remove(position);
        notifyDataSetChanged();
    }

    public View getList(int position){
        return list.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = list.get(position);

        // A context that implements ItemViewCreatedListener is told each time a page's view is put
        // in the container, including after every data change.
        if (context instanceof ItemViewCreatedListener) {
            ((ItemViewCreatedListener) context).onCreateItemView(view, position);
        }

        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public void setAdapterRes(List<View> views) {
        // Keeps the caller's list itself and does not notify, so the pager sees the new views only
        // after its next refresh.
        list = views;
    }

}
