package com.velviria.callerel.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.velviria.callerel.model.bean.ShengPin;

/**
 * The picture of one treasure item on the detail page; once the item has a wish, the wish owner's
 * name (and birthday) is written across its lower part.
 */
public class ShengPinView extends AppCompatImageView {
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String mName;
    private String mBirthday;

    public ShengPinView(Context context) {
        this(context, null);
    }

    public ShengPinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextPaint.setColor(Color.parseColor("#FFE9A8"));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setShadowLayer(4f, 0f, 0f, Color.BLACK);
    }

    /**
     * Shows the wish owner of the user's copy (nothing while it has no wish).
     */
    public void setUserShengPinMessage(ShengPin shengPin) {
        mName = shengPin == null ? null : shengPin.getWish_name();
        mBirthday = shengPin == null ? null : shengPin.getWish_birthday_str();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (TextUtils.isEmpty(mName)) {
            return;
        }
        float textSize = getWidth() / 12f;
        mTextPaint.setTextSize(textSize);
        float y = getHeight() * 0.82f;
        canvas.drawText(mName, getWidth() / 2f, y, mTextPaint);
        if (!TextUtils.isEmpty(mBirthday)) {
            mTextPaint.setTextSize(textSize * 0.7f);
            canvas.drawText(mBirthday, getWidth() / 2f, y + textSize * 1.1f, mTextPaint);
        }
    }
}
