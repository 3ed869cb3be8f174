/*
 * Handles the reply to the mySetIsBasvurulari cloud call that ApplyClickListener starts. It hides
 * the loading indicator, then toasts either the server's string result or the error message.
 */
package com.obvitro.tiyader;

import com.parse.ParseException;

class ApplyCallback implements com.parse.FunctionCallback<String> {
    final ApplyClickListener applyListener;

    ApplyCallback(ApplyClickListener applyListener) {
        this.applyListener = applyListener;
    }

    @Override
    public void done(String result, ParseException e) {
        applyListener.activity.hideLoading();
        if (e == null) {
            applyListener.activity.showToast(result.toString());
        } else {
            applyListener.activity.showToast(e.getMessage());
        }
    }
}
