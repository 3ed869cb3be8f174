package com.obvitro.tiyader;

import android.view.View;
import android.widget.AdapterView;

class JobSearchSpinnerListener implements AdapterView.OnItemSelectedListener {
    final MyIlanAraActivity activity;

    JobSearchSpinnerListener(MyIlanAraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        // Position 0 resets sub-departments to the default adapter. Any other position rebuilds
        // them for department pos - 1 (the list has "Hepsi" prepended), with "Hepsi" as the extra
        // argument, but only while firstLoad is true.
        if (pos == 0) {
            activity.subDepartmentSpinner.setAdapter(activity.createDefaultAdapter());
        } else if (activity.firstLoad) {
            activity.subDepartmentSpinner.setAdapter(activity.createSubDepartmentAdapter("altDepartmanlar", pos - 1, "Hepsi"));
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
