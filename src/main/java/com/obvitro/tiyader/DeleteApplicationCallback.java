/*
 * Handles the reply to the myDeleteIsBasvurusu call from ApplyClickListener and hides loading. On
 * success it toasts the server's result and finishes the activity; on error it toasts the message
 * and keeps the screen open.
 */
package com.obvitro.tiyader;

import com.parse.ParseException;

class DeleteApplicationCallback implements com.parse.FunctionCallback<String> {
    final ApplyClickListener applyListener;

    DeleteApplicationCallback(ApplyClickListener applyListener) {
        this.applyListener = applyListener;
    }

    @Override
    public void done(String result, ParseException e) {
        applyListener.activity.hideLoading();
        if (e == null) {
            applyListener.activity.showToast(result.toString());
            applyListener.activity.finish();
        } else {
            applyListener.activity.showToast(e.getMessage());
        }
    }
}
