package com.obvitro.tiyader;

import android.content.Intent;
import android.view.View;

import com.parse.ns;

class LogoutClickListener implements View.OnClickListener{
	final MyUyeAnaMenu activity;
	
	LogoutClickListener(MyUyeAnaMenu activity){
		this.activity = activity;
		
	}


	@Override
	public void onClick(View v) {
		v.startAnimation(activity.clickAnimation);
		// ns.k() runs before navigating. CLEAR_TOP returns to an existing MainActivity and drops
		// the screens above it.
		ns.k();
		Intent intent = null;
		
		intent = new Intent(activity, MainActivity.class);
		intent.addFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP);
		activity.startActivity(intent);
	}

}
