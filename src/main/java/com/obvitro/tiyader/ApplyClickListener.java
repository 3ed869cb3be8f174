/*
 * Starts one of two cloud calls from the detail screen, chosen by the "forWhat" extra.
 * "IsBasvurularim" (any case) deletes the application named by "myObjectId" and reports through
 * DeleteApplicationCallback. Any other value applies to the posting given by "ilanId" and
 * "isverenId" and reports through ApplyCallback. Loading is shown here and hidden by whichever
 * callback runs.
 */
package com.obvitro.tiyader;

import android.view.View;

import com.parse.ParseCloud;

import java.util.HashMap;
import java.util.Map;

class ApplyClickListener implements View.OnClickListener {
    final MyIlanDetayActivity activity;

    ApplyClickListener(MyIlanDetayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showLoading();
        Map<String, String> params = new HashMap<String, String>();
        // The "forWhat" extra must be set: Bundle.getString returns null for a missing key, and
        // this comparison would then throw.
        if (activity.extras.getString("forWhat").equalsIgnoreCase( "IsBasvurularim")) {
            params.put("myObjectId", activity.extras.getString("myObjectId"));
            ParseCloud.callFunctionInBackground("myDeleteIsBasvurusu", params, new DeleteApplicationCallback(this));
        } else {
            params.put("ilan", activity.extras.getString("ilanId"));
            params.put("isveren", activity.extras.getString("isverenId"));
            ParseCloud.callFunctionInBackground("mySetIsBasvurulari", params, new ApplyCallback(this));
        }
    }
}
