/*
 * Shows and edits the member's contact details. onCreate fills the country and city spinners from
 * the ulkeler and sehirler value lists. It then shows the loading view and calls the cloud
 * function myGetIletisimAndroid with an empty parameter map. ContactLoadCallback gets the result,
 * and ContactSaveClickListener handles saving.
 */
package com.obvitro.tiyader;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.parse.ParseCloud;

import java.util.HashMap;

public class MyUyeIletisimActivity extends TiyaderBaseActivity{

	EditText addressField;
	EditText homePhoneField;
	EditText mobilePhoneField;
	Spinner countrySpinner;
	Spinner citySpinner;
	Button saveButton;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_uye_iletisimbilgileri_view);
		
		addressField = (EditText)findViewById(R.id.my_uye_iletisim_adres_text);
		homePhoneField = (EditText)findViewById(R.id.my_uye_iletisim_evtel_text);
		mobilePhoneField = (EditText)findViewById(R.id.my_uye_iletisim_ceptel_text);
		countrySpinner = (Spinner)findViewById(R.id.my_uye_iletisim_ulke_spinner);
		citySpinner = (Spinner)findViewById(R.id.my_uye_iletisim_sehir_spinner);
		saveButton = (Button)findViewById(R.id.my_uye_iletisim_kaydet_button);
		
		// Both adapters are in place before the load call below, so the spinners already hold
		// their lists when the result arrives.
		String[] countryArray = loadValues("ulkeler");
		ArrayAdapter<String> countryAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, countryArray);
		countryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		countrySpinner.setAdapter(countryAdapter);
		
		String[] cityArray = loadValues("sehirler");
		ArrayAdapter<String> cityAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, cityArray);
		cityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		citySpinner.setAdapter(cityAdapter);
		
		@SuppressWarnings("unused")
		Bundle extras = getIntent().getExtras();
		
		TextView titleText = (TextView)findViewById(R.id.myTitleTextView);
		titleText.setText("İletişim");
		
		
		@SuppressWarnings("rawtypes")
		HashMap functionParams = new HashMap();
        showLoading();
		ParseCloud.callFunctionInBackground("myGetIletisimAndroid",functionParams, new ContactLoadCallback(MyUyeIletisimActivity.this));
				
		saveButton.setOnClickListener(new ContactSaveClickListener(MyUyeIletisimActivity.this));
	}
}
