/*
 * Receives the result of the profile-photo load started by UyeAnaMenuUserFetchCallback; its done
 * method takes no action.
 */
package com.obvitro.tiyader;

import com.parse.ParseException;

class UyeFotoDownloadCallback implements com.parse.GetDataCallback {
	final UyeAnaMenuUserFetchCallback fetchCallback;
	
	UyeFotoDownloadCallback(UyeAnaMenuUserFetchCallback fetchCallback){
		this.fetchCallback = fetchCallback;
	}
	
	
	@Override
	public void done(byte[] data, ParseException e) {
		
	}
	}
