/*
 * Opens a fixed website address through the activity's openUrl when tapped, without the click
 * animation.
 */
package com.obvitro.tiyader;

import android.view.View;

class SifremiUnuttumWebsiteClickListener implements View.OnClickListener{
	final MySifremiUnuttumActivity activity;
	
	SifremiUnuttumWebsiteClickListener(MySifremiUnuttumActivity activity){
		this.activity = activity;
		
	}


	@Override
	public void onClick(View v) {
		activity.openUrl("http://www.association.example");	
	}

}
