// Stand-in for SVGAPlayer's SVGAVideoEntity: the raw bytes of a read .svga asset (not decoded).
package com.opensource.svgaplayer;

public class SVGAVideoEntity {

    final byte[] data;

    SVGAVideoEntity(byte[] data) {
        this.data = data;
    }
}
