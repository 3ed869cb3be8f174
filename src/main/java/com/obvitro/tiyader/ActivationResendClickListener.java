package com.obvitro.tiyader;

import android.view.View;

import com.parse.ParseCloud;

import java.util.HashMap;
import java.util.Map;

class ActivationResendClickListener implements View.OnClickListener {

    final MyAktivasyonKoduTekrarActivity activity;

    ActivationResendClickListener(MyAktivasyonKoduTekrarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.resendButton.setEnabled(false);
        v.startAnimation(activity.clickAnimation);

        activity.showLoading();
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("email", activity.emailEdit.getText().toString());

        // The map is built first but sent only for a valid address. Otherwise the button is
        // re-enabled, loading hidden and a warning shown, with no server call.
        if (activity.isValidEmail(activity.emailEdit.getText().toString())) {
            ParseCloud.callFunctionInBackground("mySendEmailVerificationAgain",
                    map,
                    new ActivationResendCallback(this));
        } else {
            activity.resendButton.setEnabled(true);
            activity.hideLoading();
            activity.showToast("L\u00fctfen ge\u00e7erli bir eposta adresi giriniz.");
        }
    }
}
