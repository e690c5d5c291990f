// Stand-in for Google Mobile Ads' AdRequest (not served by any registry here): an ad request that
// carries nothing, built the way the app builds it.
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
