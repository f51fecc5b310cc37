/*
 * Checks the settings page: its switches' defaults and persistence, the version labels, the
 * subscriptions link and the ad consent dialog. Each call to settings starts a new MainActivity
 * and swipes to page 3. A second call therefore shows values read back from storage.
 */
package app.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.mainframenetwork.aqrbcdscanner.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import app.AppTest;

import java.util.Arrays;

public class SettingsTest extends AppTest {

    private View settings() {
        start();
        return showPage(3);
    }

    /**
     * Reads a switch's on state by its view id.
     */
    private static boolean checked(View page, int id) {
        return ((Switch) page.findViewById(id)).isChecked();
    }

    /** The switches show their defaults, a toggle is stored and shown again. */
    @Test
    public void switchesShowDefaultsAndPersist() {
        View page = settings();
        assertTrue(checked(page, R.id.switch_vibrate));
        assertTrue(checked(page, R.id.switch_autofocus));
        assertFalse(checked(page, R.id.switch_auto_url));
        // The labels combine a fixed prefix with the app's version code and version name.
        assertEquals("Version Code : 7",
                ((TextView) page.findViewById(R.id.version_code)).getText().toString());
        assertEquals("Version Name : 1.3.3",
                ((TextView) page.findViewById(R.id.version_name)).getText().toString());

        // Each click toggles its switch, and the new value is expected in storage straight away:
        // vibrate off, open_url on.
        page.findViewById(R.id.switch_vibrate).performClick();
        page.findViewById(R.id.switch_auto_url).performClick();
        assertFalse(prefs().getBoolean("vibrate", true));
        assertTrue(prefs().getBoolean("open_url", false));

        // A fresh launch shows the stored values, while the untouched autofocus switch keeps its
        // default.
        page = settings();
        assertFalse(checked(page, R.id.switch_vibrate));
        assertTrue(checked(page, R.id.switch_autofocus));
        assertTrue(checked(page, R.id.switch_auto_url));
    }

    /** Manage subscriptions opens the app's store page. */
    @Test
    public void manageSubscriptionsOpensStorePage() {
        settings().findViewById(R.id.manageSubscriptions).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The store page is named by the app's package id.
        assertEquals("market://details?id=com.mainframenetwork.aqrbcdscanner",
                intent.getDataString());
    }

    /** The consent form offers both choices; non-personalised asks for npa=1. */
    @Test
    public void consentFormRequestsNonPersonalisedAds() {
        settings().findViewById(R.id.changeGDPRconsent).performClick();
        // The consent form is the latest dialog shown, and item 1 is the non-personalised choice.
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(form.isShowing());
        assertEquals(Arrays.asList("Personalized ads", "Non-personalized ads"),
                Arrays.asList(shadowOf(form).getItems()));

        shadowOf(form).clickOnItem(1);
        assertFalse(form.isShowing());
        // The choice is checked through the first log line under the AdRequest tag, which should
        // carry the non-personalised flag npa=1.
        assertEquals("AdMobAdapter npa=1", ShadowLog.getLogsForTag("AdRequest").get(0).msg);
    }
}
