// Stand-in for the ads SDK's full-screen ad, which is not served: only a type for the fields.
package com.google.android.gms.ads;

public class InterstitialAd {
}
