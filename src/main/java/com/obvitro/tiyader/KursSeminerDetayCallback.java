package com.obvitro.tiyader;

import com.parse.fw;
import com.parse.hv;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Fills the course/seminar form from the loaded record. The loading indicator is hidden after both
 * success and failure.
 */
class KursSeminerDetayCallback extends com.parse.m<hv> {

    // Pattern of Date.toString()
    SimpleDateFormat dateFormat = new SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", Locale.US);
    final MyUyeKursSeminerVeStajlarActivity activity;

    KursSeminerDetayCallback(MyUyeKursSeminerVeStajlarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(hv parseObject, fw e) {

        if (e == null) {
            activity.parseObject = parseObject;
            if(parseObject.h("adi") != null) activity.courseNameText.setText(parseObject.h("adi"));
            if(parseObject.h("kurumAdi") != null) activity.organizationText.setText(parseObject.h("kurumAdi"));
            if(parseObject.h("sure") != null) activity.durationText.setText(parseObject.h("sure"));
            if(parseObject.h("aciklama") != null) activity.descriptionText.setText(parseObject.h("aciklama"));

            // Dates pass through toString() and are parsed back with the Date.toString() pattern,
            // so milliseconds are lost. Locale.US matches the English day and month names that
            // Date.toString() always uses.
            if(parseObject.o("baslamaTarihi") != null) {
                try {
                    activity.startCalendar.setTime(dateFormat.parse(parseObject.o("baslamaTarihi").toString()));
                    activity.startDateText.setText(activity.dateFormat.format(activity.startCalendar.getTime()));
                } catch (ParseException e1) {
                    // A value that fails to parse leaves both the calendar and its label
                    // unchanged.
                    e1.printStackTrace();
                }
            }

            if(parseObject.o("bitisTarihi") != null) {
                try {
                    activity.endCalendar.setTime(dateFormat.parse(parseObject.o("bitisTarihi").toString()));
                    activity.endDateText.setText(activity.dateFormat.format(activity.endCalendar.getTime()));
                } catch (ParseException e1) {
                    e1.printStackTrace();
                }
            }
        } else {
            activity.showToast(e.getMessage());
        }
        activity.hideLoading();
    }
}
