package com.google.android.exoplayer2.trackselection;

/**
 * Plain stand-in for the media player's track selector.
 */
public class DefaultTrackSelector {
}
