// Stand-in for libpag (its native code cannot load under Robolectric): a PAG file is read as a still image the platform decodes.
package org.libpag;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public class PAGFile {

    final Bitmap frame;

    private PAGFile(Bitmap frame) {
        this.frame = frame;
    }

    /** Returns null when the asset cannot be read or decoded. */
    public static PAGFile Load(AssetManager manager, String path) {
        try (InputStream in = manager.open(path)) {
            Bitmap frame = BitmapFactory.decodeStream(in);
            return frame == null ? null : new PAGFile(frame);
        } catch (IOException e) {
            return null;
        }
    }

    public int width() {
        return frame.getWidth();
    }

    public int height() {
        return frame.getHeight();
    }
}
