// Stand-in for SVGAPlayer's SVGAParser: reads an asset and calls back on the main thread (onError when it cannot be read).
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class SVGAParser {

    public interface ParseCompletion {

        default void onComplete(SVGAVideoEntity videoItem) {
        }

        void onError();
    }

    private final Context context;

    public SVGAParser(Context context) {
        this.context = context;
    }

    /**
     * Here the asset is read on the calling thread and kept as raw bytes, unlike SVGAPlayer, which
     * reads and parses the file on a worker thread.
     */
    public void decodeFromAssets(String assetName, ParseCompletion completion) {
        Handler main = new Handler(Looper.getMainLooper());
        try (InputStream in = context.getAssets().open(assetName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            SVGAVideoEntity entity = new SVGAVideoEntity(out.toByteArray());
            main.post(() -> completion.onComplete(entity));
        } catch (IOException e) {
            main.post(completion::onError);
        }
    }
}
