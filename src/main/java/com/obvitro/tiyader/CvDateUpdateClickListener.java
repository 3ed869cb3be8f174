/*
 * Plays the menu activity's click animation and shows a fixed long toast; nothing is sent to the
 * server and no stored data changes here.
 */
package com.obvitro.tiyader;

import android.view.View;
import android.widget.Toast;

class CvDateUpdateClickListener implements View.OnClickListener {
    final MyUyeCVDuzenleAnaMenuActivity activity;

    CvDateUpdateClickListener(MyUyeCVDuzenleAnaMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        v.startAnimation(activity.clickAnimation);
        Toast.makeText(activity.getApplicationContext(), "CV tarihiniz güncellendi.", Toast.LENGTH_LONG).show();
    }
}
