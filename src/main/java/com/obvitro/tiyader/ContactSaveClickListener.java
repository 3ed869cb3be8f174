/*
 * Checks the contact form and sends it to the mySetIletisim cloud function; ContactSaveCallback
 * then shows the reply, re-enables the button and closes the screen only on success.
 */
package com.obvitro.tiyader;

import android.view.View;

import com.parse.ParseCloud;

import java.util.HashMap;
import java.util.Map;

class ContactSaveClickListener implements View.OnClickListener {
    final MyUyeIletisimActivity activity;

    ContactSaveClickListener(MyUyeIletisimActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        view.startAnimation(activity.clickAnimation);
        // The button stays disabled until the reply arrives or the check fails, so a second tap
        // cannot send the form twice.
        activity.saveButton.setEnabled(false);

        // Only the three text fields are checked; city and country are taken from the spinners as
        // they stand.
        if (activity.isNotEmpty(activity.addressField.getText().toString()) &&
                activity.isNotEmpty(activity.homePhoneField.getText().toString()) &&
                activity.isNotEmpty(activity.mobilePhoneField.getText().toString())) {

            activity.showLoading();

            Map<String, Object> params = new HashMap<>();
            params.put("adres", activity.addressField.getText().toString());
            params.put("evTelefonu", activity.homePhoneField.getText().toString());
            params.put("cepTelefonu", activity.mobilePhoneField.getText().toString());
            params.put("sehir", activity.citySpinner.getSelectedItem().toString());
            params.put("ulke", activity.countrySpinner.getSelectedItem().toString());
            ParseCloud.callFunctionInBackground("mySetIletisim", params, new ContactSaveCallback(this));
        } else {
            // No call is made here, so no callback will re-enable the button and it is done at
            // once.
            activity.saveButton.setEnabled(true);
            activity.showErrorToast(1001);
        }
    }
}
