/*
 * Shows the stored video CV address for editing and wires the preview and save buttons to
 * VideoCvOpenLinkClickListener and VideoCvSaveClickListener, each of which is given this activity.
 * The "videoCV" value is read from the current user in onCreate and given a scheme prefix when it
 * lacks one.
 */
package com.obvitro.tiyader;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.parse.ParseUser;

/**
 * Screen for the user's video CV link. When ParseUser.getCurrentUser() returns null it sends the user to MainActivity
 * instead of filling the field.
 */
public class MyVideoCVActivity extends TiyaderBaseActivity {
	
	EditText urlEditText;
	Button previewButton;
	Button saveButton;
	ProgressBar progressBar3;
	ParseUser currentUser;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_uye_videocv_view);
		
		TextView titleText = (TextView)findViewById(R.id.myTitleTextView);
		titleText.setText("Video CV");
		
		progressBar3 = (ProgressBar)findViewById(R.id.progressBar1);
		progressBar3.setVisibility(View.GONE);
		
		urlEditText = (EditText)findViewById(R.id.my_uye_videocv_url);
		previewButton = (Button)findViewById(R.id.my_uye_videocv_onizle_button);
		hideLoading();
		previewButton.setOnClickListener(new VideoCvOpenLinkClickListener(this));
		
		saveButton = (Button)findViewById(R.id.my_uye_videocv_kaydet_button);
		saveButton.setOnClickListener(new VideoCvSaveClickListener(this));
		

		currentUser = ParseUser.getCurrentUser();
		if(currentUser!=null) {
			
			if(currentUser.getString("videoCV")!=null) {
				String url = currentUser.getString("videoCV");
				if(!(url.startsWith("http://")||url.startsWith("https://")))
					url = "http://"+url;
				urlEditText.setText(url);
			}
		} else {
			Intent intent = new Intent(this, MainActivity.class);
			// With FLAG_ACTIVITY_CLEAR_TOP, if MainActivity is already in the task, the activities
			// above it, this one included, are closed; the view setup above has already run either
			// way.
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
		}	
	}
	

}
