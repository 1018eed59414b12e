package pagerconfig;

/**
 * Settings of a fast pager screen: its layout (0: a tab bar over the pages) and whether the tab bar
 * is used.
 */
public class PagerConfig {
    private int layoutId;
    private boolean needTabLayout = true;

    public int getLayoutId() {
        return layoutId;
    }

    /**
     * The screen's layout; it holds a ViewPager2 with the id vViewPager and, for the tab bar, a
     * TabLayout with the id vTabLayout.
     */
    public void setLayoutId(int layoutId) {
        this.layoutId = layoutId;
    }

    public boolean isNeedTabLayout() {
        return needTabLayout;
    }

    public void setNeedTabLayout(boolean needTabLayout) {
        this.needTabLayout = needTabLayout;
    }
}
