/*
 * Shows the CV editing menu, giving each section button its own click listener, and handles the
 * result of picking a profile photo. When a result arrives with request code pickImageRequestCode,
 * OK status and data, onActivityResult decodes the picked image. It tries the file path first and
 * falls back to a content stream. It then scales the image to 500 by 500, encodes it as JPEG and
 * saves it as a ParseFile in the background. The loading view is shown before the upload, and
 * PhotoUploadCallback, given this activity and the file, gets the save result.
 */
package com.obvitro.tiyader;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Button;
import android.widget.TextView;

import com.parse.ParseFile;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;

public class MyUyeCVDuzenleAnaMenuActivity extends TiyaderBaseActivity{

	Button personalInfoButton;
	Button contactButton;
	Button schoolInfoButton;
	Button certificatesButton;
	Button workExperienceButton;
	Button languagesButton;
	Button coursesButton;
	Button addPhotoButton;
	Button sendCvButton;
	Button updateCvButton;
	Button briefInfoButton;
	Button videoCvButton;
	
	/**
	 * onActivityResult matches results against this code; results with any other code get only the
	 * super call.
	 */
	static int pickImageRequestCode = 1;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled pick or a null intent skips everything below, so nothing is decoded or
		// uploaded.
		if (requestCode == pickImageRequestCode && resultCode == RESULT_OK && data != null){
			Uri uri  = data.getData();
			
			// The DATA column holds the file path of the chosen image, which
			// BitmapFactory.decodeFile needs. Providers with no such path (documents, cloud) give
			// no row or column, or a path that can't be read; their image is read as a stream.
			String[] projection = { MediaStore.Images.Media.DATA };
			Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
			// Stays null when the query returns no cursor, no row or no DATA column.
			String picturePath = null;
			if (cursor != null) {
				int columnIndex = cursor.getColumnIndex(projection[0]);
				// getColumnIndex returns -1 for a missing column, so checking it together with
				// moveToFirst avoids reading from an empty cursor or a cursor without that column.
				if (cursor.moveToFirst() && columnIndex >= 0) picturePath = cursor.getString(columnIndex);
				cursor.close();
			}
			// If no bitmap comes back here, because the path was null or the decode failed, the
			// stream fallback runs next.
			Bitmap bitmap = BitmapFactory.decodeFile(picturePath);
			if (bitmap == null) {
				try {
					bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(uri));
				} catch (FileNotFoundException e) {
					// A missing stream is only logged; bitmap stays null and the check below
					// returns without uploading.
					e.printStackTrace();
				}
			}
			if (bitmap == null) return;
			// Scales to exactly 500 by 500 and does not keep the aspect ratio, so a 1000 by 500
			// photo loses half its width and none of its height and looks squeezed sideways; false
			// turns bilinear filtering off.
			bitmap = Bitmap.createScaledBitmap(bitmap, 500, 500, false);
			
			ByteArrayOutputStream stream = new ByteArrayOutputStream();
			// Quality 100 is the highest JPEG quality; these encoded bytes are all that the
			// ParseFile carries.
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
			byte[] photoBytes = stream.toByteArray();
			ParseFile photoFile = new ParseFile("photo.jpg",photoBytes);
            // The loading view is shown before the save starts, and this method does not hide it
            // again.
            showLoading();
			photoFile.saveInBackground(new PhotoUploadCallback(MyUyeCVDuzenleAnaMenuActivity.this,photoFile));
						
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_uye_cvduzenle_anamenu_view);
		
		briefInfoButton = (Button)findViewById(R.id.my_uyeanamenu_kisabilgi_button);
		personalInfoButton = (Button)findViewById(R.id.my_uyeanamenu_kisiselbilgiler_button);
		contactButton = (Button)findViewById(R.id.my_uyeanamenu_iletisim_button);
		schoolInfoButton = (Button)findViewById(R.id.my_uyeanamenu_okulbilgilerim_button);
		certificatesButton = (Button)findViewById(R.id.my_uyeanamenu_sertifikalar_button);
		workExperienceButton = (Button)findViewById(R.id.my_uyeanamenu_istecrubesi_button); 
		languagesButton = (Button)findViewById(R.id.my_uyeanamenu_yabancidilbilgilerim_button); 
		coursesButton = (Button)findViewById(R.id.my_uyeanamenu_kursseminer_button); 
		addPhotoButton = (Button)findViewById(R.id.my_uyeanamenu_fotoekle_button);
		updateCvButton = (Button)findViewById(R.id.my_uyeanamenu_cvguncelle_button);
		sendCvButton = (Button)findViewById(R.id.my_uyeanamenu_cvgonder_button);
		videoCvButton = (Button)findViewById(R.id.my_uyeanamenu_videocv_button);
		// Hidden at once, because this screen starts no load when it opens.
		hideLoading();
		
		TextView mainTitleText = (TextView)findViewById(R.id.myTitleTextView);
		mainTitleText.setText("CV Düzenle");
		
		videoCvButton.setOnClickListener(new CvVideoClickListener(this));
		sendCvButton.setOnClickListener(new CvSendClickListener(this));
		updateCvButton.setOnClickListener(new CvDateUpdateClickListener(this));
		personalInfoButton.setOnClickListener(new PersonalInfoClickListener(this));
		contactButton.setOnClickListener(new ContactInfoClickListener(this));
		schoolInfoButton.setOnClickListener(new EducationClickListener(this));
		workExperienceButton.setOnClickListener(new WorkExperienceClickListener(this));
		certificatesButton.setOnClickListener(new CertificateClickListener(this));
		languagesButton.setOnClickListener(new ForeignLanguageClickListener(this));
		coursesButton.setOnClickListener(new KursSeminerClickListener(this));
		addPhotoButton.setOnClickListener(new PickImageClickListener(this));
		briefInfoButton.setOnClickListener(new ShortInfoClickListener(this));
	}
}
