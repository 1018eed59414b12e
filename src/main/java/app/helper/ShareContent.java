package app.helper;

import android.graphics.Bitmap;
import android.view.View;

/**
 * What to share: texts and links, and an image given as a view to capture, a bitmap, a file, a
 * resource id or a url.
 */
public class ShareContent {

    public String title;

    public String content;

    public String siteUrl;

    public String address;

    public String imageUrl;

    public String imagePath;

    public int imageResID;

    public Bitmap bitmap;

    public View view;
}
