/*
 * Keeps endDateText in step with the ongoing checkbox. Checked shows "-" and makes the text
 * unclickable; unchecked restores clicking and shows endCalendar's last date, so a date picked
 * before checking comes back.
 */
package com.obvitro.tiyader;

import android.widget.CompoundButton;

class OngoingCheckListener implements CompoundButton.OnCheckedChangeListener {
    final MyIsTecrubelerimActivity activity;

    OngoingCheckListener(MyIsTecrubelerimActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.endDateText.setText("-");
            activity.endDateText.setClickable(false);
        } else {
            activity.endDateText.setClickable(true);
            activity.endDateText.setText(activity.dateFormat.format(activity.endCalendar.getTime()));
        }
    }
}
