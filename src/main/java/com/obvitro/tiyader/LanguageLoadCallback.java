/*
 * Fills the language screen from the object a cloud function returns. Each value becomes a spinner
 * position through findDepartmentPosition: the language in the diller list, ogrenildigiYer in its
 * own list, and reading, writing and speaking all in the shared dilSeviye list.
 */
package com.obvitro.tiyader;

import com.parse.ParseException;
import com.parse.ParseObject;

class LanguageLoadCallback implements com.parse.FunctionCallback<ParseObject> {
    final MyUyeDilBilgileriActivity activity;

    LanguageLoadCallback(MyUyeDilBilgileriActivity activity){
        this.activity = activity;
    }

    @Override
    public void done(ParseObject object, ParseException e) {
        if (e == null) {
            // Kept on the activity so LanguageDeleteConfirmListener can later delete this same
            // object.
            activity.languageObject = object;
            if (object.getString("dil") != null) activity.languageSpinner.setSelection(activity.findDepartmentPosition("diller", object.getString("dil")));
            if (object.getString("okuma") != null) activity.readingSpinner.setSelection(activity.findDepartmentPosition("dilSeviye", object.getString("okuma")));
            if (object.getString("yazma") != null) activity.writingSpinner.setSelection(activity.findDepartmentPosition("dilSeviye", object.getString("yazma")));
            if (object.getString("konusma") != null) activity.speakingSpinner.setSelection(activity.findDepartmentPosition("dilSeviye", object.getString("konusma")));
            if (object.getString("ogrenildigiYer") != null) activity.learnedPlaceSpinner.setSelection(activity.findDepartmentPosition("ogrenildigiYer", object.getString("ogrenildigiYer")));
        }
        // Loading is hidden after success and failure alike; a failed load shows no message.
        activity.hideLoading();
    }
}
