/*
 * Plays the menu activity's click animation on the tapped view, then opens MyGenelListViewActivity
 * with Sertifikalar as both its myClass and title extras, the list screen that several other menu
 * entries also open.
 */
package com.obvitro.tiyader;

import android.content.Intent;
import android.view.View;

class CertificateClickListener implements View.OnClickListener{
    final MyUyeCVDuzenleAnaMenuActivity activity;

    CertificateClickListener(MyUyeCVDuzenleAnaMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        v.startAnimation(activity.clickAnimation);

        Intent i = new Intent(activity, MyGenelListViewActivity.class);
        i.putExtra("myClass", "Sertifikalar");
        i.putExtra("title", "Sertifikalar");
        activity.startActivity(i);
    }
}
