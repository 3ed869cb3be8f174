/*
 * Shows and edits the member's personal details. onCreate binds the fields and reads six option
 * lists from the Veriler.json asset, under its results object, into string arrays. It builds one
 * spinner adapter per list, then calls the cloud function myGetKisiselBilgiler and passes all six
 * adapters to PersonalInfoLoadCallback. The birth date comes from a date picker that opens on
 * birthCalendar and reports to BirthDateSetListener, and PersonalInfoSaveClickListener handles
 * saving.
 */
package com.obvitro.tiyader;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.parse.ParseCloud;

import java.util.Calendar;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyUyeKisiselBilgilerActivity extends TiyaderBaseActivity{

	EditText nameField;
	EditText surnameField;
	EditText fatherNameField;
	EditText tcField;
	Spinner genderSpinner;
	Spinner maritalStatusSpinner;
	Spinner militaryStatusSpinner;
	Spinner bloodTypeSpinner;
	Spinner disabilitySpinner;
	Spinner drivingLicenseSpinner;
	EditText heightText;
	EditText weightText;
	Button saveButton;
	TextView birthDateText;
	/**
	 * Created in onCreate with the current date; MyTarihButtonClick reads it, so it must be set
	 * before the date button can be used.
	 */
	Calendar birthCalendar;
	/**
	 * Built once in onCreate and passed to every picker this screen opens.
	 */
	DatePickerDialog.OnDateSetListener birthDateListener;
	
	/**
	 * The picker opens on the date held in birthCalendar, which is today's date on first open.
	 * Calendar.MONTH is zero based, as the dialog expects, so January is 0 and no shift is needed.
	 * Calendar.DATE is the day of the month.
	 */
	public void MyTarihButtonClick(View view){
		@SuppressWarnings("deprecation")
		DatePickerDialog dp = new DatePickerDialog(MyUyeKisiselBilgilerActivity.this, birthDateListener, birthCalendar.get(Calendar.YEAR), birthCalendar.get(Calendar.MONTH), birthCalendar.get(Calendar.DATE));
		dp.show();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_uye_kisiselbilgiler_view);
		birthCalendar = Calendar.getInstance();
		// The loading view is shown at the start, and this method never hides it.
		showLoading();
		TextView mainTitleText = (TextView)findViewById(R.id.myTitleTextView);
		mainTitleText.setText("Kişisel Bilgilerim");
		
		birthDateText = (TextView)findViewById(R.id.my_uye_kisiselbilgiler_dogumtarihi_text);
		nameField = (EditText)findViewById(R.id.my_uye_kisiselbilgiler_adi_text);
		surnameField = (EditText)findViewById(R.id.my_uye_kisiselbilgiler_soyadi_text);
		fatherNameField = (EditText)findViewById(R.id.my_uye_kisiselbilgiler_babadi_text);
		tcField = (EditText)findViewById(R.id.my_uye_kisiselbilgiler_tcno_text);
		genderSpinner = (Spinner)findViewById(R.id.my_uye_kisiselbilgiler_cinsiyet_spinner);
		maritalStatusSpinner = (Spinner)findViewById(R.id.my_uye_kisiselbilgiler_medenidurum_spinner);
		militaryStatusSpinner = (Spinner)findViewById(R.id.my_uye_kisiselbilgiler_askerlikdurumu_spinner);
		drivingLicenseSpinner = (Spinner)findViewById(R.id.my_uye_kisiselbilgiler_ehliyet_spinner);
		disabilitySpinner = (Spinner)findViewById(R.id.my_uye_kisiselbilgiler_engellilikdurumu_spinner);
		bloodTypeSpinner = (Spinner)findViewById(R.id.my_uye_kisiselbilgiler_kangrubu_spinner);
		heightText = (EditText)findViewById(R.id.my_uye_kisiselbilgiler_boy);
		weightText = (EditText)findViewById(R.id.my_uye_kisiselbilgiler_kilo);
		saveButton = (Button)findViewById(R.id.my_uye_kisiselbilgiler_kaydet_button);
		// progressBar and loadingImage are not declared in this class, so they are inherited
		// fields; here they are bound to this layout's views.
		progressBar = (ProgressBar)findViewById(R.id.progressBar1); 
		loadingImage = (ImageView) findViewById(R.id.my_loading_imageview);
		
		// Must exist before the date button is tapped, because MyTarihButtonClick hands it to the
		// dialog.
		birthDateListener = new BirthDateSetListener(MyUyeKisiselBilgilerActivity.this);
		
		// Each array stays null if parsing stops before reaching its list.
		String[] genderArray = null;
		String[] drivingLicenseArray = null;
		String[] maritalStatusArray = null;
		String[] bloodTypesArray = null;
		String[] disabilityArray = null;
		String[] militaryStatusArray = null;
		
		JSONObject json = new JSONObject();
		// The asset is parsed once, and each of the six lists is read from its results object.
		json = loadJsonAsset("Veriler.json");
		try {
			// getJSONArray throws JSONException when the key is missing or is not an array; that
			// leaves the try block and leaves every later array null.
			JSONArray genderJArray = json.getJSONObject("results").getJSONArray("cinsiyet");
			genderArray = new String[genderJArray.length()];
			for(int i=0; i < genderArray.length; i++){
				// Each element is cast to String, so the lists must hold only strings; any other
				// type throws ClassCastException, which the JSONException catch does not handle.
				genderArray[i] = (String) genderJArray.get(i);
			}
			
			JSONArray drivingLicenseJArray = json.getJSONObject("results").getJSONArray("surucuBelgesi");
			drivingLicenseArray = new String[drivingLicenseJArray.length()];
			for(int i=0; i < drivingLicenseArray.length; i++){
				drivingLicenseArray[i] = (String) drivingLicenseJArray.get(i);
			}
			
			JSONArray maritalStatusJArray = json.getJSONObject("results").getJSONArray("medeniDurumu");
			maritalStatusArray = new String[maritalStatusJArray.length()];
			for(int i=0; i < maritalStatusArray.length; i++){
				maritalStatusArray[i] = (String) maritalStatusJArray.get(i);
			}
			
			JSONArray bloodTypesJArray = json.getJSONObject("results").getJSONArray("kanGrubu");
			bloodTypesArray = new String[bloodTypesJArray.length()];
			for(int i=0; i < bloodTypesArray.length; i++){
				bloodTypesArray[i] = (String) bloodTypesJArray.get(i);
			}
			
			JSONArray disabilityJArray = json.getJSONObject("results").getJSONArray("engellilikDurumu");
			disabilityArray = new String[disabilityJArray.length()];
			for(int i=0; i < disabilityArray.length; i++){
				disabilityArray[i] = (String) disabilityJArray.get(i);
			}
			
			JSONArray militaryStatusJArray = json.getJSONObject("results").getJSONArray("askerlikDurumu");
			militaryStatusArray = new String[militaryStatusJArray.length()];
			for(int i=0; i < militaryStatusArray.length; i++){
				militaryStatusArray[i] = (String) militaryStatusJArray.get(i);
			}
		} catch (JSONException e) {
			// The error is only logged, and the method goes on to build adapters from the arrays
			// as they stand.
			e.printStackTrace();
		}
		
		// Each list uses the platform's standard spinner item and drop-down layouts, and the same
		// three steps repeat for the other five lists.
		ArrayAdapter<String> genderAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, genderArray);
		genderAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		genderSpinner.setAdapter(genderAdapter);
		
		ArrayAdapter<String> maritalStatusAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, maritalStatusArray);
		maritalStatusAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		maritalStatusSpinner.setAdapter(maritalStatusAdapter);
		
		ArrayAdapter<String> militaryAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, militaryStatusArray);
		militaryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		militaryStatusSpinner.setAdapter(militaryAdapter);
		
		ArrayAdapter<String> drivingLicenseAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, drivingLicenseArray);
		drivingLicenseAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		drivingLicenseSpinner.setAdapter(drivingLicenseAdapter);
		
		ArrayAdapter<String> bloodTypesAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, bloodTypesArray);
		bloodTypesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		bloodTypeSpinner.setAdapter(bloodTypesAdapter);
		
		ArrayAdapter<String> disabilityAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, disabilityArray);
		disabilityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		disabilitySpinner.setAdapter(disabilityAdapter);
		
		// No parameters are sent; the callback gets the activity together with all six adapters.
		@SuppressWarnings({ "unchecked", "rawtypes" })
		HashMap functionParams = new HashMap();
		ParseCloud.callFunctionInBackground("myGetKisiselBilgiler",functionParams, new PersonalInfoLoadCallback(MyUyeKisiselBilgilerActivity.this, genderAdapter, bloodTypesAdapter, militaryAdapter, 
				drivingLicenseAdapter, disabilityAdapter, maritalStatusAdapter));
		
		saveButton.setOnClickListener(new PersonalInfoSaveClickListener(MyUyeKisiselBilgilerActivity.this));
	}
	
}
