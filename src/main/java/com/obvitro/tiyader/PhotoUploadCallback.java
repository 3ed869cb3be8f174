package com.obvitro.tiyader;

import com.parse.fw;
import com.parse.gi;
import com.parse.ns;
import com.parse.qo;

class PhotoUploadCallback extends qo {
    private final gi photo;

    final MyUyeCVDuzenleAnaMenuActivity activity;

    PhotoUploadCallback(MyUyeCVDuzenleAnaMenuActivity activity, gi photo){
        this.activity = activity;
        this.photo = photo;
    }

    /**
     * A null e means success. Only then is photo put under "foto" and PhotoSaveCallback passed on;
     * hideLoading runs on both paths.
     */
    @Override
    public void a(fw e) {
        if (e == null) {
            ns user = ns.i();
            user.a("foto", photo);
            user.a(new PhotoSaveCallback(this));
        } else {
            activity.showErrorToast(e.a());
        }
        activity.hideLoading();
    }
}
