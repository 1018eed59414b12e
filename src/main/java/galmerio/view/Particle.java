/*
 * Base state for a bitmap particle: size, rotation, scale, offset and alpha, each read through a
 * getter. Subclasses advance the state by elapsed time in caculate and supply the image in
 * getBitmap. remove collapses alpha and scale to zero, and reset restores full opacity and the
 * identity transform.
 */
package galmerio.view;

import android.graphics.Bitmap;

public abstract class Particle {

    protected int width = 0;
    protected int height = 0;

    protected float rotation = 0.0f;
    /**
     * Index 0 is x and index 1 is y. getScale and getTranslate return these same arrays, so any
     * caller that writes into them changes the particle.
     */
    protected float[] scale = new float[] { 1.0f, 1.0f };
    protected float[] translate = new float[] { 0.0f, 0.0f };

    protected int alpha = 255;

    public int getAlpha() {
        return alpha;
    }

    /**
     * 计算位置
     * 
     * @param dt
     *            间隔
     */
    public abstract void caculate(float dt);

    /**
     * 返回对应的图片
     * 
     * @return Bitmap
     */
    public abstract Bitmap getBitmap();

    /**
     * 获取图片的高度
     * 
     * @return
     */
    public int getHeight() {
        return height;
    }

    public float getRotation() {
        return rotation;
    }

    public float[] getScale() {
        return scale;
    }

    public float[] getTranslate() {
        return translate;
    }

    public int getWidth() {
        return width;
    }

    public boolean isValid() {
        return true;
    }

    public void remove() {
        alpha = 0;
        rotation = 0.0f;
        translate[0] = 0.0f;
        translate[1] = 0.0f;
        scale[0] = 0.0f;
        scale[1] = 0.0f;
    }

    public void reset() {

        alpha = 255;
        rotation = 0.0f;
        translate[0] = 0.0f;
        translate[1] = 0.0f;
        scale[0] = 1.0f;
        scale[1] = 1.0f;

    }

}
