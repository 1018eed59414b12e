package oms.mmc.fu.module.order;

import oms.mmc.fu.module.bean.LingFu;

/**
 * What a charm payment is for: the charm, the pay type, the price and the order's service id, plus
 * the prize (free) rule when the charm is given free.
 */
public class PaymentParams {

    /** The pay types; getValue() - 1 is the column in the pay point and price tables. */
    public enum PayType {
        QING(1), KAIGUANG(2), JIACHI(3);

        private final int value;

        PayType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public LingFu fu;
    public PayType type;
    public float price;
    public String id;
    public String prizeId;
    public int freeType;
}
