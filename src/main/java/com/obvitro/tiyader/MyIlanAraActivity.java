/*
 * Builds a job-search form with department, sub-department, city and gender spinners; "Hepsi" is
 * passed to the department, city and gender adapters. Searching is handed to
 * JobSearchResultsClickListener and department changes to JobSearchSpinnerListener, both given
 * this activity. The sub-department spinner starts with the default adapter.
 */
package com.obvitro.tiyader;

import android.os.Bundle;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

public class MyIlanAraActivity extends TiyaderBaseActivity {
	Spinner genderSpinner;
	Spinner subDepartmentSpinner;
	Spinner departmentSpinner;
	Spinner citySpinner;
	Boolean firstLoad;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_uye_ilanara);
		departmentSpinner = (Spinner) findViewById(R.id.my_uye_ilanara_departmansec);
		departmentSpinner.setAdapter(createSubDepartmentAdapter("departmanlar", 2, "Hepsi"));
		subDepartmentSpinner = (Spinner) findViewById(R.id.my_uye_ilanara_altdepartmansec);
		subDepartmentSpinner.setAdapter(createDefaultAdapter());
		citySpinner = (Spinner) findViewById(R.id.my_uye_ilanara_sehirsec);
		citySpinner.setAdapter(createDepartmentAdapter("sehirler", "Hepsi"));
		TextView textView = (TextView) findViewById(R.id.myTitleTextView);
		textView.setText("İlan Ara");

		genderSpinner = (Spinner) findViewById(R.id.my_uye_ilanara_cinsiyetsec);
		genderSpinner.setAdapter(createDepartmentAdapter("cinsiyet", "Hepsi"));
		Button saveButton = (Button) findViewById(R.id.my_uye_ilanara_kaydet_button);
		saveButton.setOnClickListener(new JobSearchResultsClickListener(this));
		// firstLoad is set before the department listener is attached. A Spinner reports its
		// initial selection to its listener once laid out, and by then the flag is already in
		// place.
		firstLoad = true;
		hideLoading();
		departmentSpinner.setOnItemSelectedListener(new JobSearchSpinnerListener(this));

	}
}
