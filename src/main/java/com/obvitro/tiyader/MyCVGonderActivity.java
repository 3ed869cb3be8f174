/*
 * Builds the CV form. CvMailClickListener reads emailEditText and sendButton straight from this
 * activity, disables the button and calls showLoading. The hideLoading at the end of onCreate
 * therefore leaves the form usable until a send starts.
 */
package com.obvitro.tiyader;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Sends the member's CV to the e-mail address entered.
 */
public class MyCVGonderActivity extends TiyaderBaseActivity {
	EditText emailEditText;
	Button sendButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_uye_cvgonder_view);
		TextView textView = (TextView) findViewById(R.id.myTitleTextView);
		textView.setText("CV Gönder");
		this.emailEditText = (EditText) findViewById(R.id.my_uye_cvgonder_email_text);
		this.sendButton = (Button) findViewById(R.id.my_uye_cvgonder_gonder_button);
		hideLoading();
		sendButton.setOnClickListener(new CvMailClickListener(this));
	}
}
