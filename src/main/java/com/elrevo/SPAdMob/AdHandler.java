/*
 * Applies show and hide requests to an SPAdMobActivity's banner on the thread whose looper was
 * current when this handler was built, and keeps the activity's adVisible flag in step with each
 * change.
 */
package com.elrevo.SPAdMob;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

class AdHandler extends Handler
{
    final SPAdMobActivity adActivity;

    AdHandler(SPAdMobActivity adActivity)
    {
        this.adActivity = adActivity;
    }

    @Override
    public void handleMessage(Message msg) {
    	 
    	 switch(msg.what){
    	 	
    	 case 0:
    		 Log.i("SPAdMobActivity","Handler invoked");
    		 // INVISIBLE, unlike GONE, keeps the banner's layout space; any message code other
    		 // than 0 or 1 is ignored.
    		 adActivity.adView.setVisibility(View.INVISIBLE);
    		 adActivity.adVisible = false;
    		 Log.i("SPAdMobActivity","Handler removed ad");
    		 break;
    	 	
    	 case 1:
    		 Log.i("SPAdMobActivity","Handler invoked");
    		 adActivity.adView.setVisibility(View.VISIBLE);
    		 adActivity.adView.requestFreshAd();
    		 adActivity.adVisible = true;
    		 Log.i("SPAdMobActivity","Handler showed ad");
    		 break;
    		 
    	 }
     }
}
