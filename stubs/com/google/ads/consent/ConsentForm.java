// Stand-in for Google's consent library (not served here), under its API's names: a plain
// dialog offering the ad options that were asked for, instead of the library's web form.
package com.google.ads.consent;

import android.app.AlertDialog;
import android.content.Context;

import java.net.URL;
import java.util.ArrayList;

public class ConsentForm {

    private final Builder builder;

    private ConsentForm(Builder builder) {
        this.builder = builder;
    }

    /**
     * Loads the form: reports it loaded, or an error when there is no privacy policy to link.
     */
    public void load() {
        if (builder.privacyUrl == null) {
            builder.listener.onConsentFormError("No privacy policy URL");
        } else {
            // Reports loaded at once, whereas the library fetches its form over the network first.
            builder.listener.onConsentFormLoaded();
        }
    }

    /**
     * Shows the form. Choosing an option closes it with that choice.
     */
    public void show() {
        final ArrayList<ConsentStatus> choices = new ArrayList<>();
        ArrayList<String> labels = new ArrayList<>();
        if (builder.personalized) {
            choices.add(ConsentStatus.PERSONALIZED);
            labels.add("Personalized ads");
        }
        if (builder.nonPersonalized) {
            choices.add(ConsentStatus.NON_PERSONALIZED);
            labels.add("Non-personalized ads");
        }
        // A plain list dialog instead of the library's web form; a choice always reports
        // userPrefersAdFree as false.
        new AlertDialog.Builder(builder.context)
                .setTitle("Ads (privacy policy: " + builder.privacyUrl + ")")
                .setCancelable(false)
                .setItems(labels.toArray(new String[0]),
                        (dialog, which) -> builder.listener.onConsentFormClosed(choices.get(which), false))
                .show();
        builder.listener.onConsentFormOpened();
    }

    public static class Builder {

        private final Context context;
        private final URL privacyUrl;
        private ConsentFormListener listener;
        private boolean personalized;
        private boolean nonPersonalized;

        public Builder(Context context, URL privacyUrl) {
            this.context = context;
            this.privacyUrl = privacyUrl;
        }

        /** Sets the listener. */
        public Builder withListener(ConsentFormListener listener) {
            this.listener = listener;
            return this;
        }

        /** Offers personalised ads. */
        public Builder withPersonalizedAdsOption() {
            personalized = true;
            return this;
        }

        /** Offers non-personalised ads. */
        public Builder withNonPersonalizedAdsOption() {
            nonPersonalized = true;
            return this;
        }

        /** Builds the form. */
        public ConsentForm build() {
            return new ConsentForm(this);
        }
    }
}
