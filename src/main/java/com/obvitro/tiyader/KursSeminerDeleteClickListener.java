/*
 * Confirm handler for the delete dialog. It starts a background delete, then hides loading,
 * cancels the dialog and finishes the activity without waiting for KursSeminerDeleteCallback.
 */
package com.obvitro.tiyader;

import android.content.DialogInterface;

class KursSeminerDeleteClickListener implements DialogInterface.OnClickListener {

    final MyUyeKursSeminerVeStajlarActivity activity;

    KursSeminerDeleteClickListener(MyUyeKursSeminerVeStajlarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.showLoading();
        // parseObject is set by KursSeminerDetayCallback, so the record must have loaded before
        // this runs.
        activity.parseObject.deleteInBackground(new KursSeminerDeleteCallback(this));
        activity.hideLoading();
        dialog.cancel();
        activity.finish();
    }
}
