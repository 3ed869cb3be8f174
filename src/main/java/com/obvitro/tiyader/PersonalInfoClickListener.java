/*
 * Plays the menu activity's click animation on the tapped view, then starts
 * MyUyeKisiselBilgilerActivity, the screen that PersonalInfoLoadCallback fills and
 * PersonalInfoSaveClickListener sends.
 */
package com.obvitro.tiyader;

import android.content.Intent;
import android.view.View;

class PersonalInfoClickListener implements View.OnClickListener {
    final MyUyeCVDuzenleAnaMenuActivity activity;

    PersonalInfoClickListener(MyUyeCVDuzenleAnaMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        v.startAnimation(activity.clickAnimation);
        Intent i = new Intent(activity, MyUyeKisiselBilgilerActivity.class);
        activity.startActivity(i);
    }
}
