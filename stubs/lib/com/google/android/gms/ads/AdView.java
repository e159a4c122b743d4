// Stand-in for Google Mobile Ads' AdView (an ad service, not rebuilt): a plain view that keeps
// its place in the layout and stays blank, whatever is loaded into it.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
        // no ad is served here: the banner stays blank
    }
}
