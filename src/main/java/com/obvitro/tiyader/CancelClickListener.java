/*
 * Dialog button handler that cancels the dialog and then finishes the
 * MyCalismakIstedigimAlanlarActivity that created it, so nothing is saved or deleted.
 */
package com.obvitro.tiyader;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {

    final MyCalismakIstedigimAlanlarActivity activity;

    CancelClickListener(MyCalismakIstedigimAlanlarActivity myCalismakIstedigimAlanlarActivity) {
        activity = myCalismakIstedigimAlanlarActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        activity.finish();
    }
}
