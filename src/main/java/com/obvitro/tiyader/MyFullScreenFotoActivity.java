package com.obvitro.tiyader;

import android.os.Bundle;

import com.parse.ParseImageView;
import com.parse.ParseObject;

/**
 * Shows the "foto" file of the object named by the "class" and "objectId" extras, full screen.
 */
public class MyFullScreenFotoActivity extends TiyaderBaseActivity {
	ParseImageView fotoImage;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_fullscreen_foto);
		Bundle extras = getIntent().getExtras();
		fotoImage = (ParseImageView) findViewById(R.id.my_fullscreen_foto_image);
		ParseObject.createWithoutData(extras.getString("class"), extras.getString("objectId")).fetchInBackground(new FullScreenFotoFetchCallback(this));
	}
}
