/*
 * Callback contract for count, FuDeZhi, HaiYuan and QiFu updates and guide content.
 */
package app.almanac.route;

public interface MeiRiXiuXingListener {
    void setObtainNumber(int number);
    void addObtainNumer();

    void setFuDeZhi(int fudezhi);
    void addFuDeZhi(int fudezhi);

    void addHaiYuanNumber(int number);
    void addQiFuNumber(int number);

    void guideUser(int content);
}
