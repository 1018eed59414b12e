/*
 * Callback contract for show, hide, count updates and guide content.
 */
package app.almanac.route;

public interface LittleMonkListener {
    void show();
    void hide();
    void setObtainNumber(int number);
    void guideUser(int content);
    void addObtainNumer();
}
