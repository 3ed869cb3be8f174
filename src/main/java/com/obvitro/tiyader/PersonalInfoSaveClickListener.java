/*
 * Checks the personal info form and sends all its values to the myKisiselBilgiler cloud function,
 * with PersonalInfoSaveCallback showing the reply and re-enabling the button. The thirteen keys
 * are the same ones PersonalInfoLoadCallback reads.
 */
package com.obvitro.tiyader;

import android.view.View;

import com.parse.ParseCloud;

import java.util.HashMap;
import java.util.Map;

class PersonalInfoSaveClickListener implements View.OnClickListener {
    final MyUyeKisiselBilgilerActivity activity;

    PersonalInfoSaveClickListener(MyUyeKisiselBilgilerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Disabled before the check, so a second tap cannot start a second call while this one
        // runs.
        activity.saveButton.setEnabled(false);
        view.startAnimation(activity.clickAnimation);

        // Only nameField, surnameField, tcField and fatherNameField must be non-empty; weight,
        // height, the spinners and the birth date are sent as they are.
        if (activity.isNotEmpty(activity.nameField.getText().toString()) &&
                activity.isNotEmpty(activity.surnameField.getText().toString()) &&
                activity.isNotEmpty(activity.tcField.getText().toString()) &&
                activity.isNotEmpty(activity.fatherNameField.getText().toString()))
        {
            activity.showLoading();
            Map<String, Object> params = new HashMap<>();
            params.put("adi", activity.nameField.getText().toString());
            params.put("soyadi", activity.surnameField.getText().toString());
            params.put("TCNo", activity.tcField.getText().toString());
            params.put("babaAdi", activity.fatherNameField.getText().toString());
            params.put("kanGrubu", activity.bloodTypeSpinner.getSelectedItem().toString());
            params.put("surucuBelgesi", activity.drivingLicenseSpinner.getSelectedItem().toString());
            params.put("askerlikDurumu", activity.militaryStatusSpinner.getSelectedItem().toString());
            params.put("cinsiyet", activity.genderSpinner.getSelectedItem().toString());
            params.put("engellilikDurumu", activity.disabilitySpinner.getSelectedItem());
            params.put("medeniDurum", activity.maritalStatusSpinner.getSelectedItem().toString());
            // The birth date goes as a Date taken from birthCalendar, as BirthDateSetListener or
            // PersonalInfoLoadCallback last set it.
            params.put("dogumTarihi", activity.birthCalendar.getTime());
            params.put("kilo", activity.weightText.getText().toString());
            params.put("boy", activity.heightText.getText().toString());
            ParseCloud.callFunctionInBackground("myKisiselBilgiler", params, new PersonalInfoSaveCallback(this));
        } else {
            // No call is made when the check fails, so the button is re-enabled here instead of in
            // the callback; showErrorToast gets the fixed code 1001.
            activity.saveButton.setEnabled(true);
            activity.showErrorToast(1001);
        }
    }
}
