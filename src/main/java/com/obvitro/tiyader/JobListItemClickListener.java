/*
 * Opens a detail screen for the tapped row of MyCustomCloudListView, reading that row's JSON
 * record from the activity's items list. The activity's forWhat extra picks the target.
 * "IsTeklifleri" opens MyGelenTeklifDetayActivity with only isverenId and otelFotoUrl. Any other
 * value opens MyIlanDetayActivity with the full set of listing fields, plus forWhat itself.
 */
package com.obvitro.tiyader;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import org.json.JSONException;
import org.json.JSONObject;

class JobListItemClickListener implements AdapterView.OnItemClickListener {

    final MyCustomCloudListView activity;

    JobListItemClickListener(MyCustomCloudListView myCustomCloudListView) {
        activity = myCustomCloudListView;
    }

    @Override
    public void onItemClick(AdapterView<?> adapter, final View v, int position, long id) {
        // The click position indexes items directly, so items must be the same list, in the same
        // order, as the one the adapter shows.
        JSONObject user = activity.items.get(position);
        Intent myIntent = null;
        try {
            if (activity.extras.getString("forWhat").equalsIgnoreCase("IsTeklifleri")) {
                myIntent = new Intent(activity,
                        MyGelenTeklifDetayActivity.class);
                myIntent.putExtra("title", "İletişim Bilgileri");
                myIntent.putExtra("isverenId", user.getString("isverenId"));
                myIntent.putExtra("otelFotoUrl", user.getString("otelFotoUrl"));
            } else {
                myIntent = new Intent(activity,
                        MyIlanDetayActivity.class);
                myIntent.putExtra("forWhat", activity.extras.getString("forWhat"));
                myIntent.putExtra("title", "İlan Detay");
                myIntent.putExtra("ilanId", user.getString("ilanId"));
                myIntent.putExtra("isverenId", user.getString("isverenId"));
                myIntent.putExtra("adi", user.getString("adi"));
                myIntent.putExtra("otelAdi", user.getString("otelAdi"));
                myIntent.putExtra("sehir", user.getString("sehir"));
                // Every key is read with getString, so a record that lacks one of them throws
                // here, and the extras after that key are never added.
                myIntent.putExtra("html", user.getString("html"));
                myIntent.putExtra("otelFotoUrl", user.getString("otelFotoUrl"));
                myIntent.putExtra("myObjectId", user.getString("myObjectId"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        activity.startActivity(myIntent);
    }
}
