/*
 * Plays the click animation and opens MyKaydolActivity with a plain intent, leaving MainActivity
 * on the back stack to return to.
 */
package com.obvitro.tiyader;

import android.content.Intent;
import android.view.View;

class SignUpClickListener implements View.OnClickListener {

    final MainActivity activity;

    SignUpClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        v.startAnimation(activity.clickAnimation);

        Intent intent = new Intent(activity, MyKaydolActivity.class);
        activity.startActivity(intent);
    }
}
