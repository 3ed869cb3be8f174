/*
 * Click handler for the send button of MyCVGonderActivity. It checks the typed address and, when
 * the check passes, sends it under the ePosta key to the mySendCvTo cloud function, with
 * CvSendCallback handling the reply.
 */
package com.obvitro.tiyader;

import android.view.View;

import com.parse.ParseCloud;

import java.util.HashMap;
import java.util.Map;

class CvMailClickListener implements View.OnClickListener {

    final MyCVGonderActivity activity;

    CvMailClickListener(MyCVGonderActivity myCVGonderActivity) {

        activity = myCVGonderActivity;
    }

    @Override
    public void onClick(View v) {
        v.startAnimation(activity.clickAnimation);
        // Disabled before sending. CvSendCallback re-enables it once the request returns, or the
        // else branch when the address is malformed.
        activity.sendButton.setEnabled(false);
        if (activity.isValidEmail(activity.emailEditText.getText().toString())) {
            Map<String, Object> myParams = new HashMap<String, Object>();
            myParams.put("ePosta", activity.emailEditText.getText().toString());
            // The overlay also blocks touches until CvSendCallback calls hideLoading, whether the
            // call succeeds or fails.
            activity.showLoading();
            ParseCloud.callFunctionInBackground("mySendCvTo", myParams, new CvSendCallback(this));
        }else{
            activity.sendButton.setEnabled(true);
            activity.showToast("Lütfen geçerli bir eposta adresi giriniz.");
        }
    }
}
