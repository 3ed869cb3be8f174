/*
 * Fills the member main menu after a user fetch. On error it shows the Parse error code. Otherwise
 * it sets the verification badge, starts loading the profile photo and sets the name text and the
 * id text. All these values are read from activity.currentUser.
 */
package com.obvitro.tiyader;

import android.graphics.drawable.Drawable;

import com.parse.ParseException;
import com.parse.ParseUser;

import java.util.Objects;

class UyeAnaMenuUserFetchCallback implements com.parse.GetCallback<ParseUser>{
	final MyUyeAnaMenu activity;

	UyeAnaMenuUserFetchCallback(MyUyeAnaMenu activity){
		this.activity = activity;
	}
	
	
	@Override
	public void done(final ParseUser fetchedUser, ParseException e) {
		if (e!=null){
			activity.showErrorToast(e.getCode());
		} else {
			int picId = 0;
			Drawable profilePic;
			
			
			// The badge drawable is looked up by name at run time, choosing the yes image or the
			// no image from the onayliKullanici flag.
			if (!activity.currentUser.getBoolean("onayliKullanici")){
				picId=activity.getResources().getIdentifier("tiyader_verified_btt_no", "drawable", activity.getPackageName());
			} else {
				picId=activity.getResources().getIdentifier("tiyader_verified_btt_yes", "drawable", activity.getPackageName());
			}
			profilePic = activity.getResources().getDrawable(picId);
			activity.verifiedImageView.setImageDrawable(profilePic);
			
			// With no foto file, photoFrame is left unchanged. Otherwise the file is loaded in the
			// background and UyeFotoDownloadCallback receives the result.
			if (activity.currentUser.getParseFile("foto")!=null){
				activity.photoFrame.setParseFile(activity.currentUser.getParseFile("foto"));
				activity.photoFrame.loadInBackground(new UyeFotoDownloadCallback(this));
			}
			
			// "Belirtilmemiş" shows when both h values are null, or when both s values are empty.
			// Otherwise both names are joined with a space; a missing one counts as empty.
			if (activity.currentUser.getString("adi")==null && activity.currentUser.getString("soyadi")==null)
				activity.nameText.setText("Belirtilmemiş");
			else
				if (activity.isNotEmpty(Objects.toString(activity.currentUser.get("adi"), "")) || activity.isNotEmpty(Objects.toString(activity.currentUser.get("soyadi"), "")))
					activity.nameText.setText(Objects.toString(activity.currentUser.get("adi"), "") + " " + Objects.toString(activity.currentUser.get("soyadi"), ""));
				else
					activity.nameText.setText("Belirtilmemiş");
			// emailText receives the user's objectId rather than an e-mail field.
			activity.emailText.setText(activity.currentUser.getObjectId());
		}
	}
	}
