package com.opensource.svgaplayer;

/**
 * Stand-in for a parsed SVGA animation: the animation file's bytes.
 */
public class SVGAVideoEntity {
    private final byte[] data;

    public SVGAVideoEntity(byte[] data) {
        this.data = data;
    }
}
