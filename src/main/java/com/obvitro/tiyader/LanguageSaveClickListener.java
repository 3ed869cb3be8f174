/*
 * Sends the five spinner choices of the language screen to a cloud function, choosing between
 * updating a record and creating one from the intent extras; LanguageSaveCallback handles the
 * reply.
 */
package com.obvitro.tiyader;

import android.view.View;

import com.parse.ParseCloud;

import java.util.HashMap;
import java.util.Map;

class LanguageSaveClickListener implements View.OnClickListener {
    final MyUyeDilBilgileriActivity activity;

    LanguageSaveClickListener(MyUyeDilBilgileriActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.saveButton.setEnabled(false);
        view.startAnimation(activity.clickAnimation);
        activity.showLoading();
        String functionName;
        Map<String, Object> params = new HashMap<>();
        // A forWhat of update, in any letter case, picks myUpdateDilBilgileri and adds the
        // record's id as objectId; any other value creates a record with mySetDilBilgileri.
        // forWhat must be present, because equalsIgnoreCase is called on it.
        if (activity.intentExtras.getString("forWhat").equalsIgnoreCase("update")) {
            functionName = "myUpdateDilBilgileri";
            params.put("objectId", activity.intentExtras.getString("id"));
        } else {
            functionName = "mySetDilBilgileri";
        }
        params.put("dil", activity.languageSpinner.getSelectedItem().toString());
        params.put("okuma", activity.readingSpinner.getSelectedItem().toString());
        params.put("yazma", activity.writingSpinner.getSelectedItem().toString());
        params.put("konusma", activity.speakingSpinner.getSelectedItem().toString());
        params.put("ogrenildigiYer", activity.learnedPlaceSpinner.getSelectedItem().toString());

        ParseCloud.callFunctionInBackground(functionName, params, new LanguageSaveCallback(this));
    }
}
