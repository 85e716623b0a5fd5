// Stand-in for SVGAPlayer (com.opensource.svgaplayer), a renderer that is not served (jitpack only).
// Reads an animation file from the app's assets or a URL off the main thread and reports on the
// main thread: onComplete with the file kept in an SVGAVideoEntity, or onError when it can't be
// read or is empty. Nothing is decoded.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SVGAParser {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final ExecutorService READER = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "SVGAParser");
        thread.setDaemon(true);
        return thread;
    });

    private final Context context;

    public interface ParseCallback {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    private interface Source {
        InputStream open() throws IOException;
    }

    public SVGAParser(Context context) {
        this.context = context;
    }

    public void decodeFromAssets(String name, ParseCallback callback) {
        read(() -> context.getAssets().open(name), callback);
    }

    public void decodeFromURL(URL url, ParseCallback callback) {
        read(url::openStream, callback);
    }

    public void parse(URL url, ParseCallback callback) {
        decodeFromURL(url, callback);
    }

    private void read(Source source, ParseCallback callback) {
        READER.execute(() -> {
            byte[] data = null;
            try (InputStream in = source.open()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
                data = out.toByteArray();
            } catch (IOException e) {
                data = null;
            }
            SVGAVideoEntity entity = data == null || data.length == 0 ? null : new SVGAVideoEntity(data);
            MAIN.post(() -> {
                if (entity != null) {
                    callback.onComplete(entity);
                } else {
                    callback.onError();
                }
            });
        });
    }
}
