package com.obvitro.tiyader;

import android.graphics.drawable.Drawable;

import com.parse.fw;
import com.parse.ns;

import java.util.Objects;

/**
 * On success, fills the menu header from activity.currentUser: verified badge, photo, name and
 * username.
 */
class UyeAnaMenuUserFetchCallback extends com.parse.t<ns>{
	final MyUyeAnaMenu activity;

	UyeAnaMenuUserFetchCallback(MyUyeAnaMenu activity){
		this.activity = activity;
	}
	
	
	@Override
	public void a(final ns fetchedUser, fw e) {
		if (e!=null){
			activity.showErrorToast(e.a());
		} else {
			int picId = 0;
			Drawable profilePic;
			
			
			// Badges are looked up by name. A missing drawable gives id 0, and getDrawable then
			// throws.
			if (!activity.currentUser.n("onayliKullanici")){
				picId=activity.getResources().getIdentifier("tiyader_verified_btt_no", "drawable", activity.getPackageName());
			} else {
				picId=activity.getResources().getIdentifier("tiyader_verified_btt_yes", "drawable", activity.getPackageName());
			}
			profilePic = activity.getResources().getDrawable(picId);
			activity.verifiedImageView.setImageDrawable(profilePic);
			
			if (activity.currentUser.q("foto")!=null){
				activity.photoFrame.setParseFile(activity.currentUser.q("foto"));
				activity.photoFrame.a(new UyeFotoDownloadCallback(this));
			}
			
			// "Belirtilmemiş" shows when both h values are null, or when both s values are empty.
			// Otherwise both names are joined with a space; a missing one counts as empty.
			if (activity.currentUser.h("adi")==null && activity.currentUser.h("soyadi")==null)
				activity.nameText.setText("Belirtilmemiş");
			else
				if (activity.isNotEmpty(Objects.toString(activity.currentUser.s("adi"), "")) || activity.isNotEmpty(Objects.toString(activity.currentUser.s("soyadi"), "")))
					activity.nameText.setText(Objects.toString(activity.currentUser.s("adi"), "") + " " + Objects.toString(activity.currentUser.s("soyadi"), ""));
				else
					activity.nameText.setText("Belirtilmemiş");
			activity.emailText.setText(activity.currentUser.w());
		}
	}
	}
