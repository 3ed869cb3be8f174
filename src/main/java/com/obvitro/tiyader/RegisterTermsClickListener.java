/*
 * Opens MyHizmetSozlesmesiActivity from the registration screen with its title; TermsClickListener
 * opens the same screen with the same title from the contact screen, adding a click animation.
 */
package com.obvitro.tiyader;

import android.content.Intent;
import android.view.View;

class RegisterTermsClickListener implements View.OnClickListener {
    final MyKaydolActivity activity;

    RegisterTermsClickListener(MyKaydolActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, MyHizmetSozlesmesiActivity.class);
        intent.putExtra("title", "Kullanım Koşulları");
        activity.startActivity(intent);
    }
}
