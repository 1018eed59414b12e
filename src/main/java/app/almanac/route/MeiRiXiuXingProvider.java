/*
 * ARouter service contract, found under the MeiRiXiuXing_MAIN path, that takes count and value
 * updates and a listener registration.
 */
package app.almanac.route;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface MeiRiXiuXingProvider extends IProvider {

    String MeiRiXiuXing_MAIN="/meirixingxing/provider/mainview";


    void setObtainNumber(int number);
    void addObtainNumer();

    void setFuDeZhi(int fudezhi);
    void addFuDeZhi(int fudezhi);

    void addHaiYuanNumber(int number);
    void addQiFuNumber(int number);

    void registerCallLittleMonk(MeiRiXiuXingListener monkListener);

}
