package com.obvitro.tiyader;

import android.view.View;

import com.parse.fo;

/**
 * Disables the payment button, then calls fo.a. OdemeBaglantiCallback re-enables the button on
 * every path.
 */
class OdemeClickListener implements View.OnClickListener{
	final MyUyeAnaMenu activity;
	
	OdemeClickListener(MyUyeAnaMenu activity){
		this.activity = activity;
		
	}


	@Override
	public void onClick(View v) {
		activity.duesButton.setEnabled(false);
		v.startAnimation(activity.clickAnimation);
		fo.a(new OdemeBaglantiCallback(this));
	}

}
