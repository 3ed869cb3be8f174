/*
 * Restores a saved record into the three spinners of MyCalismakIstedigimAlanlarActivity once the
 * cloud fetch returns. The department is selected by its index in the results array of
 * Departmanlar.json. The sub-department list is then rebuilt for that index and the saved entry
 * selected. The city is selected by its index in the sehirler list of Veriler.json.
 * subDepartmentsReady is raised only after the sub-department spinner is set, and the overlay is
 * hidden on both success and failure.
 */
package com.obvitro.tiyader;

import com.parse.FunctionCallback;
import com.parse.ParseException;
import com.parse.ParseObject;

import java.text.SimpleDateFormat;
import java.util.Locale;

class LoadCallback implements FunctionCallback<ParseObject> {

    final MyCalismakIstedigimAlanlarActivity activity;
    SimpleDateFormat dateFormat = new SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", Locale.US);

    LoadCallback(MyCalismakIstedigimAlanlarActivity myCalismakIstedigimAlanlarActivity) {
        activity = myCalismakIstedigimAlanlarActivity;
    }

    @Override
    public void done(ParseObject object, ParseException e) {
        // Stored before the error check, so the activity holds this object whatever the outcome;
        // DeleteClickListener deletes this object.
        activity.parseObject = object;
        if (e == null) {
            if (object.getString("departman") != null) {
                activity.departmentSpinner
                        .setSelection(activity.findSpinnerPosition("",
                                object.getString("departman"), 1));
            }
            // A "-" department (position 0) keeps the "-" list that the screen starts with, whether
            // this comes before or after the department spinner first reports its selection.
            if (object.getString("altDepartman") != null
                    && activity.findSpinnerPosition("", object.getString("departman"), 1) != 0) {
                // findSpinnerPosition with "" ignores its last argument and searches the
                // department names. The index it returns picks the results entry whose
                // altDepartmanlar fill the new adapter.
                activity.subDepartmentSpinner.setAdapter(activity
                        .createAltDepartmentAdapter(
                                "altDepartmanlar",
                                activity.findSpinnerPosition(
                                        "",
                                        object.getString("departman"), 1)));
                // The saved sub-department is looked up in the list of the saved department, so
                // the same department index goes to both calls.
                activity.subDepartmentSpinner
                        .setSelection(activity.findSpinnerPosition(
                                "altDepartmanlar",
                                object.getString("altDepartman"),
                                activity.findSpinnerPosition(
                                        "",
                                        object.getString("departman"), 1)));
            }
            activity.subDepartmentsReady = true;
            if (object.getString("sehir") != null) {
                activity.citySpinner.setSelection(activity
                        .findDepartmentPosition("sehirler",
                                object.getString("sehir")));
            }
        } else {
            activity.showToast(e.getMessage());
        }
        activity.hideLoading();
    }
}
