package com.obvitro.tiyader;

import com.parse.ParseException;
import com.parse.ParseObject;

/**
 * Puts the fetched object's "foto" file on the full-screen image and loads it. An error or an
 * object without a photo leaves the image empty.
 */
class FullScreenFotoFetchCallback implements com.parse.GetCallback<ParseObject> {
	final MyFullScreenFotoActivity activity;

	FullScreenFotoFetchCallback(MyFullScreenFotoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void done(ParseObject object, ParseException e) {
		if (e == null && object.getParseFile("foto") != null) {
			activity.fotoImage.setParseFile(object.getParseFile("foto"));
			activity.fotoImage.loadInBackground();
		}
	}
}
