// Stand-in for the Luban image compression library (not served by any registry): only the members this app calls.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Compresses one image file off the main thread: files up to the ignoreBy size (KB) come back as
 * they are; larger ones are downsampled so the long side stays under 1280 px and written as a JPEG
 * (quality 60) into the cache dir. The listener is called on the main thread.
 */
public class Luban {

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private String path;
        private int ignoreKb = 100;
        private OnCompressListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(String imagePath) {
            path = imagePath;
            return this;
        }

        public Builder ignoreBy(int kb) {
            ignoreKb = kb;
            return this;
        }

        public Builder setCompressListener(OnCompressListener l) {
            listener = l;
            return this;
        }

        public void launch() {
            final Handler main = new Handler(Looper.getMainLooper());
            listener.onStart();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        final File out = compress();
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onSuccess(out);
                            }
                        });
                    } catch (final Exception e) {
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onError(e);
                            }
                        });
                    }
                }
            }, "Luban").start();
        }

        private File compress() throws IOException {
            File source = new File(path);
            if (source.length() <= ignoreKb * 1024L) {
                return source;
            }
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, bounds);
            int sample = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / sample > 1280) {
                sample *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap == null) {
                throw new IOException("Cannot decode image " + path);
            }
            File out = new File(context.getCacheDir(), "luban_" + System.currentTimeMillis() + ".jpg");
            FileOutputStream stream = new FileOutputStream(out);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 60, stream);
            } finally {
                stream.close();
                bitmap.recycle();
            }
            return out;
        }
    }
}
