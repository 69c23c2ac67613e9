// Stand-in for libpag (its native code cannot load under Robolectric): a composition of the given size holding its layers.
package org.libpag;

import java.util.ArrayList;
import java.util.List;

public class PAGComposition {

    private final int width;
    private final int height;
    final List<PAGFile> layers = new ArrayList<>();

    private PAGComposition(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static PAGComposition Make(int width, int height) {
        return new PAGComposition(width, height);
    }

    public void addLayer(PAGFile layer) {
        layers.add(layer);
    }

    public int width() {
        return width;
    }

    public int height() {
        return height;
    }
}
