/*
 * Reports the outcome of the background delete: a long toast with a fixed message on success, or
 * the activity's showErrorToast with the Parse error code on failure.
 */
package com.obvitro.tiyader;

import android.widget.Toast;

import com.parse.ParseException;

class KursSeminerDeleteCallback implements com.parse.DeleteCallback {

    final KursSeminerDeleteClickListener dialogListener;

    KursSeminerDeleteCallback(KursSeminerDeleteClickListener dialogClickListener) {
        this.dialogListener = dialogClickListener;
    }

    @Override
    public void done(ParseException e) {
        if (e == null) {
            // The application context is used because onClick has already called finish on the
            // activity by the time this runs.
            Toast.makeText(dialogListener.activity.getApplicationContext(), "Veri Silindi", Toast.LENGTH_LONG).show();
        } else {
            dialogListener.activity.showErrorToast(e.getCode());
        }
    }
}
