package com.obvitro.tiyader;

import android.view.View;

import com.parse.ParseConfig;

/**
 * Disables the payment button, then calls ParseConfig.getInBackground. OdemeBaglantiCallback re-enables the button on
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
		ParseConfig.getInBackground(new OdemeBaglantiCallback(this));
	}

}
