/*
 * Fades the charm's picture or name in, driven by the DrawManager frame loop. startDrawGuide calls
 * start() to stamp the start time, then every frame calls draw with the surface size.
 */
package guide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.SystemClock;

import oms.mmc.app.utils.DalroZaUtils;
import oms.mmc.fu.module.bean.LingFu;

/**
 * The wallpaper's charm: fades the charm's picture (or, without one, its name) in at the centre of
 * the screen over one second.
 */
public class GuideDraw {

    private static final long FADE_MILLIS = 1000;

    private final Bitmap bitmap;
    private final String name;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private long startTime;

    public GuideDraw(Context context, LingFu fu) {
        bitmap = DalroZaUtils.getDalroZaBitmap(context, fu);
        name = fu == null ? null : fu.fuName;
        paint.setColor(Color.rgb(0xFF, 0xD4, 0xB1));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(24 * context.getResources().getDisplayMetrics().density);
    }

    public void start() {
        // Without this call startTime stays 0, so the uptime since boot is already far past one
        // second and the first frame draws at full alpha.
        startTime = SystemClock.uptimeMillis();
    }

    public void draw(Canvas canvas, int width, int height) {
        // The elapsed time over 1000 ms, capped at 1. For example, 500 ms gives 0.5 and alpha 127.
        float progress = Math.min(1f, (SystemClock.uptimeMillis() - startTime) / (float) FADE_MILLIS);
        paint.setAlpha((int) (255 * progress));
        if (bitmap != null) {
            // Fits the bitmap inside 60% of each side and never enlarges it. An 800×800 bitmap on
            // 1080×1920 gets min(1, 0.81, 1.44) = 0.81, which draws 648×648 at (216, 636, 864,
            // 1284).
            float scale = Math.min(1f, Math.min(width * 0.6f / bitmap.getWidth(), height * 0.6f / bitmap.getHeight()));
            int w = (int) (bitmap.getWidth() * scale);
            int h = (int) (bitmap.getHeight() * scale);
            Rect dst = new Rect((width - w) / 2, (height - h) / 2, (width + w) / 2, (height + h) / 2);
            canvas.drawBitmap(bitmap, null, dst, paint);
        } else if (name != null) {
            // drawText places the baseline at the centre, so the name sits just above the true
            // middle.
            canvas.drawText(name, width / 2f, height / 2f, paint);
        }
    }
}
