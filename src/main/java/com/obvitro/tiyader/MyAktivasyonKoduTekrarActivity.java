/*
 * Builds the resend form and hands the whole activity to ActivationResendClickListener, which
 * reads emailEdit and resendButton from its fields. Both must be assigned before the listener is
 * set, and hideLoading leaves the form usable until a send starts.
 */
package com.obvitro.tiyader;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Asks the server to send the activation e-mail again to the address entered.
 */
public class MyAktivasyonKoduTekrarActivity extends TiyaderBaseActivity {
	EditText emailEdit;
	Button resendButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_aktivasyonkodutekrar_view);
		TextView textView = (TextView) findViewById(R.id.myTitleTextView);
		textView.setText("Aktivasyon E-postası");
		this.emailEdit = (EditText) findViewById(R.id.my_aktivasyon_email_text);
		this.resendButton = (Button) findViewById(R.id.my_aktivasyon_gonder_button);
		hideLoading();
		resendButton.setOnClickListener(new ActivationResendClickListener(this));
	}
}
