// Stand-in for Google's consent library (not served here), under its API's names.
package com.google.ads.consent;

/**
 * Hears a consent form's steps: loaded, opened, closed with the user's choice, or an error.
 */
public interface ConsentFormListener {

    /**
     * Every callback is required here; the library's listener is an abstract class.
     */
    void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree);

    void onConsentFormError(String errorDescription);

    void onConsentFormLoaded();

    void onConsentFormOpened();
}
