/*
 * Finishes a save started by SertifikaSaveClickListener. It shows a fixed long toast on success or
 * the exception's text on failure. In both cases it then hides loading, re-enables the save button
 * and finishes the activity.
 */
package com.obvitro.tiyader;

import android.widget.Toast;

import com.parse.ParseException;

class SertifikaSaveCallback implements com.parse.FunctionCallback<String> {

    final SertifikaSaveClickListener clickListener;

    SertifikaSaveCallback(SertifikaSaveClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void done(String objectJson, ParseException e) {
        if (e == null) {
            Toast.makeText(clickListener.activity.getApplicationContext(), "Kaydedildi.", Toast.LENGTH_LONG).show();
        } else {
            // toString gives the exception class name together with its message.
            Toast.makeText(clickListener.activity.getApplicationContext(), e.toString(), Toast.LENGTH_LONG).show();
        }
        clickListener.activity.hideLoading();
        clickListener.activity.saveButton.setEnabled(true);
        clickListener.activity.finish();
    }
}
