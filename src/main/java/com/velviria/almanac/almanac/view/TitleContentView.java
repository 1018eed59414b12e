/*
 * Draws an optional bold title centred above one or more centred content lines. setText stores the
 * strings and a split flag, then requests layout and a redraw. onMeasure sizes the view to the
 * widest string and the stacked line heights when a title and content are set and the size is not
 * exact, and onDraw centres the whole block vertically. With the split flag on, each content line
 * is drawn in two colours: the part up to and including its last space in a fixed dark colour, and
 * the rest in the state colour from textColor.
 */
package com.velviria.almanac.almanac.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.velviria.almanac.almanac.R;

/**
 * 标题内容
 */
public class TitleContentView  extends View {

    /**
     * Used for the title and for the split tails of content lines. It falls back to a fixed dark
     * colour when the attribute is missing.
     */
    ColorStateList textColor = null;
    int textSize = 15;
    /**
     * twoTextPadding is added per content line to the measured height and to the drawing offset of
     * lines after the first; titlePadding is used only for the first content line.
     */
    int twoTextPadding = 0;
    int titlePadding=0;

    /** 是否按最后一个空格拆分内容并分色绘制 */
    boolean splitTitle;
    TextPaint titlePaint;
    TextPaint contentPaint;

    String title;
    String []contents;

    public TitleContentView(Context context) {
        this(context, null);
    }

