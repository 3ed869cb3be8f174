/*
 * Edits one certificate entry; the forWhat extra decides whether it is new or an update. onCreate
 * stores myGetSertifikalar in apiFunction and binds the name, date and issuer fields. For an
 * update it calls that cloud function with the entry id, and SertifikaLoadCallback gets the
 * result; otherwise the delete button is hidden. The certificate date is picked with a dialog that
 * opens on tarihCalendar and reports through dateListener. SertifikaSaveClickListener handles
 * saving, and a confirmation dialog comes before deleting.
 */
package com.obvitro.tiyader;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.parse.ParseCloud;
import com.parse.ParseObject;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class MyUyeSertifikalarDetay extends TiyaderBaseActivity{

	Button saveButton;
	EditText certificateNameText;
	TextView dateText;
	EditText issuerText;
	/**
	 * Set to the current date in onCreate, and MyTarihButtonClick opens the picker on it.
	 */
	Calendar tarihCalendar;
	Bundle intentExtras;
	Calendar startCalendar;
	Calendar endCalendar;
	/**
	 * Set in onCreate before the update load reads it as the cloud function name.
	 */
	String apiFunction;
	DatePickerDialog.OnDateSetListener startDateListener;
	DatePickerDialog.OnDateSetListener endDateListener;
	DatePickerDialog.OnDateSetListener dateListener;
	ParseObject parseObject;
	
	public void MyBaslangicTarihiButtonClick(View view){
		@SuppressWarnings("deprecation")
		DatePickerDialog dp = new DatePickerDialog(MyUyeSertifikalarDetay.this, startDateListener, 
				startCalendar.get(Calendar.YEAR), startCalendar.get(Calendar.MONTH), startCalendar.get(Calendar.DATE));
		dp.show();
	}
	
	public void MyBitisTarihiButtonClick(View view){
		@SuppressWarnings("deprecation")
		DatePickerDialog dp = new DatePickerDialog(MyUyeSertifikalarDetay.this, endDateListener, 
				endCalendar.get(Calendar.YEAR), endCalendar.get(Calendar.MONTH), endCalendar.get(Calendar.DATE));
		dp.show();
	}
	
	/**
	 * The back key can't close this dialog; only Evet, which goes to SertifikaDeleteClickListener,
	 * or Hayır closes it.
	 */
	public void MyDeleteButtonClick(View view){
		view.startAnimation(clickAnimation);
		new AlertDialog.Builder(this)
    	.setMessage("Silmek istediğinizden emin misiniz?")
    	.setCancelable(false)
    	.setPositiveButton("Evet", new SertifikaDeleteClickListener(MyUyeSertifikalarDetay.this))
    	.setNegativeButton("Hayır", new SertifikaCancelClickListener(MyUyeSertifikalarDetay.this))
    	.show();
	}
	
	/**
	 * Opens on tarihCalendar's date, which is today's on first open, and reports the choice through
	 * dateListener.
	 */
	public void MyTarihButtonClick(View view){
		
		@SuppressWarnings({ "deprecation" })
		DatePickerDialog dp = new DatePickerDialog(MyUyeSertifikalarDetay.this, dateListener, tarihCalendar.get(Calendar.YEAR), tarihCalendar.get(Calendar.MONTH), tarihCalendar.get(Calendar.DATE));
		dp.show();
		
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The extras are read before setContentView; forWhat and title are expected, and an update
		// also needs id, and forWhat is dereferenced with no null check.
		intentExtras = getIntent().getExtras();
		apiFunction = "myGetSertifikalar";
		setContentView(R.layout.my_uye_sertifikalar_view);
		tarihCalendar = Calendar.getInstance();
		saveButton = (Button)findViewById(R.id.my_uye_sertifikalar_kaydet_button);
		certificateNameText = (EditText)findViewById(R.id.my_uye_sertifikalar_adi);
		dateText = (TextView)findViewById(R.id.my_uye_sertifikalar_tarih_text);
		issuerText = (EditText)findViewById(R.id.my_uye_sertifikalar_kurumadi);
		
		if(!intentExtras.getString("forWhat").equalsIgnoreCase("update")){
			Button deleteButton = (Button)findViewById(R.id.my_tiyader_navbar_deletebutton);
			deleteButton.setVisibility(View.GONE);
		}
		
		// Created during onCreate, before any tap can reach MyTarihButtonClick, which passes it to
		// the dialog.
		dateListener = new SertifikaTarihSetListener(MyUyeSertifikalarDetay.this);
		TextView mainTitleText = (TextView)findViewById(R.id.myTitleTextView);
		mainTitleText.setText(intentExtras.getString("title"));
		// Hidden by default; it is shown again below only while an update loads.
		hideLoading();
		saveButton.setOnClickListener(new SertifikaSaveClickListener(MyUyeSertifikalarDetay.this));
		
		if(intentExtras.getString("forWhat").equalsIgnoreCase("update")){
			Map<String, String> functionParams = new HashMap<String, String>();
			functionParams.put("objectId", intentExtras.getString("id"));
			showLoading();
			// The entry id from the extras is the only parameter, and SertifikaLoadCallback gets
			// the result with this activity.
			ParseCloud.callFunctionInBackground(apiFunction, functionParams, new SertifikaLoadCallback(MyUyeSertifikalarDetay.this));
		}
	}

	
}
