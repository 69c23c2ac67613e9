// Stand-in for SVGAPlayer's SVGACallback, as its implementers write it.
package com.opensource.svgaplayer;

public interface SVGACallback {

    void onPause();

    /** The run has ended. */
    void onFinished();

    /** The stand-in plays each run once and never calls it. */
    void onRepeat();

    default void onStep(int frame, double percentage) {
    }
}
