/*
 * Opens the detail or edit screen for a tapped row in MyGenelListViewActivity's list. The listType
 * given at construction selects the Sertifikalar branch; every other branch is chosen by the
 * activity's "myClass" extra. Edit screens receive forWhat "update", the class name, the title and
 * the row's objectId, while announcements receive their content directly. Rows are read from
 * activity.adapter by position, so the adapter must still hold the list the user tapped.
 */
package com.obvitro.tiyader;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.text.SimpleDateFormat;

class ListItemClickListener implements AdapterView.OnItemClickListener {
    final MyGenelListViewActivity activity;
    /**
     * Only ever compared against "Sertifikalar"; every other type is routed by the "myClass" extra
     * instead.
     */
    private final String listType;

    ListItemClickListener(MyGenelListViewActivity activity, String listType) {
        this.activity = activity;
        this.listType = listType;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Checked first, so a Sertifikalar listType takes precedence over whatever "myClass" says.
        if (listType.equalsIgnoreCase("Sertifikalar")) {
            Intent intent = new Intent(activity,MyUyeSertifikalarDetay.class);
            intent.putExtra("forWhat", "update");
            intent.putExtra("className", "Sertifikalar");
            intent.putExtra("title", activity.extras.getString("title"));
            // Passes the row's objectId as "id"; together with forWhat "update", each edit branch
            // below follows this same pattern.
            intent.putExtra("id", activity.adapter.getItem(position).getObjectId());
            activity.startActivity(intent);
        } else if (activity.extras.getString("myClass").equalsIgnoreCase("OkulBilgileri")) {
            Intent intent = new Intent(activity,MyOkulBilgileriActivity.class);
            intent.putExtra("forWhat", "update");
            intent.putExtra("className", "OkulBilgileri");
            intent.putExtra("title", activity.extras.getString("title"));
            intent.putExtra("id", activity.adapter.getItem(position).getObjectId());
            activity.startActivity(intent);
        } else if (activity.extras.getString("myClass").equalsIgnoreCase("IsTecrubelerim")) {
            Intent intent = new Intent(activity,MyIsTecrubelerimActivity.class);
            // MyIsTecrubelerimActivity's save listener reads these "forWhat" and "id" extras to
            // call myUpdateIsTecrubelerim for this objectId.
            intent.putExtra("forWhat", "update");
            intent.putExtra("className", "IsTecrubelerim");
            intent.putExtra("title", activity.extras.getString("title"));
            intent.putExtra("id", activity.adapter.getItem(position).getObjectId());
            activity.startActivity(intent);
        } else if (activity.extras.getString("myClass").equalsIgnoreCase("DilBilgileri")) {
            Intent intent = new Intent(activity,MyUyeDilBilgileriActivity.class);
            intent.putExtra("forWhat", "update");
            intent.putExtra("className", "DilBilgileri");
            intent.putExtra("title", activity.extras.getString("title"));
            intent.putExtra("id", activity.adapter.getItem(position).getObjectId());
            activity.startActivity(intent);
        } else if (activity.extras.getString("myClass").equalsIgnoreCase("KursSeminerStajlar")) {
            Intent intent = new Intent(activity,MyUyeKursSeminerVeStajlarActivity.class);
            intent.putExtra("forWhat", "update");
            intent.putExtra("className", "KursSeminerStajlar");
            intent.putExtra("title", activity.extras.getString("title"));
            intent.putExtra("id", activity.adapter.getItem(position).getObjectId());
            activity.startActivity(intent);
        } else if (activity.extras.getString("myClass").equalsIgnoreCase("CalismakIstedigimAlanlar")) {
            Intent intent = new Intent(activity,MyCalismakIstedigimAlanlarActivity.class);
            intent.putExtra("forWhat", "update");
            intent.putExtra("className", "CalismakIstedigimAlanlar");
            intent.putExtra("title", activity.extras.getString("title"));
            intent.putExtra("id", activity.adapter.getItem(position).getObjectId());
            activity.startActivity(intent);
        } else if (activity.extras.getString("myClass").equalsIgnoreCase("Duyurular")) {
            Intent intent = new Intent(activity,MyDuyuruDetayActivity.class);
            intent.putExtra("baslik", activity.adapter.getItem(position).getString("baslik"));
            intent.putExtra("aciklama", activity.adapter.getItem(position).getString("aciklama"));
            intent.putExtra("title", activity.extras.getString("title"));
            // When the date is null, no "tarih" extra is added at all; otherwise it uses the same
            // dd-MM-yyyy format as the list rows.
            if(activity.adapter.getItem(position).getDate("tarih")!=null) {
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
                intent.putExtra("tarih", dateFormat.format(activity.adapter.getItem(position).getDate("tarih")));
            }
            activity.startActivity(intent);
        }
    }
}
