package com.elrevo.SPAdMob;

import android.app.Activity;

public class SPAdMobAdapter {

	SPAdMobActivity unityActivity;
	
	public SPAdMobAdapter(Activity activity){
		
		// Throws ClassCastException unless given an SPAdMobActivity.
		unityActivity = (SPAdMobActivity)activity;
	}
	
	// Forwards to the activity's removeAd()
	public void removeAd(){
		
		unityActivity.removeAd();
		
	}
	
	// Forwards to the activity's showAd()
	public void showAd(){
		
		unityActivity.showAd();
	}

}
