package com.obvitro.tiyader;

import com.parse.fw;

/**
 * Shows the returned string on success. Then it resets loading and the button and closes the
 * screen either way.
 */
class SifreDegistirCallback extends com.parse.m<String> {
final SifreDegistirClickListener clickListener;

SifreDegistirCallback(SifreDegistirClickListener clickListener){
	this.clickListener = clickListener;
}

@Override
public void a(String string,
		fw e) {
	if (e==null)
	clickListener.activity.showToast(string);
	else
	clickListener.activity.showErrorToast(e.a());	
	clickListener.activity.hideLoading();
	clickListener.activity.saveButton.setEnabled(true);
	clickListener.activity.finish();
}
}
