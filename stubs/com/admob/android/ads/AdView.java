// Stand-in for the AdMob SDK's banner view; the ad service is not rebuilt here. It keeps the
// colours and interval it is given and counts the ads requested; it fetches nothing.
package com.admob.android.ads;

import android.content.Context;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout {

    public int primaryTextColor, secondaryTextColor, requestInterval, requests;

    public AdView(Context context) {
        super(context);
    }

    public void setPrimaryTextColor(int color) {
        primaryTextColor = color;
    }

    public void setSecondaryTextColor(int color) {
        secondaryTextColor = color;
    }

    public void setRequestInterval(int seconds) {
        requestInterval = seconds;
    }

    public void requestFreshAd() {
        requests++;
    }
}
