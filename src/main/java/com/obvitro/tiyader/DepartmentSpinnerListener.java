package com.obvitro.tiyader;

import android.view.View;
import android.widget.AdapterView;

class DepartmentSpinnerListener implements AdapterView.OnItemSelectedListener {
    final MyIsTecrubelerimActivity activity;

    DepartmentSpinnerListener(MyIsTecrubelerimActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos,
                               long id) {
        // Position 0 resets sub-departments to the default adapter. Other positions rebuild them
        // when isNewRecord is true. For an edit, the first selection reported is the department
        // ExperienceLoadCallback restored, so its sub-departments stay and only set isNewRecord.
        if (pos == 0) {
            activity.subDepartmentSpinner.setAdapter(activity.createDefaultAdapter());
        } else if (activity.isNewRecord) {
            activity.subDepartmentSpinner.setAdapter(activity
                    .createAltDepartmentAdapter("altDepartmanlar", pos));
        } else {
            activity.isNewRecord = true;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
