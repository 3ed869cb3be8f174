/*
 * Opens the developer website through the activity's openUrl; unlike the association link, it
 * plays no click animation.
 */
package com.obvitro.tiyader;

import android.view.View;

class DeveloperWebsiteClickListener implements View.OnClickListener {
    final MyIletisimActivity activity;

    DeveloperWebsiteClickListener(MyIletisimActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openUrl("http://www.developer.example");
    }
}
