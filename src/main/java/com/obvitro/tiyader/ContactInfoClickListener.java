/*
 * Plays the menu activity's click animation on the tapped view, then starts MyUyeIletisimActivity
 * with no extras; ContactLoadCallback fills that screen and ContactSaveClickListener sends it.
 */
package com.obvitro.tiyader;

import android.content.Intent;
import android.view.View;

class ContactInfoClickListener implements View.OnClickListener{
    final MyUyeCVDuzenleAnaMenuActivity activity;

    ContactInfoClickListener(MyUyeCVDuzenleAnaMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        v.startAnimation(activity.clickAnimation);
        Intent i = new Intent(activity, MyUyeIletisimActivity.class);
        activity.startActivity(i);
    }
}
