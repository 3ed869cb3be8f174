/*
 * Stores the field's text as the current user's "videoCV" value and saves the user in the
 * background, and VideoCvSaveCallback later re-enables the button.
 */
package com.obvitro.tiyader;

import android.view.View;

class VideoCvSaveClickListener implements View.OnClickListener {
    final MyVideoCVActivity activity;

    VideoCvSaveClickListener(MyVideoCVActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Save
        activity.saveButton.setEnabled(false);
        v.startAnimation(activity.clickAnimation);
        activity.showLoading();
        // The text is saved as typed, without the scheme prefix that VideoCvOpenLinkClickListener
        // adds when opening it.
        activity.currentUser.put("videoCV", activity.urlEditText.getText().toString());
        activity.currentUser.saveInBackground(new VideoCvSaveCallback(this));
    }
}
