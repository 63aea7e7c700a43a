package com.ixdevia.microless.custom_dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ProgressBar;

/**
 * One modal spinner for the whole app: showing it again replaces the one already up, and
 * dismissing when none is up does nothing.
 */
public class ProgressDialog {

    private static Dialog dialog;

    public static void showProgressDialog(Context context) {
        // Dismissing first means the static field only ever holds the dialog that is up.
        dismissProgressDialog();
        // Showing a window on a finishing activity can fail, so no dialog is made there.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        dialog = new Dialog(context);
        dialog.setContentView(new ProgressBar(context));
        // Back and outside taps cannot close it; only dismissProgressDialog does.
        dialog.setCancelable(false);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.show();
    }

    public static void dismissProgressDialog() {
        if (dialog != null) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException ignored) {
                // The window of a finished activity is already gone.
            }
            // Cleared even when dismiss threw, so the stale dialog is never dismissed again.
            dialog = null;
        }
    }
}
