// Stand-in for the AdMob SDK's banner view: keeps the colours and interval given, counts the ads
// requested and fetches nothing.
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
