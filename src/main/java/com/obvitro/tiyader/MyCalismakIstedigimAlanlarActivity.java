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

/**
 * Create/edit form for one wanted work field. forWhat "update" with an "id" extra loads an
 * existing record; any other forWhat starts a new one.
 */
public class MyCalismakIstedigimAlanlarActivity extends TiyaderBaseActivity {
	Spinner departmentSpinner;
	Spinner subDepartmentSpinner;
	Spinner citySpinner;
	Button saveButton;
	Bundle extras;
	String functionName;
	ParseObject parseObject;
	boolean subDepartmentsReady;

	/**
	 * setCancelable(false) forces an explicit answer. Only "Evet" reaches DeleteClickListener.
	 */
	public void MyDeleteButtonClick(View view) {
		view.startAnimation(clickAnimation);
		new AlertDialog.Builder(this)
				.setMessage("Silmek istediğinizden emin misiniz?")
				.setCancelable(false)
				.setPositiveButton("Evet", new DeleteClickListener(this))
				.setNegativeButton("Hayır", new CancelClickListener(this))
				.show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_uye_calismakistedigimalanlar);
		extras = getIntent().getExtras();
		departmentSpinner = (Spinner) findViewById(R.id.my_uye_calismak_departman);
		departmentSpinner.setAdapter(createAltDepartmentAdapter("departmanlar", 2));
		subDepartmentSpinner = (Spinner) findViewById(R.id.my_uye_calismak_altdepartman);
		subDepartmentSpinner.setAdapter(createDefaultAdapter());
		// The raw "sehirler" list, so LoadCallback's findDepartmentPosition indexes it directly.
		citySpinner = (Spinner) findViewById(R.id.my_uye_calismak_sehir);
		citySpinner.setAdapter(createValuesAdapter("sehirler"));
		saveButton = (Button) findViewById(R.id.my_uye_calismak_kaydet_button);
		TextView textView = (TextView) findViewById(R.id.myTitleTextView);
		textView.setText(extras.getString("title"));
		// A new record has no saved sub-department to restore, so DepartmentSelectedListener may
		// rebuild them at once. For an edit LoadCallback sets subDepartmentsReady.
		if (!extras.getString("forWhat").equalsIgnoreCase("update")) {
			Button deleteButton = (Button) findViewById(R.id.my_tiyader_navbar_deletebutton);
			deleteButton.setVisibility(View.GONE);
			subDepartmentsReady = true;
		}
		hideLoading();
		departmentSpinner.setOnItemSelectedListener(new DepartmentSelectedListener(this));
		if (extras.getString("forWhat").equalsIgnoreCase("update")) {
			Map<String, Object> params = new HashMap<String, Object>();
			params.put("objectId", extras.getString("id"));
			showLoading();
			ParseCloud.callFunctionInBackground("myGetCalismakIstedigimAlanlar", params, new LoadCallback(this));
		}
		saveButton.setOnClickListener(new SaveClickListener(this));
	}
}
