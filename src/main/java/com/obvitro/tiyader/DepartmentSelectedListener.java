package com.obvitro.tiyader;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

class DepartmentSelectedListener implements AdapterView.OnItemSelectedListener {

    final MyCalismakIstedigimAlanlarActivity activity;

    DepartmentSelectedListener(MyCalismakIstedigimAlanlarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parentView, View view, int position, long id) {
        // Position 0 is the default entry, so the sub-department spinner falls back to the single
        // "-" item.
        if (position == 0) {
            activity.subDepartmentSpinner.setAdapter(activity.createDefaultAdapter());
        } else {
            // Ignored until LoadCallback sets subDepartmentsReady, which it does only after
            // filling and selecting the sub-department spinner. The shown sub-department stays
            // when the rebuilt list holds it, as the restored one does when its department is
            // reported after the restore.
            if (activity.subDepartmentsReady) {
                Object shown = activity.subDepartmentSpinner.getSelectedItem();
                ArrayAdapter<String> subDepartments = activity.createAltDepartmentAdapter("altDepartmanlar", position);
                activity.subDepartmentSpinner.setAdapter(subDepartments);
                activity.subDepartmentSpinner.setSelection(Math.max(0, subDepartments.getPosition((String) shown)));
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
