/*
 * Login button handler on MainActivity. It disables the button, logs out any current Parse session
 * and shows loading. It then starts a background login with the typed username and password, and
 * LoginCallback handles the result.
 */
package com.obvitro.tiyader;

import android.view.View;
import android.widget.EditText;

import com.parse.ParseUser;

class LoginClickListener implements View.OnClickListener {
	private final EditText usernameField;
	private final EditText passwordField;
	final MainActivity activity;
	LoginClickListener(MainActivity activity, final EditText usernameField, final EditText passwordField){
		this.activity = activity;
		this.usernameField = usernameField;
		this.passwordField = passwordField;
	}

	
	@Override
	public void onClick(View v) {
		activity.loginButton.setEnabled(false);
		v.startAnimation(activity.clickAnimation);
		// Logging out first clears any earlier session before currentUser is read and the new
		// login begins.
		ParseUser.logOut();
		activity.currentUser = ParseUser.getCurrentUser();
		activity.showLoading();
		ParseUser.logInInBackground(usernameField.getText().toString(),
		          passwordField.getText().toString(), 
		          new LoginCallback(this));
		      
		
	}

	
}
