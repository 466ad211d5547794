/*
 * Video call screen, adding no members to FragmentActivity.
 */
package com.nt.yipan.app.ui.video;

import androidx.fragment.app.FragmentActivity;

public class VideoCallActivity extends FragmentActivity {
}
