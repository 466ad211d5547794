/*
 * Asks for real-name verification in a DialogFragment, so the fragment manager rebuilds the prompt
 * through onCreateDialog after the activity is recreated. Confirming starts
 * IdentityVerifyActivity. Cancel has no listener, because AlertDialog buttons dismiss the dialog
 * on their own.
 */
package com.nt.yipan.app.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.nt.yipan.app.ui.identity.IdentityVerifyActivity;

/**
 * Asks the user to start real-name verification, and opens it.
 */
public class StartAuthDialog extends DialogFragment {

    /**
     * A fixed tag, so findFragmentByTag("StartAuthDialog") can locate a prompt already shown.
     */
    public void show(FragmentManager manager) {
        show(manager, "StartAuthDialog");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle("实名认证")
                .setMessage("完成实名认证后即可开启理性消费保护")
                .setPositiveButton("去认证", (dialog, which) ->
                        startActivity(new Intent(requireContext(), IdentityVerifyActivity.class)))
                .setNegativeButton("取消", null)
                .create();
    }
}
