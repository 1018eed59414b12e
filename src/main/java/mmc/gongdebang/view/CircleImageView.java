package mmc.gongdebang.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

/**
 * Overrides getBitmap to return a bitmap the size of the view with a filled, anti-aliased black
 * oval on a transparent ARGB_8888 background; square sizes give a circle.
 */
public class CircleImageView extends BaseImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public Bitmap getBitmap() {
        // Before layout, the width and height are 0, and Bitmap.createBitmap throws
        // IllegalArgumentException for a zero dimension.
        return getBitmap(getWidth(), getHeight());
    }

    public static Bitmap getBitmap(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        paint.setColor(Color.BLACK);
        // The oval fills the whole bitmap. For example, 100 by 60 gives an ellipse touching all
        // four edges, and the corners stay transparent.
        canvas.drawOval(new RectF(0, 0, width, height), paint);
        return bitmap;
    }


}
