/*
 * Empty FragmentActivity subclass with nothing added to it.
 */
package com.nt.yipan.app.ui.me.activity;

import androidx.fragment.app.FragmentActivity;

public class UserBenefitsActivity extends FragmentActivity {
}
