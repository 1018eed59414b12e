/*
 * Supplies the span for link markers whose scheme character is "M": BigGiftUrlManager finds this
 * handler through getShemeFlag and passes the parsed id and name to getUrlSpan. The span it
 * returns paints the linked text underlined in the lingji_newyear_biggift_turnon colour.
 */
package mmc.fortunetelling.pray.elraro.model;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.velviria.almanac.qifu.R;

import app.analytics.sdk.SchemeSpanHandler;

public class BigGiftMarketUrlManager extends SchemeSpanHandler {

    /**
     * One character only, because BigGiftUrlManager looks up exactly the character after '$'.
     */
    static final String MARKET_SCHEME = "M";

    private static class UrlTextClickSpan extends ClickableSpan {
        String shopid, name, url;
        Context context;

        public UrlTextClickSpan(String shopid, String name, Context context) {
            this.shopid = shopid;
            this.name = name;
            this.context = context;
        }

        @Override
        public void onClick(View widget) {
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // The colour is resolved through the stored context on every redraw, so that context
            // must stay usable while the text is shown.
            ds.setColor(context.getResources().getColor(R.color.lingji_newyear_biggift_turnon));
            ds.setUnderlineText(true);
        }
    }

    private Context mContext;

    public BigGiftMarketUrlManager(Context context) {
        mContext = context;
    }

    @Override
    public String getShemeFlag() {
        return MARKET_SCHEME;
    }

    @Override
    public Object getUrlSpan(String shopid, String name) {
        return new UrlTextClickSpan(shopid, name, mContext);
    }
}
