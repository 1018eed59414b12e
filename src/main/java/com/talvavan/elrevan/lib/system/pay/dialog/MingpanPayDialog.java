package com.talvavan.elrevan.lib.system.pay.dialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 命盘分析专题的内购对话框：列出各专题及其价格，可多选购买。
 */
public class MingpanPayDialog implements MultiPayDialogHost {

    /**
     * GM prices (HKD) of the paid topics, as the analysis pages read them: 0 事业, 1 财运, 2 健康,
     * 4 婚姻. The price list is not in this tree, so they stay 0 until a price is set.
     */
    public static float[] mingpanPriceGm = new float[5];

    private final List<MultiPayItem> mMultiPayDatas = new ArrayList<>();
    private boolean mConfirmClick;

    @Override
    public List<MultiPayItem> getMultiPayDatas() {
        return mMultiPayDatas;
    }

    /**
     * Whether the user paid through the dialog's confirm button.
     */
    public boolean isConfirmClick() {
        return mConfirmClick;
    }
}
