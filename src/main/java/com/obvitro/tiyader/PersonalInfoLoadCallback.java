/*
 * Fills the personal info screen from the list a cloud function returns, reading its first element
 * as a JSON object. Text fields get their strings directly. Each spinner gets the position that
 * its adapter, passed in by the caller, reports for the stored string. The birth date is parsed
 * into the activity's shared birthCalendar and shown through its dateFormat. Most keys sit in
 * their own try block, so a missing key is logged and skipped without stopping the rest.
 */
package com.obvitro.tiyader;

import android.widget.ArrayAdapter;

import com.parse.ParseException;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class PersonalInfoLoadCallback implements com.parse.FunctionCallback<ArrayList<JSONObject>> {

    /**
     * Adapters of the six spinners, used only to turn a stored string into its position with
     * getPosition.
     */
    private final ArrayAdapter disabilityAdapter, maritalAdapter, bloodTypeAdapter;
    private final ArrayAdapter genderAdapter, licenseAdapter, militaryAdapter;
    final MyUyeKisiselBilgilerActivity activity;

    PersonalInfoLoadCallback(MyUyeKisiselBilgilerActivity activity, ArrayAdapter genderAdapter,
                             ArrayAdapter bloodTypeAdapter, ArrayAdapter militaryAdapter, ArrayAdapter licenseAdapter,
                             ArrayAdapter disabilityAdapter, ArrayAdapter maritalAdapter){
        this.activity = activity;
        this.genderAdapter = genderAdapter;
        this.bloodTypeAdapter = bloodTypeAdapter;
        this.militaryAdapter = militaryAdapter;
        this.licenseAdapter = licenseAdapter;
        this.disabilityAdapter = disabilityAdapter;
        this.maritalAdapter = maritalAdapter;
    }

    @Override
    public void done(ArrayList<JSONObject> list, ParseException e) {

        // Loading is hidden before anything else, so it ends even when the list is empty or the
        // call failed.
        activity.hideLoading();

        JSONArray test = new JSONArray(list);
        // Only the first element of list is used; any further elements are ignored. A failed
        // call gives no list and an empty one no element, so there is nothing to fill in.
        JSONObject jobj = list != null && !list.isEmpty() ? new JSONObject((Map) list.get(0)) : null;

        // A server error is shown as a toast; with no error but no first element, the screen is
        // left as it is.
        if (e == null) {
            if (jobj != null) {
                // Name, weight and height share one try block: if adi is missing, getString throws
                // and kilo and boy are not filled either.
                try {
                    if (jobj.getString("adi") != null) activity.nameField.setText(jobj.getString("adi"));
                    if (jobj.getString("kilo") != null) activity.weightText.setText(jobj.getString("kilo"));
                    if (jobj.getString("boy") != null) activity.heightText.setText(jobj.getString("boy"));
                } catch (JSONException ex) {ex.printStackTrace();}

                // From here each key is read in its own try, so a missing soyadi, for example,
                // still lets the other fields fill.
                try {if (jobj.getString("soyadi") != null) activity.surnameField.setText(jobj.getString("soyadi"));} catch (JSONException ex) {ex.printStackTrace();}
                // getPosition gives the index of the first adapter item equal to the stored
                // string; a value matching the third item selects position 2.
                try {if (jobj.getString("cinsiyet") != null) activity.genderSpinner.setSelection(genderAdapter.getPosition(jobj.getString("cinsiyet")));} catch (JSONException ex) {ex.printStackTrace();}
                // A missing dogumTarihi makes get throw, which skips the whole date block.
                try {if (jobj.get("dogumTarihi") != null) {
                    // The pattern is the form Date.toString produces, and Locale.US fixes the day
                    // and month names whatever the device language.
                    SimpleDateFormat sdf = new SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", Locale.US);
                    try {
                        activity.birthCalendar.setTime(sdf.parse(jobj.getString("dogumTarihi")));
                    } catch (java.text.ParseException parseEx) {
                        parseEx.printStackTrace();
                    }
                    activity.birthDateText.setText(activity.dateFormat.format(activity.birthCalendar.getTime()));
                }} catch (JSONException ex) {ex.printStackTrace();}

                try {if (jobj.getString("TCNo") != null) activity.tcField.setText(jobj.getString("TCNo"));} catch (JSONException ex) {ex.printStackTrace();}
                try {if (jobj.getString("babaAdi") != null) activity.fatherNameField.setText(jobj.getString("babaAdi"));} catch (JSONException ex) {ex.printStackTrace();}
                try {if (jobj.getString("kanGrubu") != null) activity.bloodTypeSpinner.setSelection(bloodTypeAdapter.getPosition(jobj.getString("kanGrubu")));} catch (JSONException ex) {ex.printStackTrace();}
                try {if (jobj.getString("askerlikDurumu") != null) activity.militaryStatusSpinner.setSelection(militaryAdapter.getPosition(jobj.getString("askerlikDurumu")));} catch (JSONException ex) {ex.printStackTrace();}
                try {if (jobj.getString("surucuBelgesi") != null) activity.drivingLicenseSpinner.setSelection(licenseAdapter.getPosition(jobj.getString("surucuBelgesi")));} catch (JSONException ex) {ex.printStackTrace();}
                try {if (jobj.getString("engellilikDurumu") != null) activity.disabilitySpinner.setSelection(disabilityAdapter.getPosition(jobj.getString("engellilikDurumu")));} catch (JSONException ex) {ex.printStackTrace();}
                try {if (jobj.getString("medeniDurum") != null) activity.maritalStatusSpinner.setSelection(maritalAdapter.getPosition(jobj.getString("medeniDurum")));} catch (JSONException ex) {ex.printStackTrace();}

            }
        } else {
            activity.showToast(e.getMessage());
        }
    }
}
