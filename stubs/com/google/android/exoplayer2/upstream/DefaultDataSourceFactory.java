package com.google.android.exoplayer2.upstream;

import android.content.Context;

/**
 * Plain stand-in for the media player's data source factory.
 */
public class DefaultDataSourceFactory {
    public DefaultDataSourceFactory(Context context, String userAgent) {
    }
}
