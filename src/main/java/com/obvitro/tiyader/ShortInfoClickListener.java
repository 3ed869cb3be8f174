/*
 * Plays the menu activity's click animation on the tapped view, then starts MyKisaBilgiActivity
 * from the menu activity without extras.
 */
package com.obvitro.tiyader;

import android.content.Intent;
import android.view.View;

class ShortInfoClickListener implements View.OnClickListener{
    final MyUyeCVDuzenleAnaMenuActivity activity;

    ShortInfoClickListener(MyUyeCVDuzenleAnaMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        v.startAnimation(activity.clickAnimation);
        Intent i = new Intent(activity, MyKisaBilgiActivity.class);
        activity.startActivity(i);
    }
}
