package cbg;

import android.content.Context;

import com.velviria.callerel.model.bean.ShengPin;
import com.velviria.callerel.model.bean.ShengPinBaseInfo;

import java.util.List;

/**
 * Which goods of a row the user has already bought (has a stored copy of).
 */
public class ShengPinPayChecker {

    private ShengPinPayChecker() {
    }

    /**
     * One flag per entry of infoList, true when the user owns a copy of that goods.
     */
    public static boolean[] initIsPayShengPin(Context context, List<ShengPinBaseInfo> infoList) {
        boolean[] payed = new boolean[infoList.size()];
        List<ShengPin> pays = CbgDbManager.getInstance(context).getShengPinPaysInfo();
        for (int i = 0; i < infoList.size(); i++) {
            ShengPinBaseInfo info = infoList.get(i);
            if (info == null || info.getGoods_name() == null) {
                continue;
            }
            for (ShengPin pay : pays) {
                if (pay.getGoods_id() == info.getGoods_id()) {
                    payed[i] = true;
                    break;
                }
            }
        }
        return payed;
    }
}
