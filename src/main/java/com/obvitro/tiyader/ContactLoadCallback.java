/*
 * Fills the contact screen from the object a cloud function returns. Address and phone texts are
 * set directly, while city and country become spinner positions through the activity's
 * findDepartmentPosition, looked up in the sehirler and ulkeler lists. A key that is missing on
 * the object leaves its widget as it was.
 */
package com.obvitro.tiyader;

import com.parse.ParseException;
import com.parse.ParseObject;

class ContactLoadCallback implements com.parse.FunctionCallback<ParseObject> {
    final MyUyeIletisimActivity activity;

    ContactLoadCallback(MyUyeIletisimActivity activity){
        this.activity = activity;
    }

    @Override
    public void done(ParseObject object, ParseException e) {

        // Loading is hidden first, so it ends on success, on error and on a null object alike.
        activity.hideLoading();

        if (e == null) {
            if (object != null) {
                if (object.getString("adres") != null) activity.addressField.setText(object.getString("adres"));
                if (object.getString("sehir") != null) activity.citySpinner.setSelection(activity.findDepartmentPosition("sehirler", object.getString("sehir")));
                if (object.getString("ulke") != null) activity.countrySpinner.setSelection(activity.findDepartmentPosition("ulkeler", object.getString("ulke")));
                if (object.getString("cepTelefonu") != null) activity.mobilePhoneField.setText(object.getString("cepTelefonu"));
                if (object.getString("evTelefonu") != null) activity.homePhoneField.setText(object.getString("evTelefonu"));
            }
        } else {
            // A failed cloud function (code 141) is not shown to the user
            if (e.getCode() != ParseException.SCRIPT_ERROR) {
                activity.showToast(e.getMessage());
            }
        }
    }
}
