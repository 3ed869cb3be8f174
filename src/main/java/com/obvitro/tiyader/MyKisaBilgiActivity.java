/*
 * Edits the current user's short-info title and description, read from the kisaBilgiBaslik and
 * kisaBilgiAciklama fields of ParseUser.getCurrentUser(). With no current user it starts
 * MainActivity with FLAG_ACTIVITY_CLEAR_TOP. Saving is left to KisaBilgiSaveClickListener.
 */
package com.obvitro.tiyader;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.parse.ParseUser;

import java.util.HashMap;
import java.util.Map;

public class MyKisaBilgiActivity extends TiyaderBaseActivity {
	EditText titleEdit;
	EditText descriptionEdit;
	Button saveButton;
	ProgressBar progressBar2;
	ParseUser currentProfile;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_uye_kisabilgi_view);
		this.titleEdit = (EditText) findViewById(R.id.my_uye_kisabilgi_baslik);
		this.descriptionEdit = (EditText) findViewById(R.id.my_uye_kisabilgi_aciklama);
		this.saveButton = (Button) findViewById(R.id.my_uye_kisabilgi_kaydet_button);
		progressBar2 = (ProgressBar) findViewById(R.id.progressBar1);
		hideLoading();
		TextView textView = (TextView) findViewById(R.id.myTitleTextView);
		textView.setText("Kısa Bilgi");
		Map<String, Object> params = new HashMap<String, Object>();
		currentProfile = ParseUser.getCurrentUser();
	
		if (currentProfile != null) {
			// Each field is copied only when it is non-null, so a missing value leaves the
			// EditText with whatever the layout gives it.
			if (currentProfile.getString("kisaBilgiBaslik") != null) {
				titleEdit.setText(currentProfile.getString("kisaBilgiBaslik"));
			}

			if (currentProfile.getString("kisaBilgiAciklama") != null) {
				descriptionEdit
						.setText(currentProfile.getString("kisaBilgiAciklama"));
			}
		
		} else {
			// If a MainActivity already exists in the task, CLEAR_TOP removes every activity above
			// it, this one included.
			Intent intent = new Intent(this, MainActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			
		}
		saveButton.setOnClickListener(new KisaBilgiSaveClickListener(this));
	}
	
}
