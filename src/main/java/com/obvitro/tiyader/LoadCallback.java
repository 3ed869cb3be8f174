package com.obvitro.tiyader;

import com.parse.fw;
import com.parse.hv;
import com.parse.m;

import java.text.SimpleDateFormat;
import java.util.Locale;

class LoadCallback extends m<hv> {

    final MyCalismakIstedigimAlanlarActivity activity;
    SimpleDateFormat dateFormat = new SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", Locale.US);

    LoadCallback(MyCalismakIstedigimAlanlarActivity myCalismakIstedigimAlanlarActivity) {
        activity = myCalismakIstedigimAlanlarActivity;
    }

    @Override
    public void a(hv object, fw e) {
        // Stored before the error check, so DeleteClickListener works on whatever object arrived
        // here.
        activity.parseObject = object;
        if (e == null) {
            // An empty whichArray picks the department-name list, and the departmentPosition of 1
            // is ignored on that branch.
            if (object.h("departman") != null) {
                activity.departmentSpinner
                        .setSelection(activity.findSpinnerPosition("",
                                object.h("departman"), 1));
            }
            if (object.h("altDepartman") != null) {
                // The sub-department list is rebuilt for the saved department's index first, so
                // the saved sub-department can then be found and selected in it.
                activity.subDepartmentSpinner.setAdapter(activity
                        .createAltDepartmentAdapter(
                                "altDepartmanlar",
                                activity.findSpinnerPosition(
                                        "",
                                        object.h("departman"), 1)));
                activity.subDepartmentSpinner
                        .setSelection(activity.findSpinnerPosition(
                                "altDepartmanlar",
                                object.h("altDepartman"),
                                activity.findSpinnerPosition(
                                        "",
                                        object.h("departman"), 1)));
            }
            // Set only after both department spinners are restored. From then on
            // DepartmentSelectedListener rebuilds the sub-departments on each selection.
            activity.subDepartmentsReady = true;
            if (object.h("sehir") != null) {
                activity.citySpinner.setSelection(activity
                        .findDepartmentPosition("sehirler",
                                object.h("sehir")));
            }
        } else {
            activity.showToast(e.getMessage().toString());
        }
        // Runs on both the success and the error path, so touches are always unblocked.
        activity.hideLoading();
    }
}
