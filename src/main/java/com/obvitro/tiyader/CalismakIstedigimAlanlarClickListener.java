/*
 * Click handler on the member main menu that animates the tapped view and opens
 * MyGenelListViewActivity, passing myClass CalismakIstedigimAlanlar and a display title as extras.
 */
package com.obvitro.tiyader;

import android.content.Intent;
import android.view.View;

class CalismakIstedigimAlanlarClickListener implements View.OnClickListener{
	final MyUyeAnaMenu activity;
	
	CalismakIstedigimAlanlarClickListener(MyUyeAnaMenu activity){
		this.activity = activity;
		
	}


	@Override
	public void onClick(View v) {
		v.startAnimation(activity.clickAnimation);
		Intent intent = null;
		intent = new Intent(activity, MyGenelListViewActivity.class);
		intent.putExtra("myClass", "CalismakIstedigimAlanlar");
		intent.putExtra("title", "Çalışmak İstediğim Alanlar");

		activity.startActivity(intent);
	}

}
