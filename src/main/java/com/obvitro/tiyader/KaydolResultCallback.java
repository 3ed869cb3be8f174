/*
 * Finishes the background sign-up started by KaydolClickListener. On success it opens MainActivity
 * with CLEAR_TOP; otherwise it shows the Parse error code as a toast.
 */
package com.obvitro.tiyader;

import android.content.Intent;

import com.parse.ParseException;
import com.parse.SignUpCallback;

class KaydolResultCallback implements SignUpCallback{
	final KaydolClickListener clickListener;
	
	KaydolResultCallback(KaydolClickListener clickListener){
		this.clickListener = clickListener;
	}
	

	@Override
	public void done(ParseException e) {
		clickListener.activity.hideLoading();
		if (e == null) {
			Intent intent = new Intent(clickListener.activity, MainActivity.class);
    		intent.addFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP);
    		clickListener.activity.startActivity(intent);
        } else {
        	clickListener.activity.showErrorToast(e.getCode());
        }
		// Re-enabled on both paths, because KaydolClickListener disables the button before it
		// starts the sign-up.
		clickListener.activity.signupButton.setEnabled(true);
		clickListener.activity.hideLoading();
	}
	}
