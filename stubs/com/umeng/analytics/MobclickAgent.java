package com.umeng.analytics;

/**
 * Plain stand-in for the analytics SDK's page statistics.
 */
public class MobclickAgent {
    public enum PageMode {AUTO, MANUAL, LEGACY_AUTO, LEGACY_MANUAL}

    public static void setPageCollectionMode(PageMode mode) {
    }
}
