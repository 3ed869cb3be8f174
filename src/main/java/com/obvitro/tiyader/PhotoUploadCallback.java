/*
 * Runs after the photo file upload: on success it stores the file in the current user's foto field
 * and saves the user, with PhotoSaveCallback reporting that result; on failure it shows the error
 * code.
 */
package com.obvitro.tiyader;

import com.parse.ParseException;
import com.parse.ParseFile;
import com.parse.ParseUser;
import com.parse.SaveCallback;

class PhotoUploadCallback implements SaveCallback {
    private final ParseFile photo;

    final MyUyeCVDuzenleAnaMenuActivity activity;

    PhotoUploadCallback(MyUyeCVDuzenleAnaMenuActivity activity, ParseFile photo){
        this.activity = activity;
        this.photo = photo;
    }

    @Override
    public void done(ParseException e) {
        if (e == null) {
            ParseUser user = ParseUser.getCurrentUser();
            user.put("foto", photo);
            user.saveInBackground(new PhotoSaveCallback(this));
        } else {
            activity.showErrorToast(e.getCode());
        }
        activity.hideLoading();
    }
}
