/*
 * Fills the offer detail screen from the first object a cloud function returns. The company name
 * comes from the embedded "user" JSON, followed by city, phone, email and address; email and phone
 * are also stored in emailAddress and phoneNumber. Errors are toasted, and loading is hidden in
 * every case.
 */
package com.obvitro.tiyader;

import com.parse.ParseException;
import com.parse.ParseObject;

import java.util.ArrayList;

import org.json.JSONException;

class OfferDetailCallback implements com.parse.FunctionCallback<ArrayList<ParseObject>> {
    final MyGelenTeklifDetayActivity activity;

    OfferDetailCallback(MyGelenTeklifDetayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void done(ArrayList<ParseObject> objects, ParseException e) {
        // e is checked first, so objects is read only when the call succeeded.
        if(e==null && !objects.isEmpty()) {
            try {
                // Uses the first result. An empty list leaves the fields as they are.
                ParseObject object = objects.get(0);
                // If the "user" JSON lacks "adi", JSONException is thrown here and none of the
                // fields below are filled; hideLoading still runs after the catch.
                activity.companyNameText.setText(object.getJSONObject("user").getString("adi"));
                activity.cityText.setText(object.getString("sehir"));
                activity.phoneText.setText(object.getString("isTelefonu"));
                activity.emailText.setText(object.getString("mail"));
                activity.addressText.setText(object.getString("adres"));
                activity.emailAddress = object.getString("mail");
                activity.phoneNumber = object.getString("isTelefonu");
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        } else if (e != null) {
            activity.showToast(e.getMessage());
        }
        activity.hideLoading();
    }
}
