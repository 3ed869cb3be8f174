package com.obvitro.tiyader;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

class PickImageClickListener implements View.OnClickListener{
    final MyUyeCVDuzenleAnaMenuActivity activity;

    PickImageClickListener(MyUyeCVDuzenleAnaMenuActivity activity) {
        this.activity = activity;
    }

    /**
     * The picker covers external media images, and its result goes to the activity's result
     * handler under pickImageRequestCode, not to this listener.
     */
    public void onClick(View v){
        v.startAnimation(activity.clickAnimation);
        // Create intent to Open Image applications like Gallery, Google Photos
        Intent galleryIntent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Start the Intent
        activity.startActivityForResult(galleryIntent, MyUyeCVDuzenleAnaMenuActivity.pickImageRequestCode);
    }
}
