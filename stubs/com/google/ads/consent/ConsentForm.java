// Stand-in for Google's consent library (not served here), under the names its callers use: a
// plain dialog offering the ad options that were asked for, instead of the library's web form.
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
    public void m() {
        if (builder.privacyUrl == null) {
            builder.listener.b("No privacy policy URL");
        } else {
            builder.listener.c();
        }
    }

    /**
     * Shows the form. Choosing an option closes it with that choice.
     */
    public void n() {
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
        new AlertDialog.Builder(builder.context)
                .setTitle("Ads (privacy policy: " + builder.privacyUrl + ")")
                .setCancelable(false)
                .setItems(labels.toArray(new String[0]),
                        (dialog, which) -> builder.listener.a(choices.get(which), false))
                .show();
        builder.listener.d();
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
        public Builder h(ConsentFormListener listener) {
            this.listener = listener;
            return this;
        }

        /** Offers personalised ads. */
        public Builder j() {
            personalized = true;
            return this;
        }

        /** Offers non-personalised ads. */
        public Builder i() {
            nonPersonalized = true;
            return this;
        }

        /** Builds the form. */
        public ConsentForm g() {
            return new ConsentForm(this);
        }
    }
}
