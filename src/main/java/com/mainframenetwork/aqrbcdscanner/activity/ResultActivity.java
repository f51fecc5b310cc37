/*
 * Shows one stored history entry. onCreate picks the created or scanned lists from the intent's
 * type and turns the display position into a list index. It then fills the text, date and QR image
 * from the three parallel lists at that index. qrCode draws the stored raw text as a square bitmap
 * in the entry's colour.
 */
package com.mainframenetwork.aqrbcdscanner.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.mainframenetwork.aqrbcdscanner.R;

import app.prefs.AppPrefs;
import app.qr.scanner.data.model.ResultType;
import app.qr.scanner.utils.Navigator;
import app.qr.scanner.utils.ResultParser;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Shows one history entry: its text, its date and its QR code in the entry's colour.
 */
public class ResultActivity extends Activity {

    /**
     * Width and height of the QR bitmap in pixels; the pixel array has one slot per pixel.
     */
    private static final int QR_SIZE = 512;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);

        ResultType type = (ResultType) getIntent().getSerializableExtra(Navigator.EXTRA_TYPE);
        // Any type other than FROM_CREATED, including a missing extra, reads the scanned lists.
        String tab = type == ResultType.FROM_CREATED ? "created" : "scanned";
        AppPrefs prefs = AppPrefs.getInstance(getApplicationContext());
        // The lists are stored oldest first and the position is in display order, newest first.
        ArrayList<String> results = prefs.getStringList("result_list_of_" + tab);
        // Example: four entries stored oldest to newest with position 1 give 4 - 1 - 1 = 2, the
        // second newest. The position must be below the list size.
        int index = results.size() - 1 - getIntent().getIntExtra(Navigator.EXTRA_POSITION, 0);
        String result = results.get(index);

        ((TextView) findViewById(R.id.result_text)).setText(ResultParser.parse(result).getText());
        ((TextView) findViewById(R.id.result_date))
                .setText(prefs.getStringList("date_list_of_" + tab).get(index));
        // Color.parseColor expects a form such as "#000000", which is what new entries store.
        int color = Color.parseColor(prefs.getStringList("color_list_of_" + tab).get(index));
        try {
            ((ImageView) findViewById(R.id.result_qr)).setImageBitmap(qrCode(result, color));
        } catch (WriterException e) {
            // Too long for a QR code: the text and date are still shown.
            e.printStackTrace();
        }
    }

    private static Bitmap qrCode(String text, int color) throws WriterException {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE,
                Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
        int[] pixels = new int[QR_SIZE * QR_SIZE];
        for (int y = 0; y < QR_SIZE; y++) {
            for (int x = 0; x < QR_SIZE; x++) {
                // Set modules take the entry's colour and the rest are white; the row-major index
                // y * QR_SIZE + x matches the layout createBitmap reads.
                pixels[y * QR_SIZE + x] = matrix.get(x, y) ? color : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, QR_SIZE, QR_SIZE, Bitmap.Config.ARGB_8888);
    }
}
