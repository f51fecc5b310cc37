/*
 * Shows a two-button confirmation dialog and runs a callback when the positive button is chosen.
 */
package app.qr.scanner.utils;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Asks the user to confirm an action.
 */
public class DialogHelper {

    /**
     * Implemented by callers with the action to run once the user agrees.
     */
    public interface ConfirmCallback {
        void onConfirm();
    }

    /**
     * A null title shows none. The callback runs only when the positive button is pressed.
     */
    public static void showDialog(Activity activity, String title, String message, String positive,
                                  String negative, boolean cancelable,
                                  final ConfirmCallback callback) {
        // The negative button has no listener, so pressing it only dismisses the dialog;
        // cancelable decides whether back or a touch outside can also dismiss it.
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(positive, (dialog, which) -> callback.onConfirm())
                .setNegativeButton(negative, null)
                .show();
    }
}
