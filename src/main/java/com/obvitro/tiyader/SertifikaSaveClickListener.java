/*
 * Sends the MyUyeSertifikalarDetay form to a cloud function whose name is stored in
 * activity.apiFunction. Only className "Sertifikalar" fills the map. Within it, "forWhat" equal to
 * "update" in any letter case adds the record id and picks the update function; any other value
 * picks the create function.
 */
package com.obvitro.tiyader;

import android.view.View;

import com.parse.ParseCloud;

import java.util.HashMap;
import java.util.Map;

class SertifikaSaveClickListener implements View.OnClickListener {

    final MyUyeSertifikalarDetay activity;

    SertifikaSaveClickListener(MyUyeSertifikalarDetay activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Stays disabled until SertifikaSaveCallback re-enables it, which blocks duplicate taps
        // while the call runs.
        activity.saveButton.setEnabled(false);
        v.startAnimation(activity.clickAnimation);
        Map<String, Object> map = new HashMap<String, Object>();

        // Cleared on each tap so a function name from an earlier tap is not reused.
        activity.apiFunction = null;
        activity.showLoading();
        switch (activity.intentExtras.getString("className")) {
            case "Sertifikalar":
                if (activity.intentExtras.getString("forWhat").equalsIgnoreCase("update")) {
                    map.put("objectId", activity.intentExtras.getString("id"));
                    activity.apiFunction = "myUpdateSertifikalar";
                } else {
                    activity.apiFunction = "mySetSertifikalar";
                }

                map.put("adi", activity.certificateNameText.getText().toString());
                // Sent as a Date from tarihCalendar, which SertifikaLoadCallback and
                // SertifikaTarihSetListener keep current.
                map.put("tarih", activity.tarihCalendar.getTime());
                map.put("kurumAdi", activity.issuerText.getText().toString());
                break;
        }

        ParseCloud.callFunctionInBackground(activity.apiFunction,
                map,
                new SertifikaSaveCallback(this)
        );
    }
}
