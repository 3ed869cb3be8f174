package com.obvitro.tiyader;

import android.view.View;
import android.widget.AdapterView;

class DepartmentSelectedListener implements AdapterView.OnItemSelectedListener {

    final MyCalismakIstedigimAlanlarActivity activity;

    DepartmentSelectedListener(MyCalismakIstedigimAlanlarActivity myCalismakistedigimalanlaractivity) {
        activity = myCalismakistedigimalanlaractivity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parentView, View view, int position, long id) {
        // Position 0 is the default entry, so the sub-department spinner falls back to the single
        // "-" item.
        if (position == 0) {
            activity.subDepartmentSpinner.setAdapter(activity.createDefaultAdapter());
        } else {
            // For an edit, the first selection reported is the department LoadCallback restored,
            // so the sub-departments it restored stay; later selections rebuild them.
            if (activity.subDepartmentsReady) {
                activity.subDepartmentSpinner.setAdapter(activity.createAltDepartmentAdapter("altDepartmanlar", position));
            } else {
                activity.subDepartmentsReady = true;
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> arg0) {
    }
}
