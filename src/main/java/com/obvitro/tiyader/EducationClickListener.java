/*
 * Plays the click animation, then opens the shared list screen MyGenelListViewActivity with
 * OkulBilgileri as the myClass extra and Eğitim Bilgilerim as the title extra.
 */
package com.obvitro.tiyader;

import android.content.Intent;
import android.view.View;

class EducationClickListener implements View.OnClickListener{
    final MyUyeCVDuzenleAnaMenuActivity activity;

    EducationClickListener(MyUyeCVDuzenleAnaMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        v.startAnimation(activity.clickAnimation);

        Intent i = new Intent(activity, MyGenelListViewActivity.class);
        i.putExtra("myClass", "OkulBilgileri");
        i.putExtra("title", "Eğitim Bilgilerim");
        activity.startActivity(i);
    }
}
