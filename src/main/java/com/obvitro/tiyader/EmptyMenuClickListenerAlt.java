package com.obvitro.tiyader;

import android.view.View;

/**
 * Like EmptyMenuClickListener, a click has no effect.
 */
class EmptyMenuClickListenerAlt implements View.OnClickListener{
	final MyUyeAnaMenu activity;
	
	EmptyMenuClickListenerAlt(MyUyeAnaMenu activity){
		this.activity = activity;
		
	}


	@Override
	public void onClick(View v) {}

}
