/*
 * Plays the contact screen's click animation on the tapped view, then opens
 * MyHizmetSozlesmesiActivity with the terms title. startAnimation returns at once, so the new
 * screen does not wait for the animation to finish.
 */
package com.obvitro.tiyader;

import android.content.Intent;
import android.view.View;

class TermsClickListener implements View.OnClickListener {
    final MyIletisimActivity activity;

    TermsClickListener(MyIletisimActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        v.startAnimation(activity.clickAnimation);
        Intent intent = new Intent(activity, MyHizmetSozlesmesiActivity.class);
        intent.putExtra("title", "Kullanım Koşulları");
        activity.startActivity(intent);
    }
}
