// Stand-in for the Kuaishou ad SDK: an image of a native ad (never created here).
package com.kwad.sdk.api;

public interface KsImage {

    String getImageUrl();

    boolean isValid();
}
