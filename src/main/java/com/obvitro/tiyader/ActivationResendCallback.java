/*
 * Handles the result of the cloud call that ActivationResendClickListener starts. It toasts the
 * returned string or the error message. Then, whatever the outcome, it hides loading, re-enables
 * the resend button and closes the activity.
 */
package com.obvitro.tiyader;

import com.parse.ParseException;

class ActivationResendCallback implements com.parse.FunctionCallback<String> {

    final ActivationResendClickListener clickListener;

    ActivationResendCallback(ActivationResendClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void done(String object, ParseException e) {
        if (e == null) {
            clickListener.activity.showToast(object.toString());
        } else {
            clickListener.activity.showToast(e.getMessage());
        }
        clickListener.activity.hideLoading();
        clickListener.activity.resendButton.setEnabled(true);
        clickListener.activity.finish();
    }
}
