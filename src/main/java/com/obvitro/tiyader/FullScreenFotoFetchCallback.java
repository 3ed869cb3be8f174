package com.obvitro.tiyader;

import com.parse.fw;
import com.parse.hv;

/**
 * Puts the fetched object's "foto" file on the full-screen image and loads it. An error or an
 * object without a photo leaves the image empty.
 */
class FullScreenFotoFetchCallback extends com.parse.t<hv> {
	final MyFullScreenFotoActivity activity;

	FullScreenFotoFetchCallback(MyFullScreenFotoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(hv object, fw e) {
		if (e == null && object.q("foto") != null) {
			activity.fotoImage.setParseFile(object.q("foto"));
			activity.fotoImage.a();
		}
	}
}
