// Stand-in for the mobile ads SDK's InterstitialAd: there is no ad service here (see README, stubs/).
package com.google.android.gms.ads;

import android.content.Context;

/**
 * A full-screen ad. With no ad server nothing ever loads: isLoaded() stays false and show() has
 * nothing to show.
 */
public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest adRequest) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
