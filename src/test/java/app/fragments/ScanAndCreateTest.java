/*
 * Drives the scanner and creator pages end to end. A scan is simulated by calling the callback the
 * scanner page armed on its barcode view. The tests then check the three stored history lists, the
 * vibration and the next started activity. The creator test types into the page and presses its
 * button.
 */
package app.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.view.View;
import android.widget.EditText;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.mainframenetwork.aqrbcdscanner.R;
import com.mainframenetwork.aqrbcdscanner.activity.ResultActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import app.AppTest;
import app.qr.scanner.data.model.ResultType;
import app.qr.scanner.utils.Navigator;

import java.lang.reflect.Field;
import java.util.Arrays;

public class ScanAndCreateTest extends AppTest {

    /** Hands a decoded code to the callback that the scanner page registered with its view. */
    private void scan(String text) throws Exception {
        BarcodeView view = scanner().getBarcodeView();
        // BarcodeView keeps the decode callback in a private field named callback, which
        // decodeSingle sets during onResume; calling it runs onScanned just as a camera decode
        // would.
        Field callback = BarcodeView.class.getDeclaredField("callback");
        callback.setAccessible(true);
        ((BarcodeCallback) callback.get(view)).barcodeResult(
                new BarcodeResult(new Result(text, null, null, BarcodeFormat.QR_CODE), null));
    }

    private DecoratedBarcodeView scanner() {
        return activity.findViewById(R.id.barcode_scanner);
    }

    private long vibration() {
        // Reads the duration of the last vibration the shadow recorded; it is 0 when none
        // happened.
        return shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE))
                .getMilliseconds();
    }

    private void assertResultScreenOpened(ResultType type) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(type, intent.getSerializableExtra(Navigator.EXTRA_TYPE));
        // The default of -1 tells a missing extra apart from position 0, the newest entry.
        assertEquals(0, intent.getIntExtra(Navigator.EXTRA_POSITION, -1));
    }

    /** A scanned code is appended to the scanned lists, vibrates and is shown. */
    @Test
    public void scannedCodeIsStoredAndShown() throws Exception {
        // Stored before start, so the scan that follows becomes the second and newest entry.
        prefs().appendEntry("scanned", "older");
        start();
        scan("hello");

        assertEquals(Arrays.asList("older", "hello"), stored("result_list_of_scanned"));
        assertEquals(2, stored("date_list_of_scanned").size());
        // appendEntry also adds a date and the colour "#000000" per entry, keeping the three lists
        // the same length.
        assertEquals(Arrays.asList("#000000", "#000000"), stored("color_list_of_scanned"));
        // 200 ms is the duration ScannerFragment passes to the vibrator.
        assertEquals(200, vibration());
        assertResultScreenOpened(ResultType.FROM_SCANNED);
    }

    /** With "open URLs" on a link opens the browser; vibrate and autofocus follow. */
    @Test
    public void settingsSteerTheScanner() throws Exception {
        // Set before start, because onResume reads autofocus when the scanner page first resumes
        // and onScanned reads the other two on each scan.
        prefs().putBoolean("open_url", true);
        prefs().putBoolean("vibrate", false);
        prefs().putBoolean("autofocus", false);
        start();
        assertFalse(scanner().getCameraSettings().isAutoFocusEnabled());
        scan("https://example.com/page");

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The link text reaches the browser intent unchanged as its data.
        assertEquals("https://example.com/page", intent.getDataString());
        // vibrate is off, so no vibration was recorded.
        assertEquals(0, vibration());
    }

    /** Typed text is stored and shown; empty text is refused. */
    @Test
    public void createsCodeFromTypedText() {
        start();
        View page = showPage(1);
        // Pressed with the field still empty: only a toast appears, nothing is stored and no
        // screen opens.
        page.findViewById(R.id.create_button).performClick();
        assertEquals(activity.getString(R.string.empty_text), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(0, stored("result_list_of_created").size());

        ((EditText) page.findViewById(R.id.create_text)).setText("my text");
        page.findViewById(R.id.create_button).performClick();
        assertEquals(Arrays.asList("my text"), stored("result_list_of_created"));
        assertEquals(1, stored("date_list_of_created").size());
        assertResultScreenOpened(ResultType.FROM_CREATED);
    }
}
