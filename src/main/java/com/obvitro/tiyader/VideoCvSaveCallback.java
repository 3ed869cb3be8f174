/*
 * Ends the background save of the user's videoCV field. It shows a fixed long toast on success or
 * showErrorToast with the Parse error code on failure, then re-enables the save button, hides
 * loading and finishes the activity in both cases.
 */
package com.obvitro.tiyader;

import android.widget.Toast;

import com.parse.ParseException;
import com.parse.SaveCallback;

class VideoCvSaveCallback implements SaveCallback {

    final VideoCvSaveClickListener listener;

    VideoCvSaveCallback(VideoCvSaveClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void done(ParseException e) {
        if (e == null) {
            Toast.makeText(listener.activity.getApplicationContext(), "Kaydedildi.", Toast.LENGTH_LONG).show();
        } else {
            listener.activity.showErrorToast(e.getCode());
        }
        listener.activity.saveButton.setEnabled(true);
        listener.activity.hideLoading();
        listener.activity.finish();
    }
}
