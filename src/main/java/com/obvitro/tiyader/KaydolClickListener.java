package com.obvitro.tiyader;

import android.view.View;

import com.parse.ParseUser;

/**
 * Sign-up button handler. It passes the email and password text to a new ParseUser, checks the input, and
 * only then calls user.signUpInBackground with a KaydolResultCallback.
 */
class KaydolClickListener implements View.OnClickListener{
	final MyKaydolActivity activity;
	
	KaydolClickListener(MyKaydolActivity activity){
		this.activity = activity;
		
	}

	@Override
	public void onClick(View v) {
		v.startAnimation(activity.clickAnimation);
		ParseUser user = new ParseUser();
		user.setUsername(activity.emailEdit.getText().toString());

		user.setPassword(activity.passwordEdit.getText().toString());
		
		user.setEmail(activity.emailEdit.getText().toString());
		if (!activity.isNotBlank(activity.emailEdit.getText().toString()) && !activity.isNotBlank(activity.passwordEdit.getText().toString())) {
			
			activity.showErrorToast(1001);
			activity.hideLoading();
		} else {
			// Only passwords longer than four characters after trimming go ahead. For example,
			// "abcd" shows error 1002.
			if (activity.passwordEdit.getText().toString().trim().length()>4){
				// KaydolResultCallback re-enables this on either outcome, so a second tap can't
				// start another request meanwhile.
				activity.signupButton.setEnabled(false);
				activity.showLoading();
			    user.signUpInBackground(new KaydolResultCallback(this));
			} else {
				activity.hideLoading();
				activity.showErrorToast(1002);
			}
				
				
		}
	}
}
