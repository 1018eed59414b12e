package mmc.gongdebang.util;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.velviria.almanac.qifu.R;

import mmc.fortunetelling.pray.elraro.dao.God;
import mmc.fortunetelling.pray.elraro.util.QiFuDataManager;
import oms.mmc.util.ImageLoader2;

/**
 * Shows a god of the local god list: its picture and its name.
 */
public class GodViewHelper {

    /**
     * A god id missing from the list leaves both views as they are.
     */
    public static void setGodImgAndName(Context context, ImageView imageView, TextView nameView, int godId) {
        God god = QiFuDataManager.queryGodById(godId);
        if (god == null) {
            return;
        }
        if (nameView != null) {
            nameView.setText(god.getName());
        }
        if (imageView != null) {
            ImageLoader2.getInstance().loadUrlImage(context instanceof Activity ? (Activity) context : null,
                    god.getUrl(), imageView, R.drawable.qifu_qingxian);
        }
    }
}
