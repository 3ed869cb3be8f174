/*
 * Opens MyIlanAraActivity from the member main menu after the click animation, passing a title
 * extra and the forWhat extra IsIlanlari.
 */
package com.obvitro.tiyader;

import android.content.Intent;
import android.view.View;

class IlanAraClickListener implements View.OnClickListener{
	final MyUyeAnaMenu activity;
	
	IlanAraClickListener(MyUyeAnaMenu activity){
		this.activity = activity;
		
	}


	@Override
	public void onClick(View v) {
		v.startAnimation(activity.clickAnimation);
		
		Intent intent = null;
		intent = new Intent(activity, MyIlanAraActivity.class);
		
		intent.putExtra("title", "İlan Ara");
		intent.putExtra("forWhat", "IsIlanlari");
		activity.startActivity(intent);
	}

}
