/*
 * Login-screen handler that animates the tapped view and opens MyAktivasyonKoduTekrarActivity with
 * no extras.
 */
package com.obvitro.tiyader;

import android.content.Intent;
import android.view.View;

class OpenActivationRetryClickListener implements View.OnClickListener{
	final MainActivity activity;
	
	OpenActivationRetryClickListener(MainActivity activity){
		this.activity = activity;
		
	}


	@Override
	public void onClick(View v) {
		v.startAnimation(activity.clickAnimation);
		Intent intent = null;
		intent = new Intent(activity, MyAktivasyonKoduTekrarActivity.class);
		activity.startActivity(intent);
		
	}	
	
}
