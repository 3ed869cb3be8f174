/*
 * Form for adding or editing one education record. School, university and graduation-status
 * spinners are filled by createValuesAdapter, and faculty and department are text fields. Start
 * and end dates come from DatePickerDialogs. The forWhat extra selects the mode: "update" loads
 * the record named by the id extra through the myGetOkulBilgileri cloud function and
 * OkulBilgileriLoadCallback, while any other value hides the delete button. Date picks, spinner
 * selections, saving and deleting are handled by listener classes given this activity.
 */
package com.obvitro.tiyader;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.parse.ParseCloud;
import com.parse.ParseObject;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class MyOkulBilgileriActivity extends TiyaderBaseActivity {
	Spinner schoolSpinner;
	Spinner universitySpinner;
	EditText facultyEdit;
	EditText departmentEdit;
	Spinner degreeSpinner;
	Calendar startCalendar;
	Calendar endCalendar;
	TextView startDateText;
	TextView endDateText;
	DatePickerDialog.OnDateSetListener startDateListener;
	DatePickerDialog.OnDateSetListener endDateListener;
	ParseObject okulBilgisi;
	Button saveButton;
	Bundle extras;

	/**
	 * Opens at startCalendar's date, which is the current date until something updates that field.
	 * Calendar.MONTH is zero-based, so for example May is passed as 4.
	 */
	public void MyBaslangicTarihiButtonClick(View view) {
		new DatePickerDialog(this, startDateListener,
				startCalendar.get(Calendar.YEAR),
				startCalendar.get(Calendar.MONTH),
				startCalendar.get(Calendar.DAY_OF_MONTH)).show();
	}

	/**
	 * Works like the start picker but is seeded from endCalendar and reports to endDateListener.
	 */
	public void MyBitisTarihiButtonClick(View view) {
		new DatePickerDialog(this, endDateListener,
				this.endCalendar.get(Calendar.YEAR),
				this.endCalendar.get(Calendar.MONTH),
				this.endCalendar.get(Calendar.DAY_OF_MONTH)).show();
	}

	/**
	 * The dialog cannot be closed by back or outside taps; Evet goes to
	 * OkulBilgileriDeleteClickListener and Hayır to CancelDialogClickListener.
	 */
	public void MyDeleteButtonClick(View view) {
		view.startAnimation(clickAnimation);
		new AlertDialog.Builder(this)
				.setMessage("Silmek istediğinizden emin misiniz?")
				.setCancelable(false)
				.setPositiveButton("Evet",
						new OkulBilgileriDeleteClickListener(this))
				.setNegativeButton("Hayır", new CancelDialogClickListener(this))
				.show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.my_uye_egitimbilgileri);
		extras = getIntent().getExtras();
		TextView textView = (TextView) findViewById(R.id.myTitleTextView);
		textView.setText(extras.getString("title"));
		this.saveButton = (Button) findViewById(R.id.my_uye_egitimbilgileri_kaydet_button);
		universitySpinner = (Spinner) findViewById(R.id.my_uye_egitimbilgileri_universite);
		universitySpinner.setAdapter(createValuesAdapter("universiteler"));
		schoolSpinner = (Spinner) findViewById(R.id.my_uye_egitimbilgileri_okulbilgisi);
		schoolSpinner.setAdapter(createValuesAdapter("okulBilgisi"));
		departmentEdit = (EditText) findViewById(R.id.my_uye_egitimbilgileri_bolum);
		facultyEdit = (EditText) findViewById(R.id.my_uye_egitimbilgileri_fakulte);
		degreeSpinner = (Spinner) findViewById(R.id.my_uye_egitimbilgileri_mezuniyetdurumu);
		degreeSpinner.setAdapter(createValuesAdapter("mezuniyetDurumu"));
		this.startDateText = (TextView) findViewById(R.id.my_uye_egitimbilgileri_baslangictarihi_text);
		this.endDateText = (TextView) findViewById(R.id.my_uye_egitimbilgileri_bitistarihi_text);
		this.startCalendar = Calendar.getInstance();
		this.endCalendar = Calendar.getInstance();

		// forWhat must be in the extras. Any value other than "update" (case ignored) is treated
		// as creating a new record.
		if (!extras.getString("forWhat").equalsIgnoreCase("update")) {
			Button deleteButton = (Button) findViewById(R.id.my_tiyader_navbar_deletebutton);
			deleteButton.setVisibility(View.GONE);
		}
		this.startDateListener = new OkulStartDateSetListener(this);
		this.endDateListener = new OkulEndDateSetListener(this);
		// hideLoading runs before the update branch, so for an edit showLoading is the later of
		// the two calls.
		hideLoading();
		if (extras.getString("forWhat").equalsIgnoreCase("update")) {
			showLoading();
			Map<String, Object> params = new HashMap<String, Object>();
			params.put("objectId", extras.getString("id"));
			ParseCloud.callFunctionInBackground("myGetOkulBilgileri", params,
					new OkulBilgileriLoadCallback(this));
		}
		// Graduation-status selections go to BitisTarihiItemSelectedListener and school selections
		// to UniversiteItemSelectedListener. Both are attached after their spinners already have
		// adapters.
		degreeSpinner.setOnItemSelectedListener(new BitisTarihiItemSelectedListener(this));
		schoolSpinner.setOnItemSelectedListener(new UniversiteItemSelectedListener(this));
		saveButton.setOnClickListener(new OkulBilgileriSaveClickListener(this));
	}
	
}
