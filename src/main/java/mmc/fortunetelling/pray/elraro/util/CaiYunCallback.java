package mmc.fortunetelling.pray.elraro.util;

/**
 * 领取财运成功、 失败、及已领回调接口
 */

public interface CaiYunCallback {
    /** 领取成功 **/
    void onGetSuccess();
    /** 领取失败 **/
    void onFailure();
    /** 已领取过 **/
    void onHaved();
}
