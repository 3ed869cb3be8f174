/*
 * Click handler on the member main menu that plays the menu's click animation and opens
 * MyCustomCloudListView, passing a title extra and the forWhat extra IsBasvurularim.
 */
package com.obvitro.tiyader;

import android.content.Intent;
import android.view.View;

class BasvurularimClickListener implements View.OnClickListener{
	final MyUyeAnaMenu activity;
	
	BasvurularimClickListener(MyUyeAnaMenu activity){
		this.activity = activity;
	}


	@Override
	public void onClick(View v) {
		v.startAnimation(activity.clickAnimation);
		Intent intent = null;
		intent = new Intent(activity, MyCustomCloudListView.class);
		
		intent.putExtra("title", "Başvurularım");
		intent.putExtra("forWhat", "IsBasvurularim");
		activity.startActivity(intent);
	}

}
