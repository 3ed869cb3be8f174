/*
 * Plays the menu activity's click animation on the tapped view, then starts MyCVGonderActivity
 * from the menu activity, passing no extras.
 */
package com.obvitro.tiyader;

import android.content.Intent;
import android.view.View;

class CvSendClickListener implements View.OnClickListener {
    final MyUyeCVDuzenleAnaMenuActivity activity;

    CvSendClickListener(MyUyeCVDuzenleAnaMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        v.startAnimation(activity.clickAnimation);
        Intent i = new Intent(activity, MyCVGonderActivity.class);
        activity.startActivity(i);
    }
}
