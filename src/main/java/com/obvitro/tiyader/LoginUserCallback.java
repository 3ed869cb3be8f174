/*
 * Handles the login cloud call's result for MainActivity. A success does something only when
 * className is "MyUyeAnaMenu", ignoring case. A user whose emailVerified flag is true starts a
 * background device-channel cleanup and is sent to MyUyeAnaMenu, while a missing or unverified
 * user gets a fixed toast. An error hides loading and shows the message.
 */
package com.obvitro.tiyader;

import android.content.Intent;

import com.parse.ParseCloud;
import com.parse.ParseException;
import com.parse.ParseInstallation;
import com.parse.ParseObject;

import java.util.HashMap;
import java.util.Map;

class LoginUserCallback implements com.parse.FunctionCallback<ParseObject> {

    final MainActivity activity;
    /**
     * Compared case-insensitively in done; with any other value a successful result does nothing.
     */
    private final String className;

    LoginUserCallback(MainActivity activity, String className) {
        this.activity = activity;
        this.className = className;
    }

    @Override
    public void done(ParseObject obj, ParseException e) {
        if (e == null) {
            if (className.equalsIgnoreCase("MyUyeAnaMenu")) {
                activity.hideLoading();
                if (activity.currentUser != null) {
                    // The flag is read from activity.currentUser rather than from the returned
                    // object.
                    if (activity.currentUser.getBoolean("emailVerified")) {
                        Intent intent = new Intent(activity, MyUyeAnaMenu.class);
                        // Remove the user from all devices' channels
                        Map<String, Object> map = new HashMap<>();
                        map.put("myTmpUserIdForChannel", ParseInstallation.getCurrentInstallation().getObjectId());
                        // The activity starts without waiting for this call, and
                        // RemoveDevicesCallback only logs its result.
                        ParseCloud.callFunctionInBackground("removeUserFromAllDevices", map, new RemoveDevicesCallback(this));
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
