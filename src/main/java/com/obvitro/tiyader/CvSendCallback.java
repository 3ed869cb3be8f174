package com.obvitro.tiyader;

import com.parse.fw;
import com.parse.m;

class CvSendCallback extends m<String> {

    final CvSendClickListener2 listener;

    CvSendCallback(CvSendClickListener2 cvSendClickListener2) {
        listener = cvSendClickListener2;
    }

    /**
     * On success the returned message is shown, and on failure the int from e.a() goes to
     * showErrorToast. Both paths remove the overlay and re-enable the button.
     */
    @Override
    public void a(String message, fw e) {
        if (e == null) {
            listener.activity.showToast(message.toString());
        } else {
            listener.activity.showErrorToast(e.a());
        }
        listener.activity.hideLoading();
        listener.activity.sendButton.setEnabled(true);
    }

}
