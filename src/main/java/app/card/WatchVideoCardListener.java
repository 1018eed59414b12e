/*
 * Card callbacks for open, close and watch-video clicks.
 */
package app.card;

public interface WatchVideoCardListener {
    void clickOpen();
    void clickClose();
    void clickWatchVideo();
}
