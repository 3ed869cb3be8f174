package com.obvitro.tiyader;

import com.parse.fw;
import com.parse.qo;

class PhotoSaveCallback extends qo {
    final PhotoUploadCallback parent;

    PhotoSaveCallback(PhotoUploadCallback parent){
        this.parent = parent;
    }

    /**
     * Ends the photo flow by showing the saved message and hiding loading.
     */
    @Override
    public void a(fw e) {
        parent.activity.showToast("Kaydedildi.");
        parent.activity.hideLoading();
    }
}
