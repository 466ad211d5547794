/*
 * Voice call screen, adding no members to FragmentActivity.
 */
package com.nt.yipan.app.ui.voice;

import androidx.fragment.app.FragmentActivity;

public class SoundCallActivity extends FragmentActivity {
}
