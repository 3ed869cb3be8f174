/*
 * Password-change form that keeps the new and repeated password fields and the save button as
 * fields. SifreDegistirClickListener, given this activity, handles the save tap.
 */
package com.obvitro.tiyader;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class MySifreDegistirActivity extends TiyaderBaseActivity {
	EditText newPasswordEdit;
	EditText repeatPasswordEdit;
	Button saveButton;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_sifredegistir);
		TextView textView = (TextView) findViewById(R.id.myTitleTextView);
		// The title is fixed here rather than read from intent extras, so this screen reads no
		// extras at all.
		textView.setText("Şifre Değiştir");
		this.newPasswordEdit = (EditText) findViewById(R.id.my_sifredegistir_yenisifre);
		this.repeatPasswordEdit = (EditText) findViewById(R.id.my_sifredegistir_yenisifretekrar);
		this.saveButton = (Button) findViewById(R.id.my_uye_sifredegistir_kaydet_button);
		hideLoading();
		saveButton.setOnClickListener(new SifreDegistirClickListener(this));
	}
}
