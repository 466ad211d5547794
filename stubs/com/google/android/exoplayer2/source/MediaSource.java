package com.google.android.exoplayer2.source;

/**
 * Stand-in for a media source.
 */
public interface MediaSource {
}
