/*
 * Edits one foreign-language entry of the member's CV; the intent extra forWhat decides whether
 * the entry is new or an existing one being updated. onCreate fills five spinners from named value
 * lists and sets the title from the extras. For an update it calls the cloud function
 * myGetDilBilgileri with the entry's id, and LanguageLoadCallback gets the result; otherwise the
 * delete button is hidden. LanguageSaveClickListener handles saving, and a confirmation dialog
 * comes before any deletion.
 */
package com.obvitro.tiyader;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import com.parse.ParseCloud;
import com.parse.ParseObject;

import java.util.HashMap;
import java.util.Map;

public class MyUyeDilBilgileriActivity extends TiyaderBaseActivity{

	Spinner languageSpinner;
	Spinner readingSpinner;
	Spinner writingSpinner;
	Spinner speakingSpinner;
	Spinner learnedPlaceSpinner;
	Button saveButton;
	Bundle intentExtras;
	ParseObject languageObject;
	
	/**
	 * setCancelable(false) means the back key doesn't close the dialog, so only Evet, which goes
	 * to LanguageDeleteConfirmListener, or Hayır closes it.
	 */
	public void MyDeleteButtonClick(View view){
		view.startAnimation(clickAnimation);
		new AlertDialog.Builder(this)
    	.setMessage("Silmek istediğinizden emin misiniz?")
    	.setCancelable(false)
    	.setPositiveButton("Evet", new LanguageDeleteConfirmListener(MyUyeDilBilgileriActivity.this))
    	.setNegativeButton("Hayır", new DialogCancelListener(MyUyeDilBilgileriActivity.this))
    	.show();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_uye_yabancidilbilgilerim);
		
		// The extras must hold title and forWhat, because forWhat is dereferenced with no null
		// check; an update also needs id.
		intentExtras = getIntent().getExtras();
		
		languageSpinner = (Spinner)findViewById(R.id.my_uye_yabancidilbilgilerim_dil);
		readingSpinner = (Spinner)findViewById(R.id.my_uye_yabancidilbilgilerim_okuma);
		writingSpinner = (Spinner)findViewById(R.id.my_uye_yabancidilbilgilerim_yazma);
		speakingSpinner = (Spinner)findViewById(R.id.my_uye_yabancidilbilgilerim_konusma);
		learnedPlaceSpinner = (Spinner)findViewById(R.id.my_uye_yabancidilbilgilerim_ogrenilenyer);
		languageSpinner.setAdapter(createValuesAdapter("diller"));
		// Reading, writing and speaking all use the dilSeviye list, each spinner with its own
		// adapter.
		readingSpinner.setAdapter(createValuesAdapter("dilSeviye"));
		writingSpinner.setAdapter(createValuesAdapter("dilSeviye"));
		speakingSpinner.setAdapter(createValuesAdapter("dilSeviye"));
		learnedPlaceSpinner.setAdapter(createValuesAdapter("ogrenildigiYer"));
		saveButton = (Button)findViewById(R.id.my_uye_yabancidilbilgilerim_kaydet_button);
		
		TextView mainTitleText = (TextView)findViewById(R.id.myTitleTextView);
		mainTitleText.setText(intentExtras.getString("title"));
		
		if(!intentExtras.getString("forWhat").equalsIgnoreCase("update")){
			Button deleteButton = (Button)findViewById(R.id.my_tiyader_navbar_deletebutton);
			deleteButton.setVisibility(View.GONE);
		}
		
		// Hidden first; it is shown again below only for an update, while the load runs.
		hideLoading();
		
		if(intentExtras.getString("forWhat").equalsIgnoreCase("update")){
			Map<String, String> functionParams = new HashMap<String, String>();
			functionParams.put("objectId", intentExtras.getString("id"));
			showLoading();
			ParseCloud.callFunctionInBackground("myGetDilBilgileri", functionParams, new LanguageLoadCallback(MyUyeDilBilgileriActivity.this));
		}
		
		saveButton.setOnClickListener(new LanguageSaveClickListener(MyUyeDilBilgileriActivity.this));
	}
	
	
}
