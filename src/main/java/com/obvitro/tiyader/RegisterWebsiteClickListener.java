/*
 * Opens the same association address as AssociationWebsiteClickListener through openUrl, but from
 * the registration screen and without an animation.
 */
package com.obvitro.tiyader;

import android.view.View;

class RegisterWebsiteClickListener implements View.OnClickListener {
    final MyKaydolActivity activity;

    RegisterWebsiteClickListener(MyKaydolActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openUrl("http://www.association.example");
    }
}
