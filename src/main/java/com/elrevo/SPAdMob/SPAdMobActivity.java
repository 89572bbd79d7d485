package com.elrevo.SPAdMob;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.admob.android.ads.AdView;
import com.unity3d.player.UnityPlayerActivity;

// Unity activity with an AdMob banner that can be shown and hidden

public class SPAdMobActivity extends UnityPlayerActivity{
	
	AdView adView;
	
	boolean adVisible = false;
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Runs after the base onCreate so the banner layout is added over the content the base
		// activity already set.
		setupAds();
	}
	
	
	// Create the AdView and add it to the view
	public void setupAds(){
		
		//Set the main linear layout
		LinearLayout linearLayout = new LinearLayout(this);
		linearLayout.setOrientation(LinearLayout.VERTICAL);
		linearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		
		// addContentView layers this full-screen layout over the existing content rather than
		// replacing it.
		ViewGroup.LayoutParams layoutParam = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,ViewGroup.LayoutParams.FILL_PARENT);
		//set the main layout to the content View, use this new add
		addContentView(linearLayout,layoutParam);
		
		//add the ad view to the linearLayout and set it 
		adView = new AdView(this);
		ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		linearLayout.addView(adView,layoutParams);
		adView.setGravity(Gravity.CENTER_HORIZONTAL);
		adView.setBackgroundColor(Color.BLACK);
		adView.setPrimaryTextColor(Color.WHITE);
		adView.setSecondaryTextColor(Color.LTGRAY);
		adView.setRequestInterval(12);
		// An ad is requested while the banner starts hidden; adVisible is false to match.
		adView.requestFreshAd();
		// Set the initial visibility
		adView.setVisibility(View.GONE);	
	}
	
	// Remove the Ad if visible
	public void removeAd(){

		if(adVisible){
			handler.sendEmptyMessage(0);
		}
	}
	
	// Show the Ad if Invisible
	public void showAd(){
		if(!adVisible){
			handler.sendEmptyMessage(1);
		}
	}
	
	// Handler used to send UI messages 
	private Handler handler = new Handler(){
	    // Messages run on the thread that created the activity, whatever thread calls showAd or
	    // removeAd. 0 hides, 1 shows; other codes are ignored.
	    @Override 
	    public void handleMessage(Message msg) {
	    	 
	    	 switch(msg.what){
	    	 	
	    	 	case 0:
	    		 Log.i("AdTest", "Message here");
	    		 adView.setVisibility(View.GONE);
	    		 adVisible = false;
	    		 break;
	    	 	
	    	 	case 1:
	    		 adView.setVisibility(View.VISIBLE);
	    		 adView.requestFreshAd();
	    		 adVisible = true;
	    		 break;
	    		 
	    	 }
	     }
	};
}
