package com.obvitro.tiyader;

import com.parse.fw;
import com.parse.hv;

class ContactLoadCallback extends com.parse.m<hv> {
    final MyUyeIletisimActivity activity;

    ContactLoadCallback(MyUyeIletisimActivity activity){
        this.activity = activity;
    }

    @Override
    public void a(hv object, fw e) {

        // Hidden first so the indicator clears on every path, including the silent 141 error and a
        // null object.
        activity.hideLoading();

        if (e == null) {
            // A null object with no error leaves every field as it was. City and country are
            // matched against the "sehirler" and "ulkeler" lists.
            if (object != null) {
                if (object.h("adres") != null) activity.addressField.setText(object.h("adres"));
                if (object.h("sehir") != null) activity.citySpinner.setSelection(activity.findDepartmentPosition("sehirler", object.h("sehir")));
                if (object.h("ulke") != null) activity.countrySpinner.setSelection(activity.findDepartmentPosition("ulkeler", object.h("ulke")));
                if (object.h("cepTelefonu") != null) activity.mobilePhoneField.setText(object.h("cepTelefonu"));
                if (object.h("evTelefonu") != null) activity.homePhoneField.setText(object.h("evTelefonu"));
            }
        } else {
            // error code 141 is not shown to the user
            if (e.a() != 141) {
                activity.showToast(e.getMessage());
            }
        }
    }
}
