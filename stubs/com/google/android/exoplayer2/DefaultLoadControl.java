package com.google.android.exoplayer2;

/**
 * Plain stand-in for the media player's buffering control.
 */
public class DefaultLoadControl {
}
