package com.obvitro.tiyader;

import com.parse.ParseException;
import com.parse.SaveCallback;

class PhotoSaveCallback implements SaveCallback {
    final PhotoUploadCallback parent;

    PhotoSaveCallback(PhotoUploadCallback parent){
        this.parent = parent;
    }

    /**
     * Ends the photo flow by showing the saved message, or the error when the user could not be
     * saved, and hiding loading.
     */
    @Override
    public void done(ParseException e) {
        if (e == null) {
            parent.activity.showToast("Kaydedildi.");
        } else {
            parent.activity.showErrorToast(e.getCode());
        }
        parent.activity.hideLoading();
    }
}
