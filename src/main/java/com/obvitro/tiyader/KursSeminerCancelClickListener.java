/*
 * Dialog button handler that dismisses the dialog and then finishes
 * MyUyeKursSeminerVeStajlarActivity, leaving the screen without any server call.
 */
package com.obvitro.tiyader;

import android.content.DialogInterface;

class KursSeminerCancelClickListener implements DialogInterface.OnClickListener {

    final MyUyeKursSeminerVeStajlarActivity activity;

    KursSeminerCancelClickListener(MyUyeKursSeminerVeStajlarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        activity.finish();
    }
}
