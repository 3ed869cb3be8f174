package com.obvitro.tiyader;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import backend.Backend;

import bolts.Task;

import com.parse.ParseUser;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.ThreadPoolExecutor;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** What the app's tests share: a fresh backend, starting screens, typing, tapping and waiting. */
abstract class AppTestSupport {
    static final String EMAIL = "uye@example.com";
    static final String PASSWORD = "gizli123";

    @Before
    public void freshBackend() {
        Backend.reset();
        ParseUser.logOut();
    }

    /**
     * Lets the app run until it is still: the Parse SDK's background work and requests done, and
     * the main thread's due messages (backend callbacks, layout, spinner selections) run.
     */
    static void idle() {
        ThreadPoolExecutor[] workers = {(ThreadPoolExecutor) Task.BACKGROUND_EXECUTOR, parseNetwork()};
        long deadline = System.currentTimeMillis() + 10000;
        // Still three times in a row, as a worker may have just taken a task or be starting.
        for (int still = 0; still < 3; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            boolean busy = !shadowOf(Looper.getMainLooper()).isIdle();
            for (ThreadPoolExecutor worker : workers) {
                busy |= worker.getActiveCount() > 0 || !worker.getQueue().isEmpty();
            }
            still = busy ? 0 : still + 1;
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("the app is still busy");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The pool that runs the Parse SDK's requests. */
    private static ThreadPoolExecutor parseNetwork() {
        try {
            Field executor = Class.forName("com.parse.ParseRequest").getDeclaredField("NETWORK_EXECUTOR");
            executor.setAccessible(true);
            return (ThreadPoolExecutor) executor.get(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the screen; as on a device, the server answers only after its first layout. */
    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        T activity;
        synchronized (Backend.class) {
            activity = Robolectric.buildActivity(screen, intent).setup().get();
        }
        idle();
        return activity;
    }

    /** The intent the screen started last, taken off its list. */
    static Intent started(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        return intent;
    }

    /** Starts the screen that the activity asked for last, with its intent. */
    static Activity next(Activity from) throws ClassNotFoundException {
        Intent intent = started(from);
        return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    static void choose(Activity activity, int id, String item) {
        Spinner spinner = (Spinner) activity.findViewById(id);
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).equals(item)) {
                spinner.setSelection(i);
                idle();
                return;
            }
        }
        throw new AssertionError(item + " is not offered");
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String selected(Activity activity, int id) {
        return ((Spinner) activity.findViewById(id)).getSelectedItem().toString();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Signs up on the sign-up screen opened from the login screen; returns the sign-up screen. */
    static Activity signUp(MainActivity login, String email, String password) throws ClassNotFoundException {
        tap(login, R.id.my_giris_kaydol_button);
        Activity form = next(login);
        type(form, R.id.my_kaydol_email_text, email);
        type(form, R.id.my_kaydol_sifre_text, password);
        tap(form, R.id.my_kaydol_button);
        forget(form);
        return form;
    }

    /** Empties the list of screens started so far. */
    static void forget(Activity activity) {
        shadowOf(activity).clearNextStartedActivities();
    }

    static void logIn(MainActivity login, String email, String password) {
        type(login, R.id.my_giris_email_text, email);
        type(login, R.id.my_giris_sifre_text, password);
        tap(login, R.id.my_giris_button);
    }

    /** Signs up, follows the mail's link and logs in: the menu opens. */
    static MyUyeAnaMenu member() throws ClassNotFoundException {
        MainActivity login = start(MainActivity.class, new Intent());
        signUp(login, EMAIL, PASSWORD);
        Backend.openLink(link(Backend.outbox.get(Backend.outbox.size() - 1).body));
        logIn(login, EMAIL, PASSWORD);
        return (MyUyeAnaMenu) next(login);
    }

    static String link(String mailBody) {
        return mailBody.substring(mailBody.indexOf("http"));
    }
}
