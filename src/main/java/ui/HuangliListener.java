/*
 * Click callbacks: pick a date, share (plain or with a URL), YiJi by type.
 */
package ui;

public interface HuangliListener {
    void onHuangliClickPickDate();

    void onHuangliClickShare();

    void onHuangliClickYiJi(int type);

    void onHuangliClickShare(String url);
}
