package com.obvitro.tiyader;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

class DepartmentSpinnerListener implements AdapterView.OnItemSelectedListener {
    final MyIsTecrubelerimActivity activity;

    DepartmentSpinnerListener(MyIsTecrubelerimActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos,
                               long id) {
        // Position 0 resets sub-departments to the default adapter. Other positions rebuild them
        // only when subDepartmentsReady is true, which ExperienceLoadCallback sets after loading a record,
        // and keep the shown sub-department when the rebuilt list holds it.
        if (pos == 0) {
            activity.subDepartmentSpinner.setAdapter(activity.createDefaultAdapter());
        } else if (activity.subDepartmentsReady) {
            Object shown = activity.subDepartmentSpinner.getSelectedItem();
            ArrayAdapter<String> subDepartments = activity
                    .createAltDepartmentAdapter("altDepartmanlar", pos);
            activity.subDepartmentSpinner.setAdapter(subDepartments);
            activity.subDepartmentSpinner.setSelection(Math.max(0, subDepartments.getPosition((String) shown)));
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
