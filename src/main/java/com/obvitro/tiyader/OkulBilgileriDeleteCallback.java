/*
 * Reports the background delete started by OkulBilgileriDeleteClickListener: a long toast on
 * success, otherwise the Parse error code.
 */
package com.obvitro.tiyader;

import android.widget.Toast;

import com.parse.ParseException;

class OkulBilgileriDeleteCallback implements com.parse.DeleteCallback {
	final OkulBilgileriDeleteClickListener clickListener;
	
	OkulBilgileriDeleteCallback(OkulBilgileriDeleteClickListener clickListener){
		this.clickListener = clickListener;
	}
	
	@Override
	public void done(ParseException e) {
		if (e == null) {
			// The toast uses the application context, because OkulBilgileriDeleteClickListener
			// finishes the activity right after it starts the delete.
			Toast.makeText(clickListener.activity.getApplicationContext(),
					"Veri Silindi", Toast.LENGTH_LONG).show();
			
		} else{
			clickListener.activity.showErrorToast(e.getCode());
			
		}
		
	}

}
