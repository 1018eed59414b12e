/*
 * Pairs one ResultData.Item with two boolean flags, isOpen and isSelect, which stay false until
 * set.
 */
package com.velviria.almanac.almanac.zeri.bean;

public class CollectItem {
    public boolean isOpen;

    public boolean isSelect;

    public ResultData.Item data;

    @Override
    public String toString() {
        return "CollectItemBean{" +
                "isOpen=" + isOpen +
                ", isSelect=" + isSelect +
                ", mDatas=" + data +
                '}';
    }
}
