/*
 * Builds and starts the intents that open a screen on one history entry. The history type and the
 * display position travel as extras that ResultActivity reads back under the same keys.
 */
package app.qr.scanner.utils;

import android.app.Activity;
import android.content.Intent;

import app.qr.scanner.data.model.ResultType;

/**
 * Opens the app's screens with the history entry they show.
 */
public class Navigator {

    /**
     * Extra keys shared with ResultActivity, which reads the type and position under these names.
     */
    public static final String EXTRA_TYPE = "result_type";
    public static final String EXTRA_POSITION = "position";

    private static Navigator instance;

    /**
     * Created on the first call and returned to every caller after that.
     */
    public static Navigator getInstance() {
        if (instance == null) {
            instance = new Navigator();
        }
        return instance;
    }

    /**
     * position is in display order (newest first). finish closes the calling activity.
     */
    public void openActivity(Activity activity, Class<?> target, boolean finish, ResultType type,
                             int position) {
        Intent intent = new Intent(activity, target);
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra(EXTRA_POSITION, position);
        activity.startActivity(intent);
        if (finish) {
            activity.finish();
        }
    }
}
