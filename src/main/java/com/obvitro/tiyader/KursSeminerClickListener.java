/*
 * Plays the click animation, then opens the shared list screen MyGenelListViewActivity with
 * KursSeminerStajlar as the myClass extra and Kurs Seminer ve Stajlar as the title extra.
 */
package com.obvitro.tiyader;

import android.content.Intent;
import android.view.View;

class KursSeminerClickListener implements View.OnClickListener {
    final MyUyeCVDuzenleAnaMenuActivity activity;

    KursSeminerClickListener(MyUyeCVDuzenleAnaMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        v.startAnimation(activity.clickAnimation);

        Intent i = new Intent(activity, MyGenelListViewActivity.class);
        i.putExtra("myClass", "KursSeminerStajlar");
        i.putExtra("title", "Kurs Seminer ve Stajlar");
        activity.startActivity(i);
    }
}
