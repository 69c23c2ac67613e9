// Stand-in for SVGAPlayer's SVGACallback, with the minified names its implementers write.
package com.opensource.svgaplayer;

public interface SVGACallback {

    void onPause();

    /** Minified onFinished: the run has ended. */
    void a();

    /** Minified repeat hook (the stand-in plays each run once and never calls it). */
    void c();

    default void onStep(int frame, double percentage) {
    }

    /** Minified onStep. */
    default void b(int frame, double percentage) {
        onStep(frame, percentage);
    }
}
