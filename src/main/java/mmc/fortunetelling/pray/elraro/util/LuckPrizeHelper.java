package mmc.fortunetelling.pray.elraro.util;

import android.content.Context;

/** Remembers that the user has claimed the lucky-fortune gift (caiyun libao). */
public class LuckPrizeHelper {

    private static final String KEY_CAIYUN_LIBAO = "qifu_caiyun_libao_claimed";

    public static void setCaiYunLiBao(Context context) {
        PrefsHelper.put(context, KEY_CAIYUN_LIBAO, true);
    }
}
