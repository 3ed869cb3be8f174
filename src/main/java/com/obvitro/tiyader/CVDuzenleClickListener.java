/*
 * Click handler on the member main menu that plays the shared click animation and opens
 * MyUyeCVDuzenleAnaMenuActivity with no extras.
 */
package com.obvitro.tiyader;

import android.content.Intent;
import android.view.View;

class CVDuzenleClickListener implements View.OnClickListener{
	final MyUyeAnaMenu activity;
	
	CVDuzenleClickListener(MyUyeAnaMenu activity){
		this.activity = activity;
		
	}

	@Override
	public void onClick(View v) {
		v.startAnimation(activity.clickAnimation);
		Intent intent = null;
		intent = new Intent(activity,
				MyUyeCVDuzenleAnaMenuActivity.class);
		activity.startActivity(intent);
		
	}

}
