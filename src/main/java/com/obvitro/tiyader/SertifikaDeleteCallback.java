/*
 * Reports the result of SertifikaDeleteClickListener's background delete: a fixed long toast on
 * success, or showErrorToast with the Parse error code on failure.
 */
package com.obvitro.tiyader;

import android.widget.Toast;

import com.parse.ParseException;

class SertifikaDeleteCallback implements com.parse.DeleteCallback {
    final SertifikaDeleteClickListener listener;

    SertifikaDeleteCallback(SertifikaDeleteClickListener sertifikaDeleteClickListener) {
        listener = sertifikaDeleteClickListener;
    }

    @Override
    public void done(ParseException e) {
        if (e == null) {
            // The application context is used because the activity was already finished in
            // onClick.
            Toast.makeText(listener.activity.getApplicationContext(), "Veri Silindi", Toast.LENGTH_LONG).show();
        } else {
            listener.activity.showErrorToast(e.getCode());
        }
    }
}
