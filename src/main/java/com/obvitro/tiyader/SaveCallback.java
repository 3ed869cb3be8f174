/*
 * Finishes a save started by SaveClickListener. It shows "Kaydedildi." or the error message, hides
 * the overlay, re-enables the save button and finishes the screen, whichever way the call ended.
 */
package com.obvitro.tiyader;

import android.widget.Toast;

import com.parse.FunctionCallback;
import com.parse.ParseException;

class SaveCallback implements FunctionCallback<String> {

    final SaveClickListener listener;

    SaveCallback(SaveClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void done(String message, ParseException e) {
        if (e == null) {
            Toast.makeText(listener.activity.getApplicationContext(), "Kaydedildi.", Toast.LENGTH_LONG)
                    .show();
        } else {
            listener.activity.showToast(e.getMessage());
        }
        listener.activity.hideLoading();
        listener.activity.saveButton.setEnabled(true);
        listener.activity.finish();
    }

}
