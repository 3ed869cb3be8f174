package com.obvitro.tiyader;

import com.parse.FunctionCallback;
import com.parse.ParseException;

class CvSendCallback implements FunctionCallback<String> {

    final CvMailClickListener listener;

    CvSendCallback(CvMailClickListener listener) {
        this.listener = listener;
    }

    /**
     * On success the returned message is shown, and on failure the int from e.getCode() goes to
     * showErrorToast. Both paths remove the overlay and re-enable the button.
     */
    @Override
    public void done(String message, ParseException e) {
        if (e == null) {
            listener.activity.showToast(message.toString());
        } else {
            listener.activity.showErrorToast(e.getCode());
        }
        listener.activity.hideLoading();
        listener.activity.sendButton.setEnabled(true);
    }

}
