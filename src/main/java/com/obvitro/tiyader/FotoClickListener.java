/*
 * Opens MyFullScreenFotoActivity for the logged-in user's photo by passing the current ParseUser's
 * objectId and the class name _User; this handler plays no click animation.
 */
package com.obvitro.tiyader;

import android.content.Intent;
import android.view.View;

import com.parse.ParseUser;

class FotoClickListener implements View.OnClickListener{
	final MyUyeAnaMenu activity;
	
	FotoClickListener(MyUyeAnaMenu activity){
		this.activity = activity;
		
	}


	@Override
	public void onClick(View v) {
		Intent intent = null;
		intent = new Intent(activity, MyFullScreenFotoActivity.class);
		intent.putExtra("objectId", ParseUser.getCurrentUser().getObjectId());
		intent.putExtra("class", "_User");
		activity.startActivity(intent);
	}


}
