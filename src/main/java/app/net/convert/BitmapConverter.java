package app.net.convert;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Decodes a response body into a bitmap, downsampled to fit the target size under the chosen scale
 * type.
 */
public class BitmapConverter implements ResponseConverter<Bitmap> {
    private int targetWidth;
    private int targetHeight;
    private Bitmap.Config config;
    private ImageView.ScaleType scaleType;

    public BitmapConverter() {
        this(1000, 1000, Bitmap.Config.ARGB_8888, ImageView.ScaleType.CENTER_INSIDE);
    }

    public BitmapConverter(int targetWidth, int targetHeight) {
        this(targetWidth, targetHeight, Bitmap.Config.ARGB_8888, ImageView.ScaleType.CENTER_INSIDE);
    }

    public BitmapConverter(int targetWidth, int targetHeight, Bitmap.Config config, ImageView.ScaleType scaleType) {
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
        this.config = config;
        this.scaleType = scaleType;
    }

    @Override
    public Bitmap convertResponse(Response response) throws Throwable {
        ResponseBody body = response.body();
        // A missing body yields null, not an exception.
        if (body == null) return null;

        return decodeBitmap(body.bytes());
    }

    private Bitmap decodeBitmap(byte[] bytes) throws OutOfMemoryError {
        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap result;
        // Both targets zero means decode at natural size with no sampling or rescaling.
        if (targetWidth == 0 && targetHeight == 0) {
            options.inPreferredConfig = config;
            result =  BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        } else {
            // If we have to resize this image, first get the natural bounds.
            options.inJustDecodeBounds = true;
            // This bounds-only pass fills outWidth and outHeight without allocating pixels; the
            // same options object is reused for the real decode.
            BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
            int actualWidth = options.outWidth;
            int actualHeight = options.outHeight;

            // Then compute the dimensions we would ideally like to decode to.
            int desiredWidth = calculateTargetSize(targetWidth, targetHeight, actualWidth, actualHeight, scaleType);
            // The arguments are swapped so the same helper computes the height. For example, a
            // 4000x3000 image with 1000x1000 CENTER_INSIDE gives 1000x750.
            int desiredHeight = calculateTargetSize(targetHeight, targetWidth, actualHeight, actualWidth, scaleType);

            // Decode to the nearest power of two scaling factor.
            options.inJustDecodeBounds = false;
            // For 4000x3000 into 1000x750 both ratios are 4, so the sample size is 4 and the
            // decode is already 1000x750.
            options.inSampleSize = calculateInSampleSize(actualWidth, actualHeight, desiredWidth, desiredHeight);

            // Do the actual decoding.
            result = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
            // Sampling only reaches powers of two, so a result still larger than desired is scaled
            // to the exact size and the larger copy recycled.
            if (result != null && (result.getWidth() > desiredWidth || result.getHeight() > desiredHeight)) {
                Bitmap newResult = Bitmap.createScaledBitmap(result, desiredWidth, desiredHeight, true);
                result.recycle();
                result = newResult;
            }
        }

        return result;
    }

    /** Returns the largest power-of-two divisor for use in downscaling a bitmap that will not result in the scaling past the desired dimensions. */
    private static int calculateInSampleSize(int actualWidth, int actualHeight, int desiredWidth, int desiredHeight) {
        // Figure out how much to scale down by.
        double wr = (double) actualWidth / desiredWidth;
        double hr = (double) actualHeight / desiredHeight;
        // The smaller ratio is used so neither side drops below its desired size. For example,
        // ratios 3.2 and 2.5 give a sample size of 2.
        double ratio = Math.min(wr, hr);
        float n = 1.0f;
        while ((n * 2) <= ratio) n *= 2;
        return (int) n;
    }

    /** Scales one side of a rectangle to fit aspect ratio */
    private static int calculateTargetSize(int originTargetSize, int maxPairTargetSize, int actualWidth, int actualHeight, ImageView.ScaleType scaleType) {
        // Both targets zero keeps the natural size of this side.
        if (originTargetSize == 0 && maxPairTargetSize == 0) {// 表示取原始宽高
            return actualWidth;
        }
        // If fixed-xy mode, use the target size when it is set
        if (scaleType == ImageView.ScaleType.FIT_XY) {
            // FIT_XY ignores the aspect ratio, so each side takes its own target when one is set.
            if (originTargetSize == 0) {return actualWidth;}
            return originTargetSize;
        }

        // If there is no target for this dimension, scale by the other dimension.
        if (originTargetSize == 0) { // 仅仅取的原始的宽高比例
            // Only the other side is set, so keep the aspect ratio. For example, 400x200 with the
            // other target 100 gives 200.
            return (int) (actualWidth * ((double) maxPairTargetSize / actualHeight));
        }

        // If there is no target for the other dimension, use the target size as is
        if (maxPairTargetSize == 0) {return originTargetSize;}

        // Determine how much we need to scale up or down.
        double ratio = (double) actualHeight / actualWidth; // 返回的图片的高宽比
        // 使用中心裁剪的话
        if (scaleType == ImageView.ScaleType.CENTER_CROP) {
            double otherSize = originTargetSize * ratio;// 按照当前的原点的宽度按照固定比例拉伸到的高度
            // Crop mode must cover both targets, so if the other side would fall short, this side
            // is grown instead.
            return otherSize < maxPairTargetSize ? (int) (maxPairTargetSize / ratio) : originTargetSize;
        } else {
            double otherSize = originTargetSize * ratio;// 按照当前的原点的宽度按照固定比例拉伸到的高度
            // Fit mode must stay inside both targets, so if the other side would overflow, this
            // side is shrunk instead.
            return otherSize > maxPairTargetSize ? (int) (maxPairTargetSize / ratio) : originTargetSize;
        }
    }
}
