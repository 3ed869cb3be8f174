package com.obvitro.tiyader;

import com.parse.fw;
import com.parse.ns;

class LoginCallback extends com.parse.ab {
    final LoginClickListener parent;

    LoginCallback(LoginClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void a(ns parseUser, fw e) {
        // Success is judged by a non-null user, not by e, and the login button is re-enabled on
        // both paths.
        if (parseUser != null) {
            parent.activity.currentUser = ns.i();
            parent.activity.openScreen("MyUyeAnaMenu");
        } else {
            parent.activity.hideLoading();
            parent.activity.showErrorToast(e.a());
        }
        parent.activity.loginButton.setEnabled(true);
    }
}
