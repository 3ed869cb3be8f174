package com.obvitro.tiyader;

import com.parse.fw;

class DeleteApplicationCallback extends com.parse.m<String> {
    final ApplyClickListener applyListener;

    DeleteApplicationCallback(ApplyClickListener applyListener) {
        this.applyListener = applyListener;
    }

    @Override
    public void a(String result, fw e) {
        // Loading is hidden first, so it clears on both outcomes. Only success closes the screen.
        applyListener.activity.hideLoading();
        if (e == null) {
            applyListener.activity.showToast(result.toString());
            applyListener.activity.finish();
        } else {
            applyListener.activity.showToast(e.getMessage());
        }
    }
}
