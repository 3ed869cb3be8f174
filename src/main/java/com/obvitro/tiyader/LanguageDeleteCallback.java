/*
 * Reports how deleting the language record ended: a long toast on success, or showErrorToast with
 * the Parse error code on failure, using the parent listener's activity as context.
 */
package com.obvitro.tiyader;

import android.widget.Toast;

import com.parse.ParseException;

class LanguageDeleteCallback implements com.parse.DeleteCallback {
    final LanguageDeleteConfirmListener parent;

    LanguageDeleteCallback(LanguageDeleteConfirmListener parent) {
        this.parent = parent;
    }

    @Override
    public void done(ParseException e) {
        if (null == e) {
            Toast.makeText(parent.activity.getApplicationContext(), "Veri Silindi", Toast.LENGTH_LONG).show();
        } else {
            parent.activity.showErrorToast(e.getCode());
        }
    }
}
