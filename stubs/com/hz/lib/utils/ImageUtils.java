// Stand-in for the com.hz.lib helper library (not served by any registry): only the members this app calls.
package com.hz.lib.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

public class ImageUtils {
    /** JPEG (quality 80) bytes of the bitmap as Base64 without line breaks; null for no bitmap. */
    public static String bitmapToBase64(Bitmap bitmap) {
        if (bitmap == null) return null;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /** Decodes the image file, sub-sampled by powers of two until it fits 480 x 800. */
    public static Bitmap compressPixel(String path) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, o);
        int sample = 1;
        while (o.outWidth / (sample * 2) >= 480 || o.outHeight / (sample * 2) >= 800) sample *= 2;
        o.inJustDecodeBounds = false;
        o.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, o);
    }

    /** A copy of the bitmap with the text (size in dp, colour) drawn at the bottom right, padded in dp. */
    public static Bitmap drawTextToRightBottom(Context context, Bitmap bitmap, String text, int size, int color,
                                               int paddingRight, int paddingBottom) {
        float density = context.getResources().getDisplayMetrics().density;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(size * density);
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        Bitmap result = bitmap.copy(bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888, true);
        new Canvas(result).drawText(text, result.getWidth() - bounds.width() - paddingRight * density,
                result.getHeight() - paddingBottom * density, paint);
        return result;
    }
}
