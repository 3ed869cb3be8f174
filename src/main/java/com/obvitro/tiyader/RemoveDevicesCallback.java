/*
 * Logs at debug level, under the tag "my--", either the string returned by the
 * removeUserFromAllDevices call or its error message, and changes no other state.
 */
package com.obvitro.tiyader;

import android.util.Log;

import com.parse.ParseException;

class RemoveDevicesCallback implements com.parse.FunctionCallback<String> {

    final LoginUserCallback loginCallback;

    RemoveDevicesCallback(LoginUserCallback loginCallback) {
        this.loginCallback = loginCallback;
    }

    @Override
    public void done(String result, ParseException e) {
        if (e == null) {
            Log.d("my--", result);
        } else {
            Log.d("my--", e.getMessage());
        }
    }
}
