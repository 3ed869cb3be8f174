/*
 * Opens the text in the URL field with an ACTION_VIEW intent, so the system picks an app that can
 * show it.
 */
package com.obvitro.tiyader;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class VideoCvOpenLinkClickListener implements View.OnClickListener {

    final MyVideoCVActivity activity;

    VideoCvOpenLinkClickListener(MyVideoCVActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        v.startAnimation(activity.clickAnimation);
        String url = activity.urlEditText.getText().toString();
        if(!url.startsWith("http://") && !url.startsWith("https://")) {
            url = "http://" + url;
        }

        Intent intent = new Intent(Intent.ACTION_VIEW); intent.setData(Uri.parse(url));
        activity.startActivity(intent);
    }
}
