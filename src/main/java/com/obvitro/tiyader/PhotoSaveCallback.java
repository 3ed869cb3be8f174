package com.obvitro.tiyader;

import com.parse.fw;
import com.parse.qo;

class PhotoSaveCallback extends qo {
    final PhotoUploadCallback parent;

    PhotoSaveCallback(PhotoUploadCallback parent){
        this.parent = parent;
    }

    /**
     * Ends the photo flow by showing the saved message, or the error when the user could not be
     * saved, and hiding loading.
     */
    @Override
    public void a(fw e) {
        if (e == null) {
            parent.activity.showToast("Kaydedildi.");
        } else {
            parent.activity.showErrorToast(e.a());
        }
        parent.activity.hideLoading();
    }
}
