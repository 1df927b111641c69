/*
 * Blurs images for Glide. transform shrinks the input by SAMPLING, blurs the pixel array with two
 * rounds of horizontal and vertical boxBlur passes, and scales the result back up. equals,
 * hashCode and updateDiskCacheKey all rest on the constant ID, so every instance counts as the
 * same transformation for Glide's caches.
 */
package zenralix.medical.provider;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * Glide transformation that blurs the image: a copy scaled down by SAMPLING gets two rounds of
 * horizontal and vertical box blur (close to a Gaussian), then is scaled back to the input size.
 */
public class BlurTransformation extends BitmapTransformation {
    /**
     * Every instance hashes and keys the disk cache by this text, so results are shared across
     * instances.
     */
    private static final String ID = "zenralix.medical.provider.BlurTransformation";
    private static final int SAMPLING = 4;
    private static final int RADIUS = 6;

    public BlurTransformation(Context context) {
        super();
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // For example, 1000x600 gives 250x150. The max keeps at least one pixel for images
        // narrower or shorter than SAMPLING.
        int width = Math.max(1, toTransform.getWidth() / SAMPLING);
        int height = Math.max(1, toTransform.getHeight() / SAMPLING);
        Bitmap small = Bitmap.createScaledBitmap(toTransform, width, height, true);
        int[] pixels = new int[width * height];
        small.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int round = 0; round < 2; round++) {
            boxBlur(pixels, width, height, true);
            boxBlur(pixels, width, height, false);
        }
        Bitmap blurred = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        // Scaled back to the input's size, not to outWidth and outHeight.
        return Bitmap.createScaledBitmap(blurred, toTransform.getWidth(), toTransform.getHeight(), true);
    }

    /**
     * Replaces each pixel by the mean of the 2 * RADIUS + 1 pixels around it along rows
     * (horizontal) or columns, per ARGB channel; edge pixels repeat past the border.
     */
    private static void boxBlur(int[] pixels, int width, int height, boolean horizontal) {
        int lines = horizontal ? height : width;
        int length = horizontal ? width : height;
        int step = horizontal ? 1 : width;
        int window = 2 * RADIUS + 1;
        int[] line = new int[length];
        for (int l = 0; l < lines; l++) {
            int start = horizontal ? l * width : l;
            for (int i = 0; i < length; i++)
                line[i] = pixels[start + i * step];
            // Seeds the window sum for pixel 0. The clamp counts pixel 0 seven times (six copies
            // for the border plus itself) and pixels 1 to 6 once each.
            int a = 0, r = 0, g = 0, b = 0;
            for (int i = -RADIUS; i <= RADIUS; i++) {
                int c = line[clamp(i, length)];
                // >>> keeps alpha unsigned, while the other channels are masked with 0xff.
                a += c >>> 24;
                r += (c >> 16) & 0xff;
                g += (c >> 8) & 0xff;
                b += c & 0xff;
            }
            for (int i = 0; i < length; i++) {
                // The integer mean of the 13-pixel window. The window then slides one pixel by
                // dropping its left pixel and adding the next one on the right.
                pixels[start + i * step] = (a / window) << 24 | (r / window) << 16 | (g / window) << 8 | b / window;
                int out = line[clamp(i - RADIUS, length)];
                int in = line[clamp(i + RADIUS + 1, length)];
                a += (in >>> 24) - (out >>> 24);
                r += ((in >> 16) & 0xff) - ((out >> 16) & 0xff);
                g += ((in >> 8) & 0xff) - ((out >> 8) & 0xff);
                b += (in & 0xff) - (out & 0xff);
            }
        }
    }

    private static int clamp(int i, int length) {
        return Math.max(0, Math.min(length - 1, i));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlurTransformation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(CHARSET));
    }
}
