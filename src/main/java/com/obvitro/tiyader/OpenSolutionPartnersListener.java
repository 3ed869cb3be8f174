/*
 * Opens MyGenelListViewActivity with "myClass" CozumOrtaklarimiz and its display title;
 * ListQueryFactory gives that type no user filter.
 */
package com.obvitro.tiyader;

import android.content.Intent;
import android.view.View;

class OpenSolutionPartnersListener implements View.OnClickListener {
    final MainActivity mainActivity;

    OpenSolutionPartnersListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(mainActivity,MyGenelListViewActivity.class);
        intent.putExtra("myClass", "CozumOrtaklarimiz");
        intent.putExtra("title", "Çözüm Ortaklarımız");
        mainActivity.startActivity(intent);
    }
}
