/*
 * Confirms that ads were removed, using a single centred text view built in code instead of an
 * inflated layout.
 */
package com.mainframenetwork.aqrbcdscanner.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.mainframenetwork.aqrbcdscanner.R;

/**
 * Shown once the ads are removed.
 */
public class RemoveAdsSuccessActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No layout resource is used; this view is the whole content.
        TextView message = new TextView(this);
        message.setGravity(Gravity.CENTER);
        message.setText(R.string.ads_removed);
        setContentView(message);
    }
}
