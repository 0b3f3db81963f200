// Stand-in for the Google Mobile Ads interstitial, which no registry here serves: the ad service is
// not rebuilt, and the app only declares a field of this type.
package com.google.android.gms.ads;

/**
 * Has no members, unlike the Mobile Ads class.
 */
public class InterstitialAd {
}
