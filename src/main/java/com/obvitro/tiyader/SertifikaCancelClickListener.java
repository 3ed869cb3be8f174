/*
 * Dialog button handler that hides the loading indicator, dismisses the dialog and finishes
 * MyUyeSertifikalarDetay, leaving without any server call.
 */
package com.obvitro.tiyader;

import android.content.DialogInterface;

class SertifikaCancelClickListener implements DialogInterface.OnClickListener{

    final MyUyeSertifikalarDetay activity;

    SertifikaCancelClickListener(MyUyeSertifikalarDetay activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.hideLoading();
        dialog.cancel();
        activity.finish();
    }
}
