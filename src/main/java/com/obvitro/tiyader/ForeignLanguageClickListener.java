/*
 * Plays the click animation, then opens the shared list screen MyGenelListViewActivity with
 * DilBilgileri as the myClass extra and Yabancı Diller as the title extra.
 */
package com.obvitro.tiyader;

import android.content.Intent;
import android.view.View;

class ForeignLanguageClickListener implements View.OnClickListener{
    final MyUyeCVDuzenleAnaMenuActivity activity;

    ForeignLanguageClickListener(MyUyeCVDuzenleAnaMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        v.startAnimation(activity.clickAnimation);

        Intent i = new Intent(activity, MyGenelListViewActivity.class);
        i.putExtra("myClass", "DilBilgileri");
        i.putExtra("title", "Yabancı Diller");
        activity.startActivity(i);
    }
}
