/*
 * Holds one app-wide constant, VERSION_FLAG, fixed at 0.
 */
package com.nt.yipan.app;

public class AppConstants {

    public static final int VERSION_FLAG = 0;

}
