/*
 * Runs the camera scanner page and handles each decoded code. onCreate caches the activity and
 * context, and asks for the camera permission if it is missing. onCreateView finds the barcode
 * view. onResume applies the autofocus setting and arms one decode, and onPause stops the camera.
 * A decode lands in onScanned, which stores the text in the scanned history and vibrates if
 * enabled, then opens either a web link in a browser or the result screen on the new entry.
 */
package app.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.camera.CameraSettings;
import com.mainframenetwork.aqrbcdscanner.R;
import com.mainframenetwork.aqrbcdscanner.activity.ResultActivity;

import app.prefs.AppPrefs;
import app.qr.scanner.data.model.ResultType;
import app.qr.scanner.utils.Navigator;
import app.qr.scanner.utils.ResultParser;
import app.qr.scanner.utils.ScanResult;

/**
 * The camera scanner. Each decoded code is appended to the scanned history.
 */
public class ScannerFragment extends Fragment {

    /**
     * Request code passed along with the camera permission request.
     */
    private static final int CAMERA_REQUEST = 1;

    private DecoratedBarcodeView barcodeView;
    private Activity activity;
    private Context context;

    private void initContext() {
        activity = getActivity();
        context = activity.getApplicationContext();
    }

    /**
     * Runs once per armed decode; storing comes first, so the entry exists whichever screen is
     * opened next.
     */
    private void onScanned(BarcodeResult barcode) {
        String text = barcode.getText();
        AppPrefs prefs = AppPrefs.getInstance(context);
        prefs.appendEntry("scanned", text);

        // Vibration defaults to on, and 200 is the duration in milliseconds.
        if (prefs.getBoolean("vibrate", true)) {
            ((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(200);
        }
        ScanResult result = ResultParser.parse(text);
        // Both must hold: open_url defaults to off, and only results typed WEB go to the browser,
        // so a video link or any other type still opens the result screen. The browser gets the
        // parsed display text as its URI.
        if (prefs.getBoolean("open_url", false) && result.getType() == ResultType.WEB) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(result.getText())));
        } else {
            // The new entry is the newest, so it is first in display order.
            Navigator.getInstance().openActivity(activity, ResultActivity.class, false,
                    ResultType.FROM_SCANNED, 0);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initContext();
        // The request is made only when the camera is not yet granted, so a user who has granted
        // it sees no dialog.
        if (context.checkSelfPermission(Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, CAMERA_REQUEST);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_scanner, container, false);
        barcodeView = view.findViewById(R.id.barcode_scanner);
        return view;
    }

    /**
     * The camera settings are read again each time, since the settings page may have changed
     * autofocus, and one decode is armed for each time the page resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        CameraSettings settings = barcodeView.getCameraSettings();
        settings.setAutoFocusEnabled(AppPrefs.getInstance(context).getBoolean("autofocus", true));
        barcodeView.setCameraSettings(settings);
        barcodeView.decodeSingle(this::onScanned);
        barcodeView.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        barcodeView.pause();
    }
}
