/*
 * Holds the one viewType whose items act as sticky sections, with NOT_STICKY_SECTION (-1) meaning
 * none is set.
 */
package app.sticky;

public class StickySectionState {
    /**
     * 不是粘性的section
     */
    public static final int NOT_STICKY_SECTION = -1;
    /**
     * 粘性section的viewType
     */
    private int stickySectionViewType = NOT_STICKY_SECTION;

    /**
     * 判断是否没有设置粘性section
     *
     * @return true没有，false有
     */
    public boolean isNotStickySection() {
        return stickySectionViewType == NOT_STICKY_SECTION;
    }

    /**
     * 判断指定的viewType是否为粘性section的viewType
     */
    public boolean isStickyItem(int viewType) {
        // While nothing is set, viewType -1 also counts as sticky, since both sides then equal
        // NOT_STICKY_SECTION.
        return stickySectionViewType == viewType;
    }

    /**
     * 设置粘性section的viewType
     */
    public void setStickySectionViewType(int viewType) {
        stickySectionViewType = viewType;
    }

}
