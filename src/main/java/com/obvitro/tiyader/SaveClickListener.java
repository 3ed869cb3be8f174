/*
 * Sends the three spinner selections of MyCalismakIstedigimAlanlarActivity to a cloud function and
 * leaves the reply to SaveCallback. The forWhat extra picks the function. "update" (any case)
 * calls myUpdateCalismakIstedigimAlanlar and passes the id extra as objectId. Any other value
 * calls mySetCalismakIstedigimAlanlar.
 */
package com.obvitro.tiyader;

import android.view.View;

import com.parse.ParseCloud;

import java.util.HashMap;
import java.util.Map;

class SaveClickListener implements View.OnClickListener {

    final MyCalismakIstedigimAlanlarActivity activity;

    SaveClickListener(MyCalismakIstedigimAlanlarActivity myCalismakIstedigimAlanlarActivity) {
        activity = myCalismakIstedigimAlanlarActivity;
    }

    @Override
    public void onClick(View v) {

        // Disabled before anything else so a second tap cannot start another save; SaveCallback
        // re-enables it.
        activity.saveButton.setEnabled(false);
        v.startAnimation(activity.clickAnimation);
        Map<String, Object> myParams = new HashMap<String, Object>();
        activity.functionName = null;
        activity.showLoading();
        if (activity.extras.getString("forWhat").equalsIgnoreCase("update")) {
            myParams.put("objectId", activity.extras.getString("id"));
            activity.functionName = "myUpdateCalismakIstedigimAlanlar";
        } else {
            activity.functionName = "mySetCalismakIstedigimAlanlar";
        }
        // The server receives each spinner's displayed text, not its index, so every spinner must
        // have a selected item here.
        myParams.put("departman", activity.departmentSpinner.getSelectedItem().toString());
        myParams.put("altDepartman", activity.subDepartmentSpinner.getSelectedItem().toString());
        myParams.put("sehir", activity.citySpinner.getSelectedItem().toString());
        ParseCloud.callFunctionInBackground(activity.functionName, myParams, new SaveCallback(this));
    }

}
