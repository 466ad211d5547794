/*
 * Opens the user detail screen, passing the user id as the int extra "user_id".
 */
package com.nt.yipan.app.ui.home;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

public class UserDetailNewActivity extends FragmentActivity {

    public static void toActivity(Context context, int userId) {
        Intent intent = new Intent(context, UserDetailNewActivity.class);
        intent.putExtra("user_id", userId);
        context.startActivity(intent);
    }
}
