/*
 * Describes one tab: the fragment it shows, its label, two icon objects and an optional custom
 * view. Only the fragment and name are set at construction; the other fields start null and are
 * set through setters that return this, so they can be chained. The icons are held as plain
 * Object, so callers must know which type they stored.
 */
package tab;

import android.view.View;

import androidx.fragment.app.Fragment;

public class TabInfo {
    private View customView;
    private String tabName;
    private Object tabIcon;
    private Object tabSelectIcon;
    private Fragment fragment;

    public TabInfo(Fragment fragment, String tabName) {
        this.fragment = fragment;
        this.tabName = tabName;
    }

    public View getCustomView() {
        return customView;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public Object getTabIcon() {
        return tabIcon;
    }

    public Object getTabSelectIcon() {
        return tabSelectIcon;
    }

    public String getTabName() {
        return tabName;
    }

    public TabInfo setCustomView(View customView) {
        this.customView = customView;
        return this;
    }

    public TabInfo setTabIcon(Object tabIcon) {
        this.tabIcon = tabIcon;
        return this;
    }

    public TabInfo setTabSelectIcon(Object tabSelectIcon) {
        this.tabSelectIcon = tabSelectIcon;
        return this;
    }

}
