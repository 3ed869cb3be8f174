/*
 * Receives an experience record from a cloud function and copies its fields into
 * MyIsTecrubelerimActivity's form. Department and sub-department are matched to spinner positions
 * with findSpinnerPosition. Dates are re-parsed from Date.toString text into the activity's
 * calendars and shown in the activity's format. When the load succeeds it sets
 * subDepartmentsReady, after which DepartmentSpinnerListener rebuilds the sub-departments on
 * department changes.
 */
package com.obvitro.tiyader;

import com.parse.ParseException;
import com.parse.ParseObject;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Fills the experience form from a loaded record. It keeps the record in experience, which
 * DeleteConfirmListener deletes.
 */
class ExperienceLoadCallback implements com.parse.FunctionCallback<ParseObject> {
    final MyIsTecrubelerimActivity activity;
    ExperienceLoadCallback(MyIsTecrubelerimActivity activity) {
        this.activity = activity;
    }

    /**
     * Matches the layout of Date.toString output (weekday, month, day, time, zone, year).
     * Locale.US keeps the English day and month names parsing under any device language.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", Locale.US);

    @Override
    public void done(ParseObject experience, ParseException e) {
        // Loading is hidden on both success and failure. On failure nothing else changes, and
        // experience keeps its earlier value.
        activity.hideLoading();
        if (e == null) {
            activity.experience = experience;
            if (experience.getString("firmaAdi") != null)
                activity.companyEdit.setText(experience.getString("firmaAdi"));
            if (experience.getString("isTanimi") != null)
                activity.jobDescriptionEdit.setText(experience.getString("isTanimi"));
            if (experience.getString("departman") != null) {
                int departmentPos = activity.findSpinnerPosition("",
                        experience.getString("departman"), 1);
                // If the spinner reports this selection after subDepartmentsReady is set below,
                // DepartmentSpinnerListener rebuilds the list again but keeps the sub-department
                // chosen here when the new list contains it.
                activity.departmentSpinner.setSelection(departmentPos);
            }
            // A "-" department (position 0) keeps the "-" list that the screen starts with, whether
            // this comes before or after the department spinner first reports its selection.
            if (experience.getString("altDepartman") != null
                    && activity.findSpinnerPosition("", experience.getString("departman"), 1) != 0) {
                String departmentStr = experience
                        .getString("departman");
                // The same position computed in the condition above; it also selects which list
                // createAltDepartmentAdapter builds.
                int departmentPos = activity.findSpinnerPosition("", departmentStr, 1);
                activity.subDepartmentSpinner.setAdapter(activity
                        .createAltDepartmentAdapter("altDepartmanlar", departmentPos));
                String altDepartmentStr = experience
                        .getString("altDepartman");
                // Searches for the stored sub-department within the list for departmentPos, so the
                // index lines up with the adapter just set.
                int subDepartmentPos = activity.findSpinnerPosition("altDepartmanlar",
                        altDepartmentStr, departmentPos);
                activity.subDepartmentSpinner.setSelection(subDepartmentPos);
            }
            // Set after the lists are built, so DepartmentSpinnerListener's rebuilds start only
            // once the stored values are in place; a load error never sets it.
            activity.subDepartmentsReady = true;
            if (experience.getDate("baslangicTarihi") != null) {
                try {
                    // Round-trips the date through text: toString renders it in the device's
                    // default zone and parse reads it back. On a ParseException, the calendar and
                    // its text keep their earlier values.
                    activity.startCalendar.setTime(dateFormat.parse(experience
                            .getDate("baslangicTarihi").toString()));
                    activity.startDateText.setText(activity.dateFormat
                            .format(activity.startCalendar.getTime()));
                } catch (java.text.ParseException e1) {
                    e1.printStackTrace();
                }
            }
            if (experience.getDate("bitisTarihi") != null) {
                try {
                    activity.endCalendar.setTime(dateFormat.parse(experience
                            .getDate("bitisTarihi").toString()));
                    activity.endDateText.setText(activity.dateFormat
                            .format(activity.endCalendar.getTime()));
                } catch (java.text.ParseException e1) {
                    e1.printStackTrace();
                }
            } else {
                // A null bitisTarihi is read as an ongoing job. This is the same null that
                // ExperienceSaveClickListener sends when the box is checked.
                activity.stillWorkingCheckBox.setChecked(true);
                activity.endDateText.setText("-");
            }
        }
    }
}
