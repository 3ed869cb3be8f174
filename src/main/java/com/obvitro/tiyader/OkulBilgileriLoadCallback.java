package com.obvitro.tiyader;

import com.parse.fw;
import com.parse.hv;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Fills the school-information form from the loaded hv. When e is non-null, only the loading
 * indicator is hidden.
 */
class OkulBilgileriLoadCallback extends com.parse.m<hv>{
	final MyOkulBilgileriActivity activity;
	/**
	 * Parses the toString text of the stored dates: day and month names, time, zone, four-digit
	 * year. Locale.US keeps those names English on any device locale.
	 */
	SimpleDateFormat dateFormat = new SimpleDateFormat(
			"EEE MMM dd HH:mm:ss z yyyy", Locale.US);

	OkulBilgileriLoadCallback(MyOkulBilgileriActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void a(hv okulBilgisi,
			fw e) {
	
		activity.hideLoading();
		
		if (e==null){
			
			// Kept on the activity so OkulBilgileriDeleteClickListener can later call a on it.
			activity.pendingSave = okulBilgisi;
			// The adapter is set before setSelection so the found position refers to the new list.
			activity.schoolSpinner.setAdapter(activity.createValuesAdapter("okulBilgisi"));
			if ((okulBilgisi).h("okulBilgisi")!=null)
				activity.schoolSpinner.setSelection(activity.findDepartmentPosition("okulBilgisi", (okulBilgisi).h("okulBilgisi")));
		
			if ((okulBilgisi).h("mezuniyetDurumu")!= null)
				activity.degreeSpinner.setSelection(activity.findDepartmentPosition("mezuniyetDurumu", (okulBilgisi).h("mezuniyetDurumu")));
			
			activity.universitySpinner.setAdapter(activity.createValuesAdapter("universiteler"));

			if ((okulBilgisi).h("universite")!=null)
				activity.universitySpinner.setSelection(activity.findDepartmentPosition("universiteler", (okulBilgisi).h("universite")));

			if ((okulBilgisi).h("fakulte")!=null)
			activity.facultyEdit.setText((okulBilgisi).h("fakulte"));
			
			if ((okulBilgisi).h("bolum")!=null)
			activity.departmentEdit.setText((okulBilgisi).h("bolum"));
			
			// If parsing fails, startCalendar and its text keep their previous values and only the
			// trace is printed.
			if ((okulBilgisi).o("baslangicTarihi")!=null){
				 try {
					 activity.startCalendar.setTime(dateFormat.parse((okulBilgisi).o("baslangicTarihi").toString()));
					 activity.startDateText.setText(activity.dateFormat.format(activity.startCalendar.getTime()));
					
				} catch (ParseException e1) {
					e1.printStackTrace();
				}
			}
			
			// With no stored end date, the end-date text is cleared.
			if ((okulBilgisi).o("bitisTarihi")!=null){
				 try {
					 activity.endCalendar.setTime(dateFormat.parse((okulBilgisi).o("bitisTarihi").toString()));
					 activity.endDateText.setText(activity.dateFormat.format(activity.endCalendar.getTime()));
					
				} catch (ParseException e1) {
					e1.printStackTrace();
				}
			}else
				activity.endDateText.setText("");
		}
		}
}
