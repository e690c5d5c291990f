// Stand-in for Google Mobile Ads' MobileAds (not served by any registry here): there is no ads SDK
// to start.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    public static void initialize(Context context, String applicationId) {
    }
}
