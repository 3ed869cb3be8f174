/*
 * Starts a Parse password-reset request for the typed e-mail. Loading stays visible and the reset
 * button stays disabled until SifremiUnuttumCallback answers.
 */
package com.obvitro.tiyader;

import android.view.View;

import com.parse.ParseUser;

class SifremiUnuttumClickListener implements View.OnClickListener{
	final MySifremiUnuttumActivity activity;
	
	SifremiUnuttumClickListener(MySifremiUnuttumActivity activity){
		this.activity = activity;
		
	}


	@Override
	public void onClick(View v) {
		v.startAnimation(activity.clickAnimation);
		activity.showLoading();
		// A blank e-mail skips the request, hides loading again and shows an error toast.
		if (activity.isNotBlank(activity.emailEdit.getText().toString())) {
			activity.resetButton.setEnabled(false);
			ParseUser.requestPasswordResetInBackground(activity.emailEdit.getText().toString(), new SifremiUnuttumCallback(this));
		} else {
			activity.hideLoading();
			activity.showErrorToast(1001);
		}
		
	}
}
