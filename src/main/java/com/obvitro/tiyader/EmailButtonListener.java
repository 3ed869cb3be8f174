/*
 * Click handler for the offer detail screen's e-mail button. It plays the screen's click animation
 * and starts ACTION_SENDTO with a mailto: address, which the device's mail app handles.
 */
package com.obvitro.tiyader;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class EmailButtonListener implements View.OnClickListener {
    final MyGelenTeklifDetayActivity activity;

    EmailButtonListener(MyGelenTeklifDetayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        v.startAnimation(activity.clickAnimation);
        // Opens a mail app addressed to the employer; OfferDetailCallback sets the address.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + activity.emailAddress));
        activity.startActivity(intent);
    }
}
