// Stand-in for the ads SDK's AdMob adapter (not served here): it only names the network whose
// extras an ad request carries.
package com.google.ads.mediation.admob;

/**
 * Empty here, unlike the SDK's adapter class.
 */
public class AdMobAdapter {
}
