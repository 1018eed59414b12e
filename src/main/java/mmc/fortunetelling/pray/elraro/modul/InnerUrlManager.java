/*
 * Handles the "I" flag for BigGiftUrlManager, building a span that draws its text underlined in
 * the same color resource the market handler uses.
 */
package mmc.fortunetelling.pray.elraro.modul;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.velviria.almanac.qifu.R;

import urlspan.UrlManager;

import oms.mmc.util.LogUtil;

public class InnerUrlManager extends UrlManager {
    static final String MARKET_SCHEME = "I";
    private Context mContext;

    public InnerUrlManager(Context context) {
        this.mContext = context;
    }

    @Override
    public String getShemeFlag() {
        return MARKET_SCHEME;
    }

    @Override
    public Object getUrlSpan(String id, String name) {

        return new UrlTextClickSpan(id, name,mContext);
    }

    /**
     * Stores the id, text and context; the context supplies the color at draw time.
     */
    private static class UrlTextClickSpan extends ClickableSpan {
        String id;
        String name;
        String className;
        Context context;
        public UrlTextClickSpan(String id, String name,Context context) {
            this.id = id;
            this.name = name;
            this.context=context;
        }

        /**
         * A tap only checks that id parses as an int and logs the exception message when it does
         * not. No screen is opened.
         */
        @Override
        public void onClick(View widget) {
            try {
                //仅校验id是否为数字
                Integer.parseInt(id);
            } catch (Exception e) {
                LogUtil.e(e.getMessage());
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(context.getResources().getColor(R.color.lingji_newyear_biggift_turnon));
            ds.setUnderlineText(true);
        }
    }
}
