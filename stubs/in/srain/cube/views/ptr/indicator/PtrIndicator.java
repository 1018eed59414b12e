// Stand-in for Ultra-Pull-To-Refresh (in.srain.cube.views.ptr), which no registry serves: how far the content is pulled down.
package in.srain.cube.views.ptr.indicator;

public class PtrIndicator {

    private int currentPosY;
    private int lastPosY;
    private int headerHeight;

    public int getCurrentPosY() {
        return currentPosY;
    }

    public int getLastPosY() {
        return lastPosY;
    }

    public void setCurrentPos(int posY) {
        lastPosY = currentPosY;
        currentPosY = posY;
    }

    public int getHeaderHeight() {
        return headerHeight;
    }

    public void setHeaderHeight(int headerHeight) {
        this.headerHeight = headerHeight;
    }

    /**
     * A release below this pull distance (1.2 header heights) does not refresh.
     */
    public int getOffsetToRefresh() {
        return (int) (headerHeight * 1.2f);
    }

    public boolean isInStartPosition() {
        return currentPosY == 0;
    }
}
