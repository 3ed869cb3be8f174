/*
 * Forgotten-password screen that keeps the email field and reset button as fields and sends the
 * reset tap to SifremiUnuttumClickListener. A text link goes to its own website listener.
 */
package com.obvitro.tiyader;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class MySifremiUnuttumActivity extends TiyaderBaseActivity {
	EditText emailEdit;
	Button resetButton;
	TextView websiteText;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_sifremiunuttum_view);
		TextView textView = (TextView) findViewById(R.id.myTitleTextView);
		textView.setText("Şifremi Unuttum");
		// Looks up the id my_kaydol_tiyaderorg_text, the same name the sign-up screen uses, within
		// this screen's my_sifremiunuttum_view layout.
		this.websiteText = (TextView) findViewById(R.id.my_kaydol_tiyaderorg_text);
		websiteText.setOnClickListener(new SifremiUnuttumWebsiteClickListener(this));
		this.emailEdit = (EditText) findViewById(R.id.my_sifremeiunuttum_email_text);
		this.resetButton = (Button) findViewById(R.id.my_sifremeiunuttum_sifirla_button);
		hideLoading();
		resetButton.setOnClickListener(new SifremiUnuttumClickListener(this));
	}
}
