/*
 * Plays the click animation, then opens the shared list screen MyGenelListViewActivity with
 * IsTecrubelerim as the myClass extra and İş Tecrübelerim as the title extra.
 */
package com.obvitro.tiyader;

import android.content.Intent;
import android.view.View;

class WorkExperienceClickListener implements View.OnClickListener{
    final MyUyeCVDuzenleAnaMenuActivity activity;

    WorkExperienceClickListener(MyUyeCVDuzenleAnaMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        v.startAnimation(activity.clickAnimation);

        Intent i = new Intent(activity, MyGenelListViewActivity.class);
        i.putExtra("myClass", "IsTecrubelerim");
        i.putExtra("title", "İş Tecrübelerim");
        activity.startActivity(i);
    }
}
