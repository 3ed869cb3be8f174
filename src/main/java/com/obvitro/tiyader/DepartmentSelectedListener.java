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
            // Ignored until LoadCallback sets subDepartmentsReady, which it does only after
            // filling and selecting the sub-department spinner.
            if (activity.subDepartmentsReady) {
                activity.subDepartmentSpinner.setAdapter(activity.createAltDepartmentAdapter("altDepartmanlar", position));
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> arg0) {
    }
}
