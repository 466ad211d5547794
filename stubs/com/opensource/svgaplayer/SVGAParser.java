package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Stand-in for the SVGA parser: fetches the URL off the main thread and reports on the main
 * thread; a body is taken as an animation when it is a zip (SVGA 1) or zlib stream (SVGA 2).
 */
public class SVGAParser {

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public SVGAParser(Context context) {
    }

    public void decodeFromURL(URL url, ParseCompletion callback) {
        new Thread(() -> {
            SVGAVideoEntity entity = null;
            try {
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                if (connection.getResponseCode() == 200) {
                    try (InputStream in = connection.getInputStream()) {
                        ByteArrayOutputStream out = new ByteArrayOutputStream();
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) > 0; ) {
                            out.write(buffer, 0, n);
                        }
                        byte[] data = out.toByteArray();
                        // Only the first bytes are checked and the body is kept whole, where the
                        // library unpacks the file into images and frames.
                        boolean zip = data.length > 1 && data[0] == 'P' && data[1] == 'K';
                        boolean zlib = data.length > 1 && data[0] == 0x78;
                        if (zip || zlib) {
                            entity = new SVGAVideoEntity(data);
                        }
                    }
                }
                connection.disconnect();
            } catch (Exception ignored) {
                entity = null;
            }
            final SVGAVideoEntity result = entity;
            MAIN.post(() -> {
                if (result != null) {
                    callback.onComplete(result);
                } else {
                    callback.onError();
                }
            });
        }).start();
    }
}
