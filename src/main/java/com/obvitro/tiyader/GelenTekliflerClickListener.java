/*
 * Click handler on the member main menu that plays the click animation and opens
 * MyCustomCloudListView, passing a title extra and the forWhat extra IsTeklifleri.
 */
package com.obvitro.tiyader;

import android.content.Intent;
import android.view.View;

class GelenTekliflerClickListener implements View.OnClickListener{
	final MyUyeAnaMenu activity;
	
	GelenTekliflerClickListener(MyUyeAnaMenu activity){
		this.activity = activity;
		
	}


	@Override
	public void onClick(View v) {
		v.startAnimation(activity.clickAnimation);
		Intent intent = null;
		intent = new Intent(activity, MyCustomCloudListView.class);
		
		intent.putExtra("title", "Gelen Teklifler");
		intent.putExtra("forWhat", "IsTeklifleri");
		activity.startActivity(intent);
	}

}
