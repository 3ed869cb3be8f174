/*
 * Opens MyCustomCloudListView for job postings, passing the list type, a title and the current
 * text of the four filter spinners as extras named after their columns. Each spinner must have a
 * selected item, or getSelectedItem().toString() throws.
 */
package com.obvitro.tiyader;

import android.content.Intent;
import android.view.View;

class JobSearchResultsClickListener implements View.OnClickListener {
    final MyIlanAraActivity activity;

    JobSearchResultsClickListener(MyIlanAraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity,MyCustomCloudListView.class);
        intent.putExtra("forWhat", "IsIlanlari");
        intent.putExtra("title", "İş İlanları");

        intent.putExtra("departman", activity.departmentSpinner.getSelectedItem().toString());
        intent.putExtra("altDepartman", activity.subDepartmentSpinner.getSelectedItem().toString());
        intent.putExtra("sehir", activity.citySpinner.getSelectedItem().toString());
        intent.putExtra("cinsiyet", activity.genderSpinner.getSelectedItem().toString());

        activity.startActivity(intent);
    }
}
