package com.google.android.exoplayer2;

import android.content.Context;

/**
 * Plain stand-in for the media player's renderers factory.
 */
public class DefaultRenderersFactory {
    public DefaultRenderersFactory(Context context) {
    }
}
