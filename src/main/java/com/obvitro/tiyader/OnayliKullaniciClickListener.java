/*
 * Member main menu handler that plays the click animation and opens MyOnayliKullaniciActivity with
 * no extras.
 */
package com.obvitro.tiyader;

import android.content.Intent;
import android.view.View;

class OnayliKullaniciClickListener implements View.OnClickListener{
	final MyUyeAnaMenu activity;
	
	OnayliKullaniciClickListener(MyUyeAnaMenu activity){
		this.activity = activity;
		
	}


	@Override
	public void onClick(View v) {
		v.startAnimation(activity.clickAnimation);
		Intent intent = null;
		intent = new Intent(activity, MyOnayliKullaniciActivity.class);
		activity.startActivity(intent);
	}

}
