package com.obvitro.tiyader;

import android.widget.Toast;

import com.parse.fw;
import com.parse.g;

class DeleteCallback3 extends g {

    final DeleteClickListener listener;

    DeleteCallback3(DeleteClickListener deleteClickListener) {
        listener = deleteClickListener;
    }

    /**
     * May run after the screen has finished, so the success toast uses the application context.
     * The error path passes the int from e.a() as the code.
     */
    @Override
    public void a(fw e) {
        if (e == null) {
            Toast.makeText(listener.activity.getApplicationContext(), "Veri Silindi", Toast.LENGTH_LONG).show();
        } else {
            listener.activity.showErrorToast(e.a());
        }
    }

}
