package com.obvitro.tiyader;

import android.content.Intent;
import android.view.View;

import com.parse.ParseUser;

class LogoutClickListener implements View.OnClickListener{
	final MyUyeAnaMenu activity;
	
	LogoutClickListener(MyUyeAnaMenu activity){
		this.activity = activity;
		
	}


	@Override
	public void onClick(View v) {
		v.startAnimation(activity.clickAnimation);
		// ParseUser.logOut() runs before navigating. CLEAR_TOP returns to an existing MainActivity and drops
		// the screens above it.
		ParseUser.logOut();
		Intent intent = null;
		
		intent = new Intent(activity, MainActivity.class);
		intent.addFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP);
		activity.startActivity(intent);
	}

}
