package com.talvavan.elrevan.lib.system.pay.dialog;

import java.util.List;

/**
 * A pay dialog that lists several products to buy together: each item is a title with its price
 * (money and its unit).
 */
public interface MultiPayDialogHost {

    List<MultiPayItem> getMultiPayDatas();

    class MultiPayItem {
        private final String title;
        private final String money;
        private final String unit;

        public MultiPayItem(String title, String money, String unit) {
            this.title = title;
            this.money = money;
            this.unit = unit;
        }

        public String getTitle() {
            return title;
        }

        public String getMoney() {
            return money;
        }

        public String getUnit() {
            return unit;
        }
    }
}
