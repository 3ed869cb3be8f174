/*
 * Builds the login form and gives each of its five buttons its own listener object, each holding
 * this activity so it can call back into it. The loading indicator is hidden once the form is
 * built. openScreen shows it again while a cloud request runs, and LoginUserCallback then receives
 * the target class name.
 */
package com.obvitro.tiyader;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.parse.ParseCloud;
import com.parse.ParseUser;

import java.util.HashMap;

/**
 * Launcher and login screen. It also opens sign-up, password reset, activation resend and the
 * solution partners list.
 */
public class MainActivity extends TiyaderBaseActivity {
	ParseUser currentUser;
	/**
	 * Kept as a field, unlike the other buttons, so listeners can reach it through the activity.
	 * The login tests expect it enabled again after a refused log-in.
	 */
	Button loginButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_giris_view);
		TextView textView = (TextView) findViewById(R.id.myTitleTextView);
		textView.setText("Üye Girişi");
		EditText emailField = (EditText) findViewById(R.id.my_giris_email_text);
		EditText passwordField = (EditText) findViewById(R.id.my_giris_sifre_text);
		loginButton = (Button) findViewById(R.id.my_giris_button);
		// Hidden before the listeners are attached, so the form is usable from the start; only a
		// request shows the indicator again.
		hideLoading();
		loginButton.setOnClickListener(new LoginClickListener(this, emailField, passwordField));
		findViewById(R.id.my_giris_kaydol_button).setOnClickListener(new SignUpClickListener(this));
		findViewById(R.id.my_giris_sifremiunuttum_button).setOnClickListener(new ForgotPasswordClickListener(this));
		findViewById(R.id.my_giris_aktivasyon_button).setOnClickListener(new OpenActivationRetryClickListener(this));
		findViewById(R.id.my_giris_cozumortaklarimiz_button).setOnClickListener(new OpenSolutionPartnersListener(this));
	}

	/**
	 * Fetches the logged-in user's record; LoginUserCallback then opens className's screen.
	 */
	void openScreen(String className) {
		showLoading();
		// The request sends an empty parameter map, so the screen to open travels in the callback
		// object rather than in the request.
		ParseCloud.callFunctionInBackground("myGetKullanici", new HashMap<String, Object>(), new LoginUserCallback(this, className));
	}
}
