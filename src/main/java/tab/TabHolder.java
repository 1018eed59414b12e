/*
 * Groups the icon view, name view and parent view of one tab with the TabInfo it shows. All four
 * references are set at construction and can be replaced through setters. The class does no layout
 * or binding itself.
 */
package tab;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class TabHolder {
    private ImageView tabIcon;
    private TextView tabName;
    private TabInfo tabContent;
    private View parentView;

    /**
     * No argument is checked, so any of them may be null.
     */
    public TabHolder(ImageView tabIcon, TextView tabName, TabInfo tabContent, View parentView) {
        this.tabIcon = tabIcon;
        this.tabName = tabName;
        this.tabContent = tabContent;
        this.parentView = parentView;
    }

    public View getParentView() {
        return parentView;
    }

    public TabInfo getTabContent() {
        return tabContent;
    }

    public ImageView getTabIcon() {
        return tabIcon;
    }

    public TextView getTabName() {
        return tabName;
    }

    public void setParentView(View parentView) {
        this.parentView = parentView;
    }

    public void setTabContent(TabInfo tabContent) {
        this.tabContent = tabContent;
    }

    public void setTabIcon(ImageView tabIcon) {
        this.tabIcon = tabIcon;
    }

    public void setTabName(TextView tabName) {
        this.tabName = tabName;
    }

}
