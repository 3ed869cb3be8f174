package com.obvitro.tiyader;

import com.parse.fw;
import com.parse.hv;

class LanguageLoadCallback extends com.parse.m<hv> {
    final MyUyeDilBilgileriActivity activity;

    LanguageLoadCallback(MyUyeDilBilgileriActivity activity){
        this.activity = activity;
    }

    /**
     * On error the spinners keep their defaults. Each field is applied only when present, so a
     * missing one leaves its spinner unchanged; hideLoading always runs.
     */
    @Override
    public void a(hv object, fw e) {
        if (e == null) {
            activity.languageObject = object;
            if (object.h("dil") != null) activity.languageSpinner.setSelection(activity.findDepartmentPosition("diller", object.h("dil")));
            // The reading, writing and speaking levels all look up the same "dilSeviye" list.
            if (object.h("okuma") != null) activity.readingSpinner.setSelection(activity.findDepartmentPosition("dilSeviye", object.h("okuma")));
            if (object.h("yazma") != null) activity.writingSpinner.setSelection(activity.findDepartmentPosition("dilSeviye", object.h("yazma")));
            if (object.h("konusma") != null) activity.speakingSpinner.setSelection(activity.findDepartmentPosition("dilSeviye", object.h("konusma")));
            if (object.h("ogrenildigiYer") != null) activity.learnedPlaceSpinner.setSelection(activity.findDepartmentPosition("ogrenildigiYer", object.h("ogrenildigiYer")));
        }
        activity.hideLoading();
    }
}
