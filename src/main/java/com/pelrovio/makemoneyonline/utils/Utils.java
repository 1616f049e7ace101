/*
 * Keeps all app state as strings in the private "FreeCash" SharedPreferences, and manages one
 * shared progress dialog.
 */
package com.pelrovio.makemoneyonline.utils;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * All state is kept as strings in one SharedPreferences file. At most one progress dialog is on
 * screen at a time.
 */
public class Utils {
    private static final String PREFERENCES = "FreeCash";
    private static ProgressDialog progressDialog;

    public static String getValue(Context context, String key, String defaultValue) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getString(key, defaultValue);
    }

    public static void setValue(Context context, String key, String value) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // getValue right after this call already sees the new value.
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static void showProgress(Context context, String message) {
        // Dismissing first keeps at most one progress dialog on screen, even when a caller forgets
        // to close the last one.
        dismissDialog();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public static void dismissDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // The reference is cleared even when the dialog was not showing, so a later call never
        // acts on an old dialog.
        progressDialog = null;
    }
}
