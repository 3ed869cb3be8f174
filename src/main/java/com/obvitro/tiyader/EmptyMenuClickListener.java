/*
 * Click handler that keeps a MyUyeAnaMenu reference but does nothing when clicked.
 */
package com.obvitro.tiyader;

import android.view.View;

class EmptyMenuClickListener implements View.OnClickListener{
	final MyUyeAnaMenu activity;
	
	EmptyMenuClickListener(MyUyeAnaMenu activity){
		this.activity = activity;
		
	}


	@Override
	public void onClick(View v) {}

}
