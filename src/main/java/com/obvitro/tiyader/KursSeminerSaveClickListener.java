package com.obvitro.tiyader;

import android.view.View;

import com.parse.ff;

import java.util.HashMap;
import java.util.Map;

class KursSeminerSaveClickListener implements View.OnClickListener {

    final MyUyeKursSeminerVeStajlarActivity activity;

    KursSeminerSaveClickListener(MyUyeKursSeminerVeStajlarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        v.startAnimation(activity.clickAnimation);
        // The button stays disabled until KursSeminerSaveCallback runs, so a second tap cannot
        // send a duplicate save.
        activity.saveButton.setEnabled(false);
        activity.showLoading();
        Map<String, Object> map = new HashMap<String, Object>();
        String apiFunction;

        // Only forWhat "update" (in any case) sends objectId. Any other value creates a new
        // record.
        if (activity.extras.getString("forWhat").equalsIgnoreCase("update")) {
            map.put("objectId", activity.extras.getString("id"));
            apiFunction = "myUpdateKursSeminerStajlar";
        } else {
            apiFunction = "mySetKursSeminerStajlar";
        }

        map.put("adi", activity.adiEdit.getText().toString());
        map.put("kurumAdi", activity.kurumAdiEdit.getText().toString());
        map.put("sure", activity.sureEdit.getText().toString());
        map.put("aciklama", activity.aciklamaEdit.getText().toString());
        // Dates are sent as Date objects taken from the calendars, including their full time of
        // day.
        map.put("baslamaTarihi", activity.baslamaCalendar.getTime());
        map.put("bitisTarihi", activity.bitisCalendar.getTime());

        ff.a(apiFunction,
                map,
                new KursSeminerSaveCallback(this)
        );
    }
}
