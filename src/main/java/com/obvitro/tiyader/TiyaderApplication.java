package com.obvitro.tiyader;

import android.app.Application;

import com.parse.Parse;

/** Connects the Parse SDK to the server that the settings in res/values/parse.xml name. */
public class TiyaderApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Parse.initialize(new Parse.Configuration.Builder(this)
                .applicationId(getString(R.string.parse_application_id))
                .server(getString(R.string.parse_server_url))
                .build());
    }
}
