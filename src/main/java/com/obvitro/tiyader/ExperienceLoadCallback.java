package com.obvitro.tiyader;

import com.parse.fw;
import com.parse.hv;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Fills the experience form from a loaded record. It keeps the record in pendingSave, which
 * DeleteConfirmListener deletes.
 */
class ExperienceLoadCallback extends com.parse.m<hv> {
    final MyIsTecrubelerimActivity activity;
    ExperienceLoadCallback(MyIsTecrubelerimActivity activity) {
        this.activity = activity;
    }

    /**
     * Matches the text of java.util.Date.toString(). Locale.US lets English day and month names
     * parse whatever the device locale. The round trip keeps only whole seconds.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", Locale.US);

    @Override
    public void a(hv experience, fw e) {
        // Loading is hidden before the error check, so it also clears on failure.
        activity.hideLoading();
        if (e == null) {
            activity.pendingSave = experience;
            if (experience.h("firmaAdi") != null)
                activity.companyEdit.setText(experience.h("firmaAdi"));
            if (experience.h("isTanimi") != null)
                activity.jobDescriptionEdit.setText(experience.h("isTanimi"));
            if (experience.h("departman") != null) {
                int departmentPos = activity.findSpinnerPosition("",
                        experience.h("departman"), 1);
                activity.departmentSpinner.setSelection(departmentPos);
            }
            if (experience.h("altDepartman") != null) {
                String departmentStr = experience
                        .h("departman");
                int departmentPos = activity.findSpinnerPosition("", departmentStr, 1);
                // The sub-department adapter is rebuilt for the stored department before
                // selecting. The saved sub-department's position is then looked up against that
                // list.
                activity.subDepartmentSpinner.setAdapter(activity
                        .createAltDepartmentAdapter("altDepartmanlar", departmentPos));
                String altDepartmentStr = experience
                        .h("altDepartman");
                int subDepartmentPos = activity.findSpinnerPosition("altDepartmanlar",
                        altDepartmentStr, departmentPos);
                activity.subDepartmentSpinner.setSelection(subDepartmentPos);
            }
            // Set after the spinners are filled. DepartmentSpinnerListener rebuilds
            // sub-departments only when this is true.
            activity.isNewRecord = true;
            if (experience.o("baslangicTarihi") != null) {
                try {
                    activity.startCalendar.setTime(dateFormat.parse(experience
                            .o("baslangicTarihi").toString()));
                    activity.startDateText.setText(activity.dateFormat
                            .format(activity.startCalendar.getTime()));
                } catch (ParseException e1) {
                    e1.printStackTrace();
                }
            }
            if (experience.o("bitisTarihi") != null) {
                try {
                    activity.endCalendar.setTime(dateFormat.parse(experience
                            .o("bitisTarihi").toString()));
                    activity.endDateText.setText(activity.dateFormat
                            .format(activity.endCalendar.getTime()));
                } catch (ParseException e1) {
                    e1.printStackTrace();
                }
            } else {
                // No end date means the person still works there, so the box is checked and "-" is
                // shown.
                activity.stillWorkingCheckBox.setChecked(true);
                activity.endDateText.setText("-");
            }
        }
    }
}
