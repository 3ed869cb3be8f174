/*
 * Confirm handler that starts a background delete, cancels the dialog and finishes the activity
 * without waiting; SertifikaDeleteCallback reports the result.
 */
package com.obvitro.tiyader;

import android.content.DialogInterface;

class SertifikaDeleteClickListener implements DialogInterface.OnClickListener{

    final MyUyeSertifikalarDetay activity;

    SertifikaDeleteClickListener(MyUyeSertifikalarDetay activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.showLoading();
        // parseObject is set by SertifikaLoadCallback, so the record must have loaded first.
        activity.parseObject.deleteInBackground(new SertifikaDeleteCallback(this));
        dialog.cancel();
        activity.finish();
    }
}
