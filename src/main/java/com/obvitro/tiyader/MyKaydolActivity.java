/*
 * Sign-up screen that keeps the email and password fields and the signup button as fields, so
 * KaydolClickListener, given this activity, can reach them. The website and terms text links go to
 * their own listeners.
 */
package com.obvitro.tiyader;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class MyKaydolActivity extends TiyaderBaseActivity {
	EditText emailEdit;
	EditText passwordEdit;
	Button signupButton;
	TextView websiteText;
	TextView termsText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_kaydol_view);
		this.emailEdit = (EditText) findViewById(R.id.my_kaydol_email_text);
		this.passwordEdit = (EditText) findViewById(R.id.my_kaydol_sifre_text);
		this.signupButton = (Button) findViewById(R.id.my_kaydol_button);
		this.websiteText = (TextView) findViewById(R.id.my_kaydol_tiyaderorg_text);
		TextView textView = (TextView) findViewById(R.id.myTitleTextView);
		textView.setText("Kayıt Ol");
		websiteText.setOnClickListener(new RegisterWebsiteClickListener(this));
		this.termsText = (TextView) findViewById(R.id.my_kaydol_hizmetsozlesmesi_textview);
		termsText.setOnClickListener(new RegisterTermsClickListener(this));
		hideLoading();
		// The signup listener is attached last, after hideLoading and after every view field has
		// been assigned.
		signupButton.setOnClickListener(new KaydolClickListener(this));
	}
}
