package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.MediaSource;

/**
 * Plain stand-in for the media player (no decoder runs here): it keeps its state.
 */
public class SimpleExoPlayer implements ExoPlayer {
    private MediaSource mediaSource;
    private boolean playWhenReady;
    private float volume = 1f;
    private int repeatMode = REPEAT_MODE_OFF;
    private boolean stopped;
    private boolean released;

    @Override
    public void prepare(MediaSource source) {
        // Only stores the source, where the library's player starts loading and buffering it.
        mediaSource = source;
        stopped = false;
    }

    public MediaSource getMediaSource() {
        return mediaSource;
    }

    @Override
    public void setRepeatMode(int mode) {
        repeatMode = mode;
    }

    @Override
    public int getRepeatMode() {
        return repeatMode;
    }

    @Override
    public void setPlayWhenReady(boolean play) {
        playWhenReady = play;
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public void setVolume(float value) {
        volume = value;
    }

    public float getVolume() {
        return volume;
    }

    @Override
    public void stop() {
        stopped = true;
    }

    public boolean isStopped() {
        return stopped;
    }

    @Override
    public void release() {
        released = true;
    }

    public boolean isReleased() {
        return released;
    }
}
