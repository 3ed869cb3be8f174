/*
 * When a user comes back, stores the current Parse user on the login activity and opens the
 * MyUyeAnaMenu screen; otherwise hides loading and shows the error code. Either way the login
 * button is re-enabled.
 */
package com.obvitro.tiyader;

import com.parse.ParseException;
import com.parse.ParseUser;

class LoginCallback implements com.parse.LogInCallback {
    final LoginClickListener parent;

    LoginCallback(LoginClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void done(ParseUser parseUser, ParseException e) {
        if (parseUser != null) {
            parent.activity.currentUser = ParseUser.getCurrentUser();
            parent.activity.openScreen("MyUyeAnaMenu");
        } else {
            parent.activity.hideLoading();
            parent.activity.showErrorToast(e.getCode());
        }
        parent.activity.loginButton.setEnabled(true);
    }
}
