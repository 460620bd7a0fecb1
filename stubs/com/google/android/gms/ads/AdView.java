// Stand-in for the mobile ads SDK's banner AdView: there is no ad service here (see README, stubs/).
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A banner declared in layouts. It keeps the last request it was asked to load; with no ad server,
 * no ad ever arrives, so it stays empty.
 */
public class AdView extends View {
    private AdRequest adRequest;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
        this.adRequest = adRequest;
    }

    /** The request last handed to loadAd, or null before any. */
    public AdRequest getAdRequest() {
        return adRequest;
    }
}
