/*
 * Sends the activity's form to one of two cloud functions. The "forWhat" extra picks the mode:
 * "update", in any letter case, adds the record id and calls the update function, and any other
 * value calls the create function. The intent must carry "forWhat".
 */
package com.obvitro.tiyader;

import android.view.View;

import com.parse.ParseCloud;

import java.util.HashMap;
import java.util.Map;

class KursSeminerSaveClickListener implements View.OnClickListener {

    final MyUyeKursSeminerVeStajlarActivity activity;

    KursSeminerSaveClickListener(MyUyeKursSeminerVeStajlarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        v.startAnimation(activity.clickAnimation);
        // Disabled before the call so a second tap cannot send a duplicate request, and
        // KursSeminerSaveCallback re-enables it.
        activity.saveButton.setEnabled(false);
        activity.showLoading();
        Map<String, Object> map = new HashMap<String, Object>();
        String apiFunction;

        if (activity.intentExtras.getString("forWhat").equalsIgnoreCase("update")) {
            map.put("objectId", activity.intentExtras.getString("id"));
            apiFunction = "myUpdateKursSeminerStajlar";
        } else {
            apiFunction = "mySetKursSeminerStajlar";
        }

        // Text fields are sent as they are; an empty view sends an empty string.
        map.put("adi", activity.courseNameText.getText().toString());
        map.put("kurumAdi", activity.organizationText.getText().toString());
        map.put("sure", activity.durationText.getText().toString());
        map.put("aciklama", activity.descriptionText.getText().toString());
        // Dates are sent as Date objects taken from the calendars, which KursSeminerDetayCallback
        // fills when an existing record is loaded.
        map.put("baslamaTarihi", activity.startCalendar.getTime());
        map.put("bitisTarihi", activity.endCalendar.getTime());

        ParseCloud.callFunctionInBackground(apiFunction,
                map,
                new KursSeminerSaveCallback(this)
        );
    }
}
