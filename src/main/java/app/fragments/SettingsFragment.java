/*
 * Builds the settings screen, which has a store link, a button for changing the ad consent choice,
 * three preference switches and version labels. onCreate captures the application context, and
 * onCreateView later uses it in bindViews and setListeners. The switches are first loaded from
 * AppPrefs and then given listeners that write each change back under the same key. The consent
 * button builds a ConsentForm, keeps it in a field, loads it, and shows it from the loaded
 * callback.
 */
package app.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.mainframenetwork.aqrbcdscanner.R;

import app.prefs.AppPrefs;

import java.net.MalformedURLException;
import java.net.URL;

public class SettingsFragment extends Fragment {
    /**
     * Application context from the host activity, used for every AppPrefs read and write; it stays
     * null if no activity is attached when onCreate runs.
     */
    private Context context;
    private Activity activity;
    /**
     * Kept as a field so that onConsentFormLoaded can show the same form that load() started; each
     * button press builds and replaces it.
     */
    private ConsentForm consentForm;

    private Switch vibrateSwitch, autofocusSwitch, autoUrlSwitch;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Doing this in onCreate means context is already set when onCreateView reaches bindViews.
        initContext();
    }

    private void initContext() {
        activity = getActivity();
        if (activity != null) {
            context = activity.getApplicationContext();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View root = inflater.inflate(R.layout.fragment_settings, container, false);

        Button button = root.findViewById(R.id.manageSubscriptions);
        button.setOnClickListener(v -> {
            // Opens the store listing for this app's own package through the market URI scheme.
            Uri uri = Uri.parse("market://details?id=" + getContext().getPackageName());
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        });

        Button changemyconsent = root.findViewById(R.id.changeGDPRconsent);
        changemyconsent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showConsentForm();
            }

            private void showConsentForm() {
                URL privacyUrl = null;
                try {
                    // If construction throws, the stack trace is printed and privacyUrl stays null
                    // when it is passed to the builder.
                    privacyUrl = new URL("https://app.example/privacy-policy.html");
                } catch (MalformedURLException e) {
                    e.printStackTrace();
               }

                ConsentForm.Builder builder = new ConsentForm.Builder(getActivity(), privacyUrl);
                builder.withListener(new ConsentFormListener() {
                    @Override
                    public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
                        // Only the NON_PERSONALIZED status leads to an ad request with the npa
                        // extra set to "1" for AdMobAdapter; other statuses and the ad-free flag
                        // are not acted on here.
                        if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                            Bundle extras = new Bundle();
                            extras.putString("npa", "1");
                            AdRequest.Builder adRequest = new AdRequest.Builder();
                            adRequest.addNetworkExtrasBundle(AdMobAdapter.class, extras);
                            adRequest.build();
                        }

                    }

                    @Override
                    public void onConsentFormError(String errorDescription) {
                    }

                    @Override
                    public void onConsentFormLoaded() {
                        // Loading is asynchronous, so the form is shown only once this callback
                        // fires, and it relies on consentForm having been assigned before load()
                        // was called.
                        consentForm.show();
                    }

                    @Override
                    public void onConsentFormOpened() {
                    }
                });


                // Both ad options are offered, so the user can choose either personalized or
                // non-personalized ads.
                builder.withPersonalizedAdsOption();
                builder.withNonPersonalizedAdsOption();
                consentForm = builder.build();

                // Called after the field assignment so the loaded callback finds a non-null form.
                consentForm.load();
            }
        });

        // UI Components
        bindViews(root);

        // Set listeners
        setListeners();

        return root;
    }

    /**
     * Reads each switch's stored state, defaulting to vibrate on, autofocus on and open URL off
     * when no value is saved, and fills the version labels.
     */
    private void bindViews(View view) {
        vibrateSwitch = view.findViewById(R.id.switch_vibrate);
        autofocusSwitch = view.findViewById(R.id.switch_autofocus);
        autoUrlSwitch = view.findViewById(R.id.switch_auto_url);

        vibrateSwitch.setChecked(AppPrefs.getInstance(context).getBoolean("vibrate", true));
        autofocusSwitch.setChecked(AppPrefs.getInstance(context).getBoolean("autofocus", true));
        autoUrlSwitch.setChecked(AppPrefs.getInstance(context).getBoolean("open_url", false));

        TextView vcode = view.findViewById(R.id.version_code);
        TextView vname = view.findViewById(R.id.version_name);

        vcode.setText("Version Code : 7");
        vname.setText("Version Name : 1.3.3");
    }

    /**
     * Each switch writes its new state under the same key that bindViews read and logs it under
     * its own tag. These listeners are attached after bindViews calls setChecked, so the initial
     * states are not written back to AppPrefs.
     */
    private void setListeners() {
        vibrateSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Log.d("USE_VIBRATE", String.valueOf(isChecked));
                AppPrefs.getInstance(context).putBoolean("vibrate", isChecked);
            }
        });

        autofocusSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Log.d("USE_AUTOFOCUS", String.valueOf(isChecked));
                AppPrefs.getInstance(context).putBoolean("autofocus", isChecked);
            }
        });

        autoUrlSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Log.d("USE_AUTO_OPEN_URL", String.valueOf(isChecked));
                AppPrefs.getInstance(context).putBoolean("open_url", isChecked);
            }
        });
    }
}
