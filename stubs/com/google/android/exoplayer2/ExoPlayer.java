package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.MediaSource;

/**
 * Stand-in for the media player that takes a media source.
 */
public interface ExoPlayer extends Player {
    void prepare(MediaSource mediaSource);
}
