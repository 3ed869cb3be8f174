/*
 * Collects the experience form and sends it to a cloud function. New records go to
 * mySetIsTecrubelerim. When the "forWhat" extra is "update" (any case), the record's objectId goes
 * to myUpdateIsTecrubelerim instead. saveButton stays disabled and loading stays visible until
 * ExperienceSaveCallback runs.
 */
package com.obvitro.tiyader;

import android.view.View;

import com.parse.ParseCloud;

import java.util.HashMap;
import java.util.Map;

class ExperienceSaveClickListener implements View.OnClickListener {
    final MyIsTecrubelerimActivity activity;

    ExperienceSaveClickListener(MyIsTecrubelerimActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        v.startAnimation(activity.clickAnimation);
        // Disabled so that a second tap cannot send another request while this one is running.
        activity.saveButton.setEnabled(false);
        activity.showLoading();
        Map<String, Object> params = new HashMap<String, Object>();
        String functionName;

        if (activity.extras.getString("forWhat").equalsIgnoreCase("update")) {
            params.put("objectId", activity.extras.getString("id"));
            functionName = "myUpdateIsTecrubelerim";
        } else {
            functionName = "mySetIsTecrubelerim";
        }

        // Spinner items are sent as their display text; each spinner must have a selected item, or
        // toString throws.
        params.put("departman", activity.departmentSpinner.getSelectedItem()
                .toString());
        params.put("altDepartman", activity.subDepartmentSpinner
                .getSelectedItem().toString());
        params.put("firmaAdi", activity.companyEdit.getText().toString());
        params.put("isTanimi", activity.jobDescriptionEdit.getText()
                .toString());
        // Dates are sent as java.util.Date values taken from the calendars that the date pickers
        // update.
        params.put("baslangicTarihi", activity.startCalendar.getTime());
        // When the ongoing box is checked, bitisTarihi is sent as an explicit null rather than
        // left out; ExperienceLoadCallback reads that null back as an ongoing job.
        if (!activity.stillWorkingCheckBox.isChecked())
            params.put("bitisTarihi", activity.endCalendar.getTime());
        else
            params.put("bitisTarihi", null);

        ParseCloud.callFunctionInBackground(functionName, params,
                new ExperienceSaveCallback(this));
    }
}
