// Stand-in for Google's consent library (not served here): the choices its form offers.
package com.google.ads.consent;

public enum ConsentStatus {
    /**
     * No UNKNOWN value, which the library's enum has.
     */
    PERSONALIZED, NON_PERSONALIZED
}
