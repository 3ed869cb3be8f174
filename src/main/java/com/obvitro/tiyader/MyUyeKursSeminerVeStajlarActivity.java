/*
 * Edits one course, seminar or internship entry; the forWhat extra decides whether it is new or an
 * update. onCreate binds the fields, sets both calendars to the current date and builds one date
 * listener for the start and one for the end, and the two date buttons open pickers on those
 * calendars. For an update it calls the cloud function myGetKursSeminerStajlar with the entry id,
 * and KursSeminerDetayCallback gets the result; otherwise the delete button is hidden.
 * KursSeminerSaveClickListener handles saving, and a confirmation dialog comes before deleting.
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

public class MyUyeKursSeminerVeStajlarActivity extends TiyaderBaseActivity{

	EditText courseNameText = null;
	EditText organizationText = null;
	EditText durationText = null;
	EditText descriptionText = null;
	/**
	 * Both calendars are set to the current date in onCreate; each picker opens on whatever date
	 * its calendar holds when the button is tapped.
	 */
	Calendar startCalendar = null;
	Calendar endCalendar = null;
	ParseObject parseObject = null;
	TextView startDateText = null;
	TextView endDateText = null;
	Button saveButton = null;
	Bundle intentExtras = null;
	
	DatePickerDialog.OnDateSetListener startDateListener;
	DatePickerDialog.OnDateSetListener endDateListener;
	
	/**
	 * Opens on startCalendar's date and sends the choice to startDateListener; Calendar.MONTH is
	 * zero based, which matches what the dialog expects, so no shift is needed.
	 */
	public void MyBaslangicTarihiButtonClick(View view){
		@SuppressWarnings("deprecation")
		DatePickerDialog dp = new DatePickerDialog(MyUyeKursSeminerVeStajlarActivity.this, startDateListener, 
				startCalendar.get(Calendar.YEAR), startCalendar.get(Calendar.MONTH), startCalendar.get(Calendar.DATE));
		dp.show();
	}
	
	/**
	 * Opens on endCalendar's date and sends the choice to endDateListener.
	 */
	public void MyBitisTarihiButtonClick(View view){
		@SuppressWarnings("deprecation")
		DatePickerDialog dp = new DatePickerDialog(MyUyeKursSeminerVeStajlarActivity.this, endDateListener, 
				endCalendar.get(Calendar.YEAR), endCalendar.get(Calendar.MONTH), endCalendar.get(Calendar.DATE));
		dp.show();
	}
	
	/**
	 * The back key can't close this dialog; only Evet, which goes to
	 * KursSeminerDeleteClickListener, or Hayır closes it.
	 */
	public void MyDeleteButtonClick(View view){
		view.startAnimation(clickAnimation);
		new AlertDialog.Builder(this)
    	.setMessage("Silmek istediğinizden emin misiniz?")
    	.setCancelable(false)
    	.setPositiveButton("Evet", new KursSeminerDeleteClickListener(MyUyeKursSeminerVeStajlarActivity.this))
    	.setNegativeButton("Hayır", new KursSeminerCancelClickListener(MyUyeKursSeminerVeStajlarActivity.this))
    	.show();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_uye_kursseminer);
		// title and forWhat must be present, and an update also needs id; forWhat is dereferenced
		// with no null check.
		intentExtras = getIntent().getExtras();
		TextView mainTitleText = (TextView)findViewById(R.id.myTitleTextView);
		mainTitleText.setText(intentExtras.getString("title"));
		courseNameText = (EditText)findViewById(R.id.my_uye_kurs_adi);
		organizationText = (EditText)findViewById(R.id.my_uye_kurs_kurum);
		descriptionText = (EditText)findViewById(R.id.my_uye_kurs_aciklama_text);
		durationText = (EditText)findViewById(R.id.my_uye_kurs_suresi);
		saveButton = (Button)findViewById(R.id.my_uye_kurs_kaydet_button);
		startDateText = (TextView)findViewById(R.id.my_uye_kurs_baslangictarihi);
		endDateText = (TextView)findViewById(R.id.my_uye_kurs_bitistarihi);
		startCalendar = Calendar.getInstance();
		endCalendar = Calendar.getInstance();
		
		if(!intentExtras.getString("forWhat").equalsIgnoreCase("update")){
			Button deleteButton = (Button)findViewById(R.id.my_tiyader_navbar_deletebutton);
			deleteButton.setVisibility(View.GONE);
		}
		
		startDateListener = new SeminarStartDateListener(MyUyeKursSeminerVeStajlarActivity.this);
		endDateListener = new SeminarEndDateListener(MyUyeKursSeminerVeStajlarActivity.this);
		// Hidden by default; it is shown again only while an update loads its entry.
		hideLoading();
		
		if(intentExtras.getString("forWhat").equalsIgnoreCase("update")){
			showLoading();
			Map<String, String> functionParams = new HashMap<String, String>();
			functionParams.put("objectId", intentExtras.getString("id"));
			ParseCloud.callFunctionInBackground("myGetKursSeminerStajlar", functionParams, new KursSeminerDetayCallback(MyUyeKursSeminerVeStajlarActivity.this));
		}
		
		saveButton.setOnClickListener(new KursSeminerSaveClickListener(MyUyeKursSeminerVeStajlarActivity.this));
		
	}
	
}
