/*
 * Base for the app's Robolectric tests. Before each test it clears AppPrefs' cached instance. It
 * also offers helpers to read and write stored lists, launch MainActivity with the camera granted,
 * swipe to a page and drain the main looper.
 */
package app;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.mainframenetwork.aqrbcdscanner.R;
import com.mainframenetwork.aqrbcdscanner.activity.MainActivity;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.prefs.AppPrefs;

import java.util.ArrayList;
import java.util.Arrays;

/** Starts each test from a fresh AppPrefs and runs the app from its launcher. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected MainActivity activity;

    @Before
    public void resetPrefs() throws Exception {
        // Clearing the private static field keeps a later getInstance call from returning the
        // instance cached by an earlier test.
        java.lang.reflect.Field instance = AppPrefs.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    protected static AppPrefs prefs() {
        return AppPrefs.getInstance(RuntimeEnvironment.getApplication());
    }

    protected static void store(String key, String... values) {
        prefs().putStringList(key, new ArrayList<>(Arrays.asList(values)));
    }

    protected static ArrayList<String> stored(String key) {
        return prefs().getStringList(key);
    }

    /** Starts the app as a user who has granted the camera. */
    protected void start() {
        // Granted before the activity is built, so the scanner page's onCreate finds the
        // permission and makes no request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Swipes page by page to a page and returns the view of the page's fragment. */
    protected View showPage(int page) {
        ViewPager pager = activity.findViewById(R.id.pager);
        // One page per step, with the looper drained after each, so every swipe's fragments are
        // created and resumed before the next swipe.
        while (pager.getCurrentItem() != page) {
            pager.setCurrentItem(pager.getCurrentItem() + (page > pager.getCurrentItem() ? 1 : -1));
            idle();
        }
        // The page shown is taken to be the fragment whose user-visible hint is set.
        return activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getUserVisibleHint()).findFirst().get().getView();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
