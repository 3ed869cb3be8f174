package com.obvitro.tiyader;

import com.parse.fw;
import com.parse.hv;

import java.util.ArrayList;

import org.json.JSONException;

/**
 * Fills the offer detail fields of the activity from the first result of the query.
 */
class OfferDetailCallback extends com.parse.m<ArrayList<hv>> {
    final MyGelenTeklifDetayActivity activity;

    OfferDetailCallback(MyGelenTeklifDetayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(ArrayList<hv> objects, fw e) {
        if(e==null && !objects.isEmpty()) {
            try {
                // Uses the first result. An empty list leaves the fields as they are.
                hv object = objects.get(0);
                activity.companyNameText.setText(object.k("user").getString("adi"));
                activity.cityText.setText(object.h("sehir"));
                activity.phoneText.setText(object.h("isTelefonu"));
                activity.emailText.setText(object.h("mail"));
                activity.addressText.setText(object.h("adres"));
                activity.emailAddress = object.h("mail");
                activity.phoneNumber = object.h("isTelefonu");
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        } else if (e != null) {
            activity.showToast(e.getMessage());
        }
        // Reached on success, on a query error and after a caught JSONException, so loading is
        // cleared in all three cases.
        activity.hideLoading();
    }
}
