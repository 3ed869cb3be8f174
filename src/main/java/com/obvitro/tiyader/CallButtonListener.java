package com.obvitro.tiyader;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class CallButtonListener implements View.OnClickListener {
    final MyGelenTeklifDetayActivity activity;

    CallButtonListener(MyGelenTeklifDetayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        v.startAnimation(activity.clickAnimation);
        // Opens the dialer with the employer's phone number filled in; OfferDetailCallback sets it.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + activity.phoneNumber));
        activity.startActivity(intent);
    }
}
