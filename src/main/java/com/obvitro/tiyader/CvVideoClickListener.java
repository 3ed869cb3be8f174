/*
 * Plays the menu activity's click animation on the tapped view, then starts MyVideoCVActivity from
 * the menu activity without extras.
 */
package com.obvitro.tiyader;

import android.content.Intent;
import android.view.View;

class CvVideoClickListener implements View.OnClickListener{
    final MyUyeCVDuzenleAnaMenuActivity activity;

    CvVideoClickListener(MyUyeCVDuzenleAnaMenuActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v){
        v.startAnimation(activity.clickAnimation);
        Intent i = new Intent(activity, MyVideoCVActivity.class);
        activity.startActivity(i);
    }
}
