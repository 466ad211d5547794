/*
 * Defines seven String constants, each equal to its own field name, so all of their values are
 * distinct and can serve as tag keys. The class holds only static fields and needs no instances.
 */
package com.nt.yipan.app.event;

public class EventTag {

    public static final String SAY_HELLO_INFO_UPDATE = "SAY_HELLO_INFO_UPDATE";
    public static final String SAY_HELLO_AUTO_EVENT = "SAY_HELLO_AUTO_EVENT";
    public static final String PAY_DG_SUCCESS_EVENT = "PAY_DG_SUCCESS_EVENT";
    public static final String SEND_G_EVENT = "SEND_G_EVENT";
    public static final String PLAY_SVGA_G_EVENT = "PLAY_SVGA_G_EVENT";
    public static final String SAY_DET_INFO_UPDATE = "SAY_DET_INFO_UPDATE";

    public static final String PLAY_NORMAL_ZOOM_EVENT = "PLAY_NORMAL_ZOOM_EVENT";
}
