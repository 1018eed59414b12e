package draw;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.ArrayList;
import java.util.List;

import guide.GuideDraw;

/**
 * Runs a frame loop on its own thread while created and resumed (about 30 frames a second): each
 * frame calls drawFrame(), which the owner implements by locking its surface and calling
 * draw(canvas). draw paints the background and every draw that was started.
 */
public abstract class DrawManager {

    private static final long FRAME_MILLIS = 33;

    private final List<GuideDraw> draws = new ArrayList<>();
    private HandlerThread thread;
    private Handler handler;
    private boolean created;
    private boolean resumed;
    private int width;
    private int height;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            if (created && resumed) {
                drawFrame();
                handler.postDelayed(this, FRAME_MILLIS);
            }
        }
    };

    protected void init(Context context) {
    }

    /** Draws one frame onto the owner's surface (typically by calling draw(canvas)). */
    protected abstract void drawFrame();

    protected void create() {
        thread = new HandlerThread("DrawManager");
        thread.start();
        handler = new Handler(thread.getLooper());
        created = true;
        resumed = true;
        handler.post(frame);
    }

    public boolean isCreated() {
        return created;
    }

    protected void resume() {
        resumed = true;
        if (created) {
            handler.removeCallbacks(frame);
            handler.post(frame);
        }
    }

    protected void pause() {
        resumed = false;
        if (handler != null) {
            handler.removeCallbacks(frame);
        }
    }

    protected void release() {
        pause();
        created = false;
        if (thread != null) {
            thread.quitSafely();
            thread = null;
        }
    }

    protected void setWidth(int width) {
        this.width = width;
    }

    protected void setHeight(int height) {
        this.height = height;
    }

    public synchronized void removeAllDraw() {
        draws.clear();
    }

    public synchronized void startDrawGuide(GuideDraw draw) {
        draw.start();
        draws.add(draw);
    }

    protected synchronized void draw(Canvas canvas) {
        canvas.drawColor(Color.BLACK);
        for (GuideDraw d : draws) {
            d.draw(canvas, width, height);
        }
    }
}
