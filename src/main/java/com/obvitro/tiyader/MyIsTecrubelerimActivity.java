/*
 * Form for adding or editing one work-experience record, with the forWhat extra picking the mode.
 * For "update" it fetches the record through the myGetIsTecrubelerim cloud function, using the id
 * extra and ExperienceLoadCallback; otherwise it hides the delete button. Start and end dates come
 * from DatePickerDialogs that open on startCalendar and endCalendar and report to listeners built
 * in onCreate. Department changes, the still-working checkbox, saving and delete confirmation all
 * go to listener classes that receive this activity.
 */
package com.obvitro.tiyader;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.parse.ParseCloud;
import com.parse.ParseObject;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class MyIsTecrubelerimActivity extends TiyaderBaseActivity {
	Spinner departmentSpinner;
	Spinner subDepartmentSpinner;
	EditText companyEdit;
	EditText jobDescriptionEdit;
	Calendar startCalendar;
	Calendar endCalendar;
	TextView startDateText;
	TextView endDateText;
	DatePickerDialog.OnDateSetListener startDateListener;
	DatePickerDialog.OnDateSetListener endDateListener;
	CheckBox stillWorkingCheckBox;
	ParseObject experience;
	Button saveButton;
	Bundle extras;
	/**
	 * A Boolean object, so it is null until onCreate assigns it.
	 */
	Boolean subDepartmentsReady;

	/**
	 * Opens at the date held in startCalendar, which is the current time until something updates
	 * it. Calendar.MONTH is zero-based, as DatePickerDialog expects, so March is passed as 2.
	 */
	public void MyBaslangicTarihiButtonClick(View view) {
		new DatePickerDialog(this, startDateListener,
				startCalendar.get(Calendar.YEAR),
				startCalendar.get(Calendar.MONTH),
				startCalendar.get(Calendar.DAY_OF_MONTH)).show();
	}

	public void MyBitisTarihiButtonClick(View view) {
		new DatePickerDialog(this, endDateListener,
				endCalendar.get(Calendar.YEAR),
				endCalendar.get(Calendar.MONTH),
				endCalendar.get(Calendar.DAY_OF_MONTH)).show();
	}

	/**
	 * setCancelable(false) stops back presses and outside taps from closing the dialog; Evet goes
	 * to DeleteConfirmListener and Hayır to CancelDialogListener.
	 */
	public void MyDeleteButtonClick(View view) {
		view.startAnimation(clickAnimation);
		new AlertDialog.Builder(this)
				.setMessage("Silmek istediğinizden emin misiniz?")
				.setCancelable(false)
				.setPositiveButton("Evet", new DeleteConfirmListener(this))
				.setNegativeButton("Hayır", new CancelDialogListener(this))
				.show();
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_uye_istecrubesi);
		extras = getIntent().getExtras();
		this.companyEdit = (EditText) findViewById(R.id.my_uye_istecrubesi_firma);
		this.jobDescriptionEdit = (EditText) findViewById(R.id.my_uye_istecrubesi_istanimi_text);
		this.startDateText = (TextView) findViewById(R.id.my_uye_istecrubesi_baslangictarihi);
		this.endDateText = (TextView) findViewById(R.id.my_uye_istecrubesi_bitistarihi);
		this.startCalendar = Calendar.getInstance();
		this.endCalendar = Calendar.getInstance();
		departmentSpinner = (Spinner) findViewById(R.id.my_uye_istecrubesi_departman);
		departmentSpinner.setAdapter(createAltDepartmentAdapter("departmanlar", 2));
		this.subDepartmentSpinner = (Spinner) findViewById(R.id.my_uye_istecrubesi_altdepartman);
		subDepartmentSpinner.setAdapter(createDefaultAdapter());
		this.stillWorkingCheckBox = (CheckBox) findViewById(R.id.my_uye_istecrubesi_devemediyorum_checkbox);
		this.saveButton = (Button) findViewById(R.id.my_uye_istecrubesi_kaydet_button);
		TextView textView = (TextView) findViewById(R.id.myTitleTextView);
		textView.setText(extras.getString("title"));
		// subDepartmentsReady is true at once when forWhat is not "update", the same case in which
		// the delete button is hidden; for an edit ExperienceLoadCallback sets it.
		subDepartmentsReady = false;
		if (!extras.getString("forWhat").equalsIgnoreCase("update")) {
			Button deleteButton = (Button) findViewById(R.id.my_tiyader_navbar_deletebutton);
			deleteButton.setVisibility(View.GONE); // Yeni kayit eklenirken
													// delete buttonunu kaldir
			subDepartmentsReady = true;
		}
		hideLoading();
		// Both date listeners must exist before a date button is tapped, since the click methods
		// pass these fields straight to DatePickerDialog.
		this.startDateListener = new StartDateSetListener(this);
		this.endDateListener = new EndDateSetListener(this);
		this.startCalendar = Calendar.getInstance();
		this.endCalendar = Calendar.getInstance();
		this.stillWorkingCheckBox
				.setOnCheckedChangeListener(new OngoingCheckListener(this));
		// subDepartmentsReady already has its value for this mode when the department listener is
		// attached.
		departmentSpinner
				.setOnItemSelectedListener(new DepartmentSpinnerListener(this));

		// For an edit, the existing record is requested by objectId from the id extra. showLoading
		// comes after the earlier hideLoading, so it is the later of the two calls.
		if (extras.getString("forWhat").equalsIgnoreCase("update")) {
			Map<String, Object> params = new HashMap<String, Object>();
			params.put("objectId", extras.getString("id"));
			// Mevcut verileri cekmek icin servis calistiriliyor
			showLoading();
			ParseCloud.callFunctionInBackground("myGetIsTecrubelerim", params,
					new ExperienceLoadCallback(this));
		}
		this.saveButton.setOnClickListener(new ExperienceSaveClickListener(this));
	}

}
