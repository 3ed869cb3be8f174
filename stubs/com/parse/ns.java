package com.parse;

/**
 * Stand-in for the Parse SDK's user: sign-up, log-in, log-out, the current user and the
 * password reset mail, all against the in-process {@link Backend}.
 */
public class ns extends hv {
    String password;

    public ns() {
        super("_User");
    }

    /** The logged-in user: the same object until the next log-in or log-out. */
    public static ns i() {
        return Backend.currentUser;
    }

    public static void k() {
        Backend.currentUser = null;
    }

    public static void a(String username, String password, final ab callback) {
        fw error = null;
        try {
            Backend.logIn(username, password);
        } catch (fw e) {
            error = e;
        }
        final fw result = error;
        Backend.post(new Runnable() {
            public void run() {
                callback.a(result == null ? Backend.currentUser : null, result);
            }
        });
    }

    public static void a(String email, qn callback) {
        Backend.call(Backend.requestPasswordReset(email), callback);
    }

    public void a(String username) {
        a("username", (Object) username);
    }

    public void c(String password) {
        this.password = password;
    }

    public void w(String email) {
        a("email", (Object) email);
    }

    public void a(qq callback) {
        Backend.call(Backend.signUp(this), callback);
    }
}
