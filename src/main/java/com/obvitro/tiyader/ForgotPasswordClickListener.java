/*
 * Plays the shared click animation and opens MySifremiUnuttumActivity with a plain intent,
 * carrying no extras, while MainActivity stays on the back stack.
 */
package com.obvitro.tiyader;

import android.content.Intent;
import android.view.View;

class ForgotPasswordClickListener implements View.OnClickListener {

    final MainActivity activity;

    ForgotPasswordClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        v.startAnimation(activity.clickAnimation);
        Intent intent = new Intent(activity, MySifremiUnuttumActivity.class);
        activity.startActivity(intent);
    }
}
