/*
 * Builds a white card in code: title, score and date lines, then a nested vertical container of
 * detail blocks, each a bold title over its text. Callers fill it with setTitleText, setScore,
 * setDate and setContentData. createShareView then measures, lays out and draws the whole view
 * into a new bitmap, so it can render a view that is not on screen. setContentData clears the
 * container first, so calling it again replaces the blocks.
 */
package com.velviria.almanac.almanac.zeri.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.util.ArrayMap;

import com.velviria.almanac.almanac.zeri.bean.ZeriDetailItemData;
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;

import java.util.Calendar;
import java.util.Locale;
import java.util.Map;

/**
 * The shareable card of a chosen date: the title (what the date was chosen for), its score, the
 * solar and lunar date, then each detail block (hexagram, lucky hours, directions, month, clash)
 * with its title. {@link #createShareView()} renders it to a bitmap for sharing.
 */
public class ZeriShareView extends LinearLayout {

    /**
     * These keys are shown first, in this order; other keys follow in the map's iteration order.
     */
    private static final String[] ORDER = {"guaxiang", "guaxiang2", "jishi", "fangwei", "liyue", "xiangchong"};

    private final TextView titleView;
    private final TextView scoreView;
    private final TextView dateView;
    private final LinearLayout contentView;

    public ZeriShareView(Context context) {
        this(context, null);
    }

    /**
     * Children are added as title, score, date and container, which is their top-to-bottom order
     * on the card.
     */
    public ZeriShareView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        int pad = dp(20);
        setPadding(pad, pad, pad, pad);
        titleView = addText(20, Color.parseColor("#B7343D"), true);
        titleView.setGravity(Gravity.CENTER_HORIZONTAL);
        scoreView = addText(16, Color.parseColor("#B7343D"), false);
        scoreView.setGravity(Gravity.CENTER_HORIZONTAL);
        dateView = addText(15, Color.parseColor("#333333"), false);
        dateView.setGravity(Gravity.CENTER_HORIZONTAL);
        contentView = new LinearLayout(context);
        contentView.setOrientation(VERTICAL);
        addView(contentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * addText adds the view to the card itself; makeText only builds it, for views that go into
     * contentView.
     */
    private TextView addText(int sp, int color, boolean bold) {
        TextView tv = makeText(sp, color, bold);
        addView(tv, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return tv;
    }

    private TextView makeText(int sp, int color, boolean bold) {
        TextView tv = new TextView(getContext());
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setTextColor(color);
        if (bold) {
            tv.setTypeface(Typeface.DEFAULT_BOLD);
        }
        tv.setPadding(0, dp(4), 0, dp(4));
        return tv;
    }

    private int dp(int value) {
        // Converts dp to pixels by display density and truncates; for example, 20 dp at density
        // 2.75 gives 55.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setTitleText(String title) {
        titleView.setText(title);
    }

    /** The score line: 上吉 from 30, 中吉 from 10 (unless an ordinary day), else 平吉. */
    public void setScore(int score, boolean normalDay) {
        // A score of 30 gives 上吉 even on an ordinary day. A score of 15 gives 中吉, or 平吉 on an
        // ordinary day, and any score under 10 gives 平吉. The line reads like 中吉（15）.
        String level;
        if (score >= 30) {
            level = "上吉";
        } else if (score >= 10 && !normalDay) {
            level = "中吉";
        } else {
            level = "平吉";
        }
        scoreView.setText(String.format(Locale.getDefault(), "%s（%d）", level, score));
    }

    public void setDate(AlmanacData data) {
        // Null data or a null solar date clears the line.
        if (data == null || data.solar == null) {
            dateView.setText(null);
            return;
        }
        Calendar c = data.solar;
        StringBuilder sb = new StringBuilder();
        // Calendar.MONTH starts at 0, hence the +1.
        sb.append(c.get(Calendar.YEAR)).append('年').append(c.get(Calendar.MONTH) + 1).append('月')
                .append(c.get(Calendar.DAY_OF_MONTH)).append('日');
        if (data.weekCNStr != null) {
            sb.append(' ').append(data.weekCNStr);
        }
        if (data.lunarStr != null) {
            sb.append('\n').append(data.lunarStr);
        }
        // The cyclical line needs all three parts; if any is missing, the line is left out.
        if (data.cyclicalYearStr != null && data.cyclicalMonthStr != null && data.cyclicalDayStr != null) {
            sb.append('\n').append(data.cyclicalYearStr).append("年 ").append(data.cyclicalMonthStr)
                    .append("月 ").append(data.cyclicalDayStr).append('日');
        }
        dateView.setText(sb);
    }

    /**
     * Lists the detail blocks in their fixed order, then any others. {@code isZeri} false (a
     * special-hour page) leaves out the month block, which only applies to a chosen day.
     */
    public void setContentData(boolean isZeri, ArrayMap<String, ZeriDetailItemData> items) {
        contentView.removeAllViews();
        if (items == null) {
            return;
        }
        for (String key : ORDER) {
            if (!isZeri && "liyue".equals(key)) {
                continue;
            }
            // Keys absent from the map give null, which addBlock skips.
            addBlock(items.get(key));
        }
        for (Map.Entry<String, ZeriDetailItemData> e : items.entrySet()) {
            boolean listed = false;
            // liyue counts as listed, so when it is skipped above it is not added here either.
            for (String key : ORDER) {
                if (key.equals(e.getKey())) {
                    listed = true;
                    break;
                }
            }
            if (!listed) {
                addBlock(e.getValue());
            }
        }
    }

    private void addBlock(ZeriDetailItemData item) {
        if (item == null) {
            return;
        }
        TextView title = makeText(16, Color.parseColor("#B7343D"), true);
        title.setText(item.getTitle());
        contentView.addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        TextView detail = makeText(14, Color.parseColor("#333333"), false);
        detail.setText(item.getDetail());
        contentView.addView(detail, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Lays the card out at the screen width (and at least the screen height) and draws it to a bitmap. */
    public Bitmap createShareView() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Falls back to 1080 px when the metrics report no width.
        int width = dm.widthPixels > 0 ? dm.widthPixels : 1080;
        // The first pass uses an exact width and unlimited height to learn the card's natural
        // height.
        measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        // The height is at least the screen height, so short cards fill a screen. The fallback of
        // 1 keeps the bitmap height positive, since createBitmap rejects 0.
        int height = Math.max(getMeasuredHeight(), dm.heightPixels > 0 ? dm.heightPixels : 1);
        // The second pass runs at the final height, then layout runs, so children have sizes and
        // positions before draw.
        measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        layout(0, 0, width, height);
        // Creates a new ARGB_8888 bitmap on each call at 4 bytes a pixel; for example, 1080 x 2400
        // is about 10 MB.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        return bitmap;
    }
}
