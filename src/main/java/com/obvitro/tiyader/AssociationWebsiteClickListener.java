/*
 * Plays the activity's click animation on the tapped view, then opens the association website
 * through the activity's openUrl.
 */
package com.obvitro.tiyader;

import android.view.View;

class AssociationWebsiteClickListener implements View.OnClickListener {
    final MyIletisimActivity activity;

    AssociationWebsiteClickListener(MyIletisimActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        v.startAnimation(activity.clickAnimation);
        activity.openUrl("http://www.association.example");
    }
}
