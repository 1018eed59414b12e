/*
 * Handles the "M" flag for BigGiftUrlManager. It turns a tagged id and text into a span that draws
 * the text underlined in a fixed resource color and does nothing when tapped.
 */
package mmc.fortunetelling.pray.elraro.modul;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.velviria.almanac.qifu.R;

import urlspan.UrlManager;

public class BigGiftMarketUrlManager extends UrlManager {
    static final  String MARKET_SCHEME = "M";
    private Context mContext;

    public BigGiftMarketUrlManager(Context context) {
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
     * Keeps the id, text and context, but only the context is read, to resolve the link color when
     * the text is drawn.
     */
    private static class UrlTextClickSpan extends ClickableSpan {
        String shopid;
        String name;
        String url;
       Context context;

        public UrlTextClickSpan(String id, String name,Context context) {
            this.shopid = id;
            this.name = name;
            this.context=context;
        }

        @Override
        public void onClick(View widget) {
            //点击不做处理
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(context.getResources().getColor(R.color.lingji_newyear_biggift_turnon));
            ds.setUnderlineText(true);
        }
    }
}
