// Stand-in for Google's consent library (not served here), under the names its callers use.
package com.google.ads.consent;

/**
 * Hears a consent form's steps: a closed with the user's choice, b an error, c loaded, d opened.
 */
public interface ConsentFormListener {

    void a(ConsentStatus consentStatus, Boolean userPrefersAdFree);

    void b(String errorDescription);

    void c();

    void d();
}
