package com.obvitro.tiyader;

import com.parse.fw;

/**
 * Ignores both the downloaded bytes and any error.
 */
class UyeFotoDownloadCallback extends com.parse.u {
	final UyeAnaMenuUserFetchCallback clickListener;
	
	UyeFotoDownloadCallback(UyeAnaMenuUserFetchCallback clickListener){
		this.clickListener = clickListener;
	}
	
	
	@Override
	public void a(byte[] data, fw e) {
		
	}
	}
