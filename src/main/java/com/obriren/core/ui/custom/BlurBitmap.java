/*
 * Returns a new mutable bitmap one eighth the size of the source on each side; the source is not
 * changed and the result is not scaled back up. Three rounds of horizontal then vertical box blur
 * approach a Gaussian blur. At 1/8 scale, the 9-pixel window covers about 72 source pixels.
 */
package com.obriren.core.ui.custom;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * 图片模糊：先缩小，再做三遍横竖方向的均值模糊
 */
public class BlurBitmap {
    private static final float SCALE = 0.125f;
    private static final int RADIUS = 4;

    public static Bitmap blur(Context context, Bitmap source) {
        // Rounded to the nearest pixel but at least 1: a width of 100 gives 13 (12.5 rounds up),
        // and a width of 3 gives 1 rather than 0.
        int width = Math.max(1, Math.round(source.getWidth() * SCALE));
        int height = Math.max(1, Math.round(source.getHeight() * SCALE));
        // copy gives a mutable ARGB_8888 bitmap, so setPixels works and the pixels use the packed
        // layout that boxBlur unpacks.
        Bitmap bitmap = Bitmap.createScaledBitmap(source, width, height, true).copy(Bitmap.Config.ARGB_8888, true);
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // Ping-pong buffer: each round reads pixels, writes buffer, and then writes back to
        // pixels.
        int[] buffer = new int[pixels.length];
        for (int pass = 0; pass < 3; pass++) {
            // Rows first: length width, height lines, step 1, next row at +width; then columns:
            // length height, width lines, step width, next column at +1.
            boxBlur(pixels, buffer, width, height, 1, width);
            boxBlur(buffer, pixels, height, width, width, 1);
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * Averages each pixel with RADIUS neighbours on both sides along one direction: lines of
     * length `length`, `lines` of them, stepping `step` within a line and `lineStep` between lines.
     */
    private static void boxBlur(int[] in, int[] out, int length, int lines, int step, int lineStep) {
        for (int line = 0; line < lines; line++) {
            int start = line * lineStep;
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, count = 0;
                // The window is clipped at the edges, so fewer pixels are averaged there: i=0
                // averages 5 pixels, while an interior pixel averages 9.
                for (int k = Math.max(0, i - RADIUS); k <= Math.min(length - 1, i + RADIUS); k++) {
                    int p = in[start + k * step];
                    // The unsigned shift keeps alpha in 0..255; the other channels are masked
                    // after a signed shift.
                    a += p >>> 24;
                    r += (p >> 16) & 0xFF;
                    g += (p >> 8) & 0xFF;
                    b += p & 0xFF;
                    count++;
                }
                // Integer division truncates, and each average stays at most 255, so channels
                // never spill into one another.
                out[start + i * step] = (a / count) << 24 | (r / count) << 16 | (g / count) << 8 | (b / count);
            }
        }
    }
}
