/*
 * Member main menu handler that animates the tapped view and opens MySifreDegistirActivity, the
 * screen served by SifreDegistirClickListener.
 */
package com.obvitro.tiyader;

import android.content.Intent;
import android.view.View;

class SifreDegistirMenuClickListener implements View.OnClickListener{
	final MyUyeAnaMenu activity;
	
	SifreDegistirMenuClickListener(MyUyeAnaMenu activity){
		this.activity = activity;
		
	}


	@Override
	public void onClick(View v) {
		v.startAnimation(activity.clickAnimation);
		Intent intent = null;
		intent = new Intent(activity, MySifreDegistirActivity.class);
		activity.startActivity(intent);
	}

}
