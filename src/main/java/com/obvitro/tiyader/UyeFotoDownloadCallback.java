package com.obvitro.tiyader;

import com.parse.ParseException;

/**
 * Ignores both the downloaded bytes and any error.
 */
class UyeFotoDownloadCallback implements com.parse.GetDataCallback {
	final UyeAnaMenuUserFetchCallback clickListener;
	
	UyeFotoDownloadCallback(UyeAnaMenuUserFetchCallback clickListener){
		this.clickListener = clickListener;
	}
	
	
	@Override
	public void done(byte[] data, ParseException e) {
		
	}
	}
