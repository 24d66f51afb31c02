/*
 * Glide bitmap transformation that copies the source into an ARGB_8888 bitmap of the same size
 * with rounded corners. The radius is fixed at construction from a dp value times the system
 * display density. transform ignores outWidth and outHeight, so the output always keeps the
 * source's dimensions.
 */
package com.telvifen.oucedu.education.view;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class GlideRoundTransform extends BitmapTransformation {

        /**
         * Corner radius in pixels, set per instance by the constructor.
         */
        private float radius = 8.0f;
        /**
         * Defaults to a 4 dp radius.
         */
        public GlideRoundTransform() {
            this(4);
        }

        public GlideRoundTransform(int dp) {
            super();
            float density = Resources.getSystem().getDisplayMetrics().density;
            // Converts dp to pixels with the system density: 4 dp at density 2.0 gives a radius of
            // 8 px.
            radius = dp * density;
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            return roundCrop(pool, toTransform);
        }

        private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
            if (source == null) return null;

            // Tries to reuse a bitmap from Glide's pool and creates a new one only when the pool
            // returns null.
            Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
            }

            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            // The rectangle matches the source size, so shader pixels map one to one onto the
            // output and CLAMP affects only the edges.
            paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            paint.setAntiAlias(true);
            RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
            canvas.drawRoundRect(rectF, radius, radius, paint);
            return result;
    }

        @Override public void updateDiskCacheKey(MessageDigest messageDigest) {
    }

}
