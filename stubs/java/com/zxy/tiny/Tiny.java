// Stand-in for the Tiny image compression library (com.zxy.tiny), written from the app's calls.
package com.zxy.tiny;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.zxy.tiny.callback.FileBatchCallback;
import com.zxy.tiny.callback.FileWithBitmapCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Compresses image files to JPEG files in the temporary directory, off the main thread; the
 * callback comes on the main thread. A file that cannot be decoded keeps its own path and makes
 * isSuccess false.
 */
public final class Tiny {
    private static final Tiny INSTANCE = new Tiny();
    private static final int MAX_SIDE = 1280;

    private Tiny() {
    }

    public static Tiny getInstance() {
        return INSTANCE;
    }

    public FileSource source(String path) {
        return new FileSource(new String[]{path});
    }

    public FileSource source(String[] paths) {
        return new FileSource(paths);
    }

    /** The options of a file compression. */
    public static class FileCompressOptions {
        /** JPEG quality, 0..100. */
        public int quality = 76;
    }

    public static final class FileSource {
        private final String[] paths;

        FileSource(String[] paths) {
            this.paths = paths;
        }

        public FileCompressEngine asFile() {
            return new FileCompressEngine(paths[0]);
        }

        public FileBatchCompressEngine batchAsFile() {
            return new FileBatchCompressEngine(paths);
        }
    }

    public static final class FileCompressEngine {
        private final String path;
        private FileCompressOptions options = new FileCompressOptions();

        FileCompressEngine(String path) {
            this.path = path;
        }

        public FileCompressEngine withOptions(FileCompressOptions options) {
            this.options = options;
            return this;
        }

        public void compress(final FileWithBitmapCallback callback) {
            // Only quality is read from the options in this stub; the library's options also bound
            // width, height and file size and can name the output file.
            final FileCompressOptions o = options;
            runAsync(new Runnable() {
                @Override
                public void run() {
                    final Bitmap[] bitmap = new Bitmap[1];
                    final String out = compressOne(path, o, bitmap);
                    post(new Runnable() {
                        @Override
                        public void run() {
                            callback.callback(out != null, bitmap[0], out != null ? out : path);
                        }
                    });
                }
            });
        }
    }

    public static final class FileBatchCompressEngine {
        private final String[] paths;
        private FileCompressOptions options = new FileCompressOptions();

        FileBatchCompressEngine(String[] paths) {
            this.paths = paths;
        }

        public FileBatchCompressEngine withOptions(FileCompressOptions options) {
            this.options = options;
            return this;
        }

        public void batchCompress(final FileBatchCallback callback) {
            final FileCompressOptions o = options;
            runAsync(new Runnable() {
                @Override
                public void run() {
                    final String[] out = new String[paths.length];
                    boolean ok = true;
                    for (int i = 0; i < paths.length; i++) {
                        String compressed = compressOne(paths[i], o, null);
                        ok &= compressed != null;
                        out[i] = compressed != null ? compressed : paths[i];
                    }
                    final boolean success = ok;
                    post(new Runnable() {
                        @Override
                        public void run() {
                            callback.callback(success, out);
                        }
                    });
                }
            });
        }
    }

    /** Returns the compressed file's path, or null when the image cannot be read or written. */
    static String compressOne(String path, FileCompressOptions options, Bitmap[] keep) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int sample = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        BitmapFactory.Options decode = new BitmapFactory.Options();
        decode.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, decode);
        if (bitmap == null) {
            return null;
        }
        try {
            File out = File.createTempFile("tiny-", ".jpg");
            OutputStream stream = new FileOutputStream(out);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, options.quality, stream);
            } finally {
                stream.close();
            }
            if (keep != null) {
                keep[0] = bitmap;
            }
            return out.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }

    static void runAsync(Runnable task) {
        new Thread(task, "tiny-compress").start();
    }

    static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
