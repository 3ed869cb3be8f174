/*
 * Confirm handler for deleting the loaded experience record. It starts a background delete of
 * activity.experience, then hides loading, cancels the dialog and finishes straight away without
 * waiting; DeleteCallback reports the result later.
 */
package com.obvitro.tiyader;

import android.content.DialogInterface;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
    final MyIsTecrubelerimActivity activity;

    DeleteConfirmListener(MyIsTecrubelerimActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.showLoading();
        activity.experience.deleteInBackground(new DeleteCallback(this));

        activity.hideLoading();
        dialog.cancel();
        activity.finish();
    }
}
