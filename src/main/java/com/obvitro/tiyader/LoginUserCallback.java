package com.obvitro.tiyader;

import android.content.Intent;

import com.parse.ff;
import com.parse.fw;
import com.parse.hb;
import com.parse.hv;

import java.util.HashMap;
import java.util.Map;

/**
 * Only className "MyUyeAnaMenu" (in any case) acts on a successful login. Other values do nothing
 * on success.
 */
class LoginUserCallback extends com.parse.m<hv> {

    final MainActivity activity;
    private final String className;

    LoginUserCallback(MainActivity activity, String className) {
        this.activity = activity;
        this.className = className;
    }

    @Override
    public void a(hv obj, fw e) {
        if (e == null) {
            if (className.equalsIgnoreCase("MyUyeAnaMenu")) {
                activity.hideLoading();
                if (activity.currentUser != null) {
                    // A missing user and an unverified user get the same activation reminder and
                    // stay on the login screen.
                    if (activity.currentUser.n("emailVerified")) {
                        Intent intent;
                        intent = new Intent(activity, MyUyeAnaMenu.class);
                        // Remove the user from all devices' channels
                        Map<String, Object> map = new HashMap<>();
                        map.put("myTmpUserIdForChannel", hb.b().w());
                        // The menu opens without waiting for this call. RemoveDevicesCallback only
                        // logs its outcome.
                        ff.a("removeUserFromAllDevices", map, new RemoveDevicesCallback(this));
                        activity.startActivity(intent);
                    } else {
                        activity.showToast("\u00dcyeli\u011finizi e-posta'n\u0131za g\u00f6nderilen ba\u011flant\u0131dan etkinle\u015ftiriniz.");
                    }
                } else {
                    activity.showToast("\u00dcyeli\u011finizi e-posta'n\u0131za g\u00f6nderilen ba\u011flant\u0131dan etkinle\u015ftiriniz.");
                }
            }
        } else {
            activity.hideLoading();
            activity.showToast(e.getMessage());
        }
    }
}