    public TitleContentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.HLTitleContentView);
        textColor = a.getColorStateList(R.styleable.HLTitleContentView_android_textColor);
        textSize = a.getDimensionPixelSize(R.styleable.HLTitleContentView_android_textSize, textSize);
        twoTextPadding = a.getDimensionPixelSize(R.styleable.HLTitleContentView_twotextPadding, twoTextPadding);
        titlePadding = a.getDimensionPixelSize(R.styleable.HLTitleContentView_titlePadding, twoTextPadding);
        a.recycle();

        if (textColor == null) {
            textColor = ColorStateList.valueOf(0xFF151515);
        }

        initPaints();
    }

    private void initPaints() {
        titlePaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG | TextPaint.DITHER_FLAG | TextPaint.LINEAR_TEXT_FLAG);
        // The colour is picked for the current drawable state, and onDraw picks it again on every
        // draw.
        titlePaint.setColor(textColor.getColorForState(getDrawableState(), 0));
        titlePaint.setTypeface(Typeface.DEFAULT_BOLD);
        titlePaint.setTextSize(textSize);

        contentPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG | TextPaint.DITHER_FLAG | TextPaint.LINEAR_TEXT_FLAG);
        // The content colour is fixed; onDraw switches it only while drawing split tails.
        contentPaint.setColor(0xFF151515);
        contentPaint.setTextSize(textSize);
    }

    private void drawLine(Canvas canvas, String content, float x, int typePosition, float baseY){
        int pad=typePosition==0?titlePadding:twoTextPadding;
        canvas.drawText(content, x, baseY+(contentPaint.getFontSpacing()+pad)*(typePosition+1), contentPaint);
    }

    /**
     * An EXACTLY spec is used as given. Otherwise the width is the widest text plus horizontal
     * padding, capped by the spec size under AT_MOST. measureHeight follows the same rule.
     */
    private int measureWidth(int widthMeasureSpec) {
        int specModeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int specSizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int specWidth = specSizeWidth;
        if (specModeWidth != MeasureSpec.EXACTLY) {
            float w = getPaddingLeft() + getPaddingRight() + getMaxWidth();
            specWidth = (int) w;
            if (specModeWidth == MeasureSpec.AT_MOST) {
                specWidth = Math.min(specWidth, specSizeWidth);
            }
        }
        return specWidth;
    }

    private int measureHeight(int heightMeasureSpec) {
        int specModeHeight = MeasureSpec.getMode(heightMeasureSpec);
        int specSizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int specHeight = specSizeHeight;
        if (specModeHeight != MeasureSpec.EXACTLY) {
            float h = getPaddingTop() + getPaddingBottom() + getMaxHeight();
            specHeight = (int) h;
            if (specModeHeight == MeasureSpec.AT_MOST) {
                specHeight = Math.min(specHeight, specSizeHeight);
            }
        }
        return specHeight;
    }

    /**
     * The title height plus each content line's ascent-to-descent height, plus twoTextPadding once
     * per content line. contents must be non-null.
     */
    private float getMaxHeight() {
        float height = 0;
        if (!TextUtils.isEmpty(title)) {
            height += (titlePaint.getFontMetrics().descent - titlePaint.getFontMetrics().ascent);
        }
        height +=(contentPaint.getFontMetrics().descent - contentPaint.getFontMetrics().ascent)*contents.length;
        height=height+(twoTextPadding*contents.length);
        return height;
    }

    /**
     * The widest of all content lines and the title. Callers ensure contents has at least one
     * entry.
     */
    private float getMaxWidth() {
        float w = contentPaint.measureText(contents[0]);
        if(contents.length>1){
            for (int i=1;i<contents.length;i++){
                String inner=contents[i];
                float wi = contentPaint.measureText(inner);
                w=wi>w?wi:w;
            }
        }
        float w2 = titlePaint.measureText(title);
        return Math.max(w2, w);
    }

    /**
     * 居中绘制标题和内容
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing custom is drawn unless the first content line is non-empty.
        if (contents == null || contents.length == 0 || TextUtils.isEmpty(contents[0])) {
            super.onDraw(canvas);
            return;
        }

        canvas.save();
        int viewHeight = getHeight();
        float baseTitleY;
        if (!TextUtils.isEmpty(title)) {
            // The title baseline is its ascent below the block top, and the block top is set so
            // the measured block is centred: viewHeight/2 - maxHeight/2.
            baseTitleY = -titlePaint.getFontMetrics().ascent;
            baseTitleY += viewHeight/ 2f - getMaxHeight()/2;
            titlePaint.setColor(textColor.getColorForState(getDrawableState(), 0));
            canvas.drawText(title, getWidth() / 2f - titlePaint.measureText(title) / 2, baseTitleY, titlePaint);
        } else {
            // Without a title, the base is moved up by a third of one content line's height before
            // centring.
            baseTitleY = -(contentPaint.getFontMetrics().descent-contentPaint.getFontMetrics().ascent)/3;
            baseTitleY += viewHeight/ 2f - getMaxHeight()/2;
        }
        for (int i=0;i<contents.length;i++){
            String viewContent=contents[i];
            // Each line is centred by its full width, so the two split parts stay together as one
            // centred line.
            float startX=getWidth() / 2 - contentPaint.measureText(viewContent)/2f;
            if(splitTitle){
                int index = viewContent.lastIndexOf(" ");
                // A line is split only when it has a space that is not its last character. For
                // example, "ab cd" splits into "ab " and "cd", and "cd" is drawn at startX plus
                // the width of "ab ".
                if(index>=0 && ((index+1)<viewContent.length())){
                    String first = viewContent.substring(0, index+1);
                    contentPaint.setColor(0xFF151515);
                    drawLine(canvas, first, startX ,i,baseTitleY);
                    String second = viewContent.substring(index+1, viewContent.length());
                    contentPaint.setColor(textColor.getColorForState(getDrawableState(), 0));
                    drawLine(canvas, second, startX+contentPaint.measureText(first) ,i,baseTitleY);
                }else{
                    contentPaint.setColor(0xFF151515);
                    drawLine(canvas, viewContent, startX,i,baseTitleY);
                }
            }else {
                contentPaint.setColor(0xFF151515);
                drawLine(canvas, viewContent, startX,i,baseTitleY);
            }
        }
        canvas.restore();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // If the title is empty or there is no first content line, the default View measuring is
        // used.
        if (TextUtils.isEmpty(title) || contents == null || contents.length == 0 || TextUtils.isEmpty(contents[0])) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec));
        }
    }

    public void setText(boolean isSpecial,String title, String ...content) {
        this.splitTitle=isSpecial;
        this.title = title;
        this.contents = content;
        requestLayout();
        invalidate();
    }

    /**
     * Only invalidates, because the colour is read again on each draw.
     */
    public void setTextColor(int color) {
        this.textColor = ColorStateList.valueOf(color);
        invalidate();
    }
}
