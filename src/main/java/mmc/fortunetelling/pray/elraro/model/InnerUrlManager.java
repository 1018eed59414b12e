/*
 * Supplies the span for link markers whose scheme character is "I", looked up by BigGiftUrlManager
 * through getShemeFlag. Its span draws underlined text in the lingji_newyear_biggift_turnon
 * colour, and a click only checks that the id parses as an integer.
 */
package mmc.fortunetelling.pray.elraro.model;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.velviria.almanac.qifu.R;

import app.analytics.sdk.SchemeSpanHandler;

import oms.mmc.util.LogUtil;

public class InnerUrlManager extends SchemeSpanHandler {

    static final String MARKET_SCHEME = "I";

    private static class UrlTextClickSpan extends ClickableSpan {
        String id, name, className;
        Context context;

        public UrlTextClickSpan(String id, String name, Context context) {
            this.id = id;
            this.name = name;
            this.context = context;
        }

        @Override
        public void onClick(View widget) {
            // A null or non-numeric id throws NumberFormatException, which is caught and its
            // message logged, so the click never throws.
            try {
                Integer.parseInt(id);
            } catch (Exception e) {
                LogUtil.e(e.getMessage());
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Needs a context whose resources stay valid for as long as the text is displayed.
            ds.setColor(context.getResources().getColor(R.color.lingji_newyear_biggift_turnon));
            ds.setUnderlineText(true);
        }
    }

    private Context mContext;

    public InnerUrlManager(Context context) {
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
