/*
 * Dialog button handler that cancels the dialog and then finishes MyIsTecrubelerimActivity,
 * closing the screen.
 */
package com.obvitro.tiyader;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
    final MyIsTecrubelerimActivity activity;

    CancelDialogListener(MyIsTecrubelerimActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
        activity.finish();
    }
}
