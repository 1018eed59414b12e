/*
 * Pages a fixed list of fragments with a parallel list of tab titles: position n shows list[n]
 * titled titles[n], so titles needs at least as many entries as list.
 */
package galmerio.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class FragmentAdapter extends FragmentStatePagerAdapter {

    public List<Fragment> list;

    private List<String> titles;

    public FragmentAdapter(FragmentManager fm, List<Fragment> list, List<String> titles) {
        super(fm);
        this.list = list;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    /**
     * With no super call, FragmentStatePagerAdapter never removes or saves state for pages
     * scrolled away, so every created fragment stays in the FragmentManager.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

}
