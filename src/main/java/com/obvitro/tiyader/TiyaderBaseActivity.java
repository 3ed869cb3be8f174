/*
 * Base screen with helpers that the app's activities share: toasts, Parse error messages, a
 * loading overlay that blocks touches, footer navigation buttons, and spinner adapters built from
 * two bundled JSON assets. Departmanlar.json holds a results array of objects with departmanAdi
 * and altDepartmanlar. Veriler.json holds a results object of named string arrays. Each position
 * helper builds its list the same way as the matching adapter helper, so a returned index lines up
 * with a spinner built from that list.
 */
package com.obvitro.tiyader;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.parse.ParseException;

import java.io.IOException;
import java.io.InputStream;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TiyaderBaseActivity extends Activity {

    public ImageView loadingImage;
    public ProgressBar progressBar;
    /**
     * Fades from full to 30% opacity. This one instance is started on clicked views here and,
     * through the activity, by the listeners.
     */
    public AlphaAnimation clickAnimation = new AlphaAnimation(1.00f, 0.30f);
    /**
     * The device's locale date format; it stays null until onCreate runs.
     */
    DateFormat dateFormat;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dateFormat = android.text.format.DateFormat.getDateFormat(this.getApplicationContext());
    }

    public void showToast(String message) {
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
    }

    /**
     * A whitespace-only string counts as not empty here but as blank in isNotBlank: "  " gives
     * true here and false there, and null gives false in both.
     */
    public boolean isNotEmpty(String string) {
        return string != null && !string.isEmpty();
    }

    public boolean isNotBlank(String string) {
        return string != null && !string.trim().isEmpty();
    }

    /**
     * On MyUyeAnaMenu itself only the animation plays. Otherwise CLEAR_TOP closes any screens
     * above an existing MyUyeAnaMenu in the task.
     */
    public void AnaMenuButtonPressed(View view) {
        view.startAnimation(clickAnimation);
        if (!this.getClass().getSimpleName().equals("MyUyeAnaMenu")) {
            Intent intent = new Intent(this, MyUyeAnaMenu.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }

    /**
     * Two checks stop a second Duyurular list from opening: a title view whose text equals
     * "Duyurular", or the current class being MyDuyuruDetayActivity. Screens without
     * myTitleTextView rely on the class check alone.
     */
    public void DuyurularButtonPressed(View view) {
        boolean shouldStart = true;
        if (findViewById(R.id.myTitleTextView) != null) {
            TextView titleTextView = (TextView) findViewById(R.id.myTitleTextView);
            if (titleTextView.getText().equals("Duyurular")) {
                shouldStart = false;
            }
        }
        view.startAnimation(clickAnimation);
        if (!this.getClass().getSimpleName().equals("MyDuyuruDetayActivity") && shouldStart) {
            Intent intent = new Intent(this, MyGenelListViewActivity.class);
            intent.putExtra("myClass", "Duyurular");
            intent.putExtra("title", "Duyurular");
            startActivity(intent);
        }
    }

    /**
     * Unlike the other buttons, this one animates only when it actually starts a screen.
     */
    public void FavarilerButtonPressed(View view) {
        boolean shouldStart = true;
        if (findViewById(R.id.myTitleTextView) != null) {
            TextView titleTextView = (TextView) findViewById(R.id.myTitleTextView);
            if (titleTextView.getText().equals("Başvurularım")) {
                shouldStart = false;
            }
        }
        if (shouldStart) {
            view.startAnimation(clickAnimation);
            Intent intent = new Intent(this, MyCustomCloudListView.class);
            intent.putExtra("title", "Başvurularım");
            intent.putExtra("forWhat", "IsBasvurularim");
            startActivity(intent);
        }
    }

    public void IletisimButtonPressed(View view) {
        view.startAnimation(clickAnimation);
        if (!this.getClass().getSimpleName().equals("MyIletisimActivity")) {
            Intent intentIletisim = new Intent(this, MyIletisimActivity.class);
            startActivity(intentIletisim);
        }
    }

    /**
     * With "altDepartmanlar" (any case), returns the strings of
     * results[departmentPosition].altDepartmanlar. With any other value, returns every
     * departmanAdi and ignores departmentPosition. A JSON error returns null or a partly filled
     * array.
     */
    public String[] loadDepartmentNames(String whichArray, int departmentPosition) {
        JSONObject jsonObject = loadJsonAsset("Departmanlar.json");
        JSONArray jsonArray;
        JSONObject department;
        String[] nameArray = null;
        try {
            if (whichArray.equalsIgnoreCase("altDepartmanlar")) {
                jsonArray = jsonObject.getJSONArray("results").getJSONObject(departmentPosition).getJSONArray("altDepartmanlar");
                nameArray = new String[jsonArray.length()];
                for (int i = 0; i < nameArray.length; i++) {
                    nameArray[i] = (String) jsonArray.get(i);
                }
            } else {
                jsonArray = jsonObject.getJSONArray("results");
                nameArray = new String[jsonArray.length()];
                for (int i = 0; i < nameArray.length; i++) {
                    department = jsonArray.getJSONObject(i);
                    nameArray[i] = department.getString("departmanAdi");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return nameArray;
    }

    /**
     * Returns the index of departmanAdi in the list loadDepartmentNames gives for the same
     * arguments, or -1 when it is absent. The adapter is built only to call getPosition.
     */
    public int findSpinnerPosition(String whichArray, String departmanAdi, int departmentPosition) {
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,
                loadDepartmentNames(whichArray, departmentPosition));
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return arrayAdapter.getPosition(departmanAdi);
    }

    /**
     * Same list as createAltDepartmentAdapter with defaultOption added as entry 0, so every
     * spinner position is one above the JSON index: sub-department 2 appears at position 3.
     */
    public ArrayAdapter<String> createSubDepartmentAdapter(String whichArray, int departmentPosition, String defaultOption) {
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,
                loadSubDepartmentNames(whichArray, departmentPosition, defaultOption));
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return arrayAdapter;
    }

    /**
     * Puts defaultOption first in the whichArray list of Veriler.json. A leading "-" is replaced,
     * so ["-","A"] becomes [default,"A"]; a list without it grows, so ["A","B"] becomes
     * [default,"A","B"].
     */
    public ArrayAdapter<String> createDepartmentAdapter(String whichArray, String defaultOption) {
        List<String> nameList = new ArrayList<>();
        nameList = new ArrayList<String>(Arrays.asList(loadValues(whichArray)));
        if (nameList.get(0).equalsIgnoreCase("-")) {
            nameList.remove(0);
            nameList.add(0, defaultOption);
        } else {
            nameList.add(0, defaultOption);
        }
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, nameList);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return arrayAdapter;
    }

    /**
     * Searches the whichArray list of Veriler.json and returns -1 when myString is absent. The
     * index matches a spinner only if that spinner was built from the same list with nothing
     * prepended, as createValuesAdapter does.
     */
    public int findDepartmentPosition(String whichArray, String myString) {
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,
                loadValues(whichArray));
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return arrayAdapter.getPosition(myString);
    }

    /**
     * Nothing is prepended, so spinner positions equal JSON indices. LoadCallback relies on this
     * when it selects the index that findSpinnerPosition returns.
     */
    public ArrayAdapter<String> createAltDepartmentAdapter(String whichArray, int departmentPosition) {
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,
                loadDepartmentNames(whichArray, departmentPosition));
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return arrayAdapter;
    }

    /**
     * The current layout must contain progressBar1 and my_loading_imageview; both views are looked
     * up again on each call. Touches stay blocked until hideLoading runs, so every path of a
     * background call must reach it.
     */
    public void showLoading() {
        progressBar = (ProgressBar) findViewById(R.id.progressBar1);
        loadingImage = (ImageView) findViewById(R.id.my_loading_imageview);
        progressBar.setVisibility(View.VISIBLE);
        loadingImage.setVisibility(View.VISIBLE);
        // Block touches while loading
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    public void hideLoading() {
        progressBar = (ProgressBar) findViewById(R.id.progressBar1);
        loadingImage = (ImageView) findViewById(R.id.my_loading_imageview);
        progressBar.setVisibility(View.GONE);
        loadingImage.setVisibility(View.GONE);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    /**
     * Matches the whole string against the platform email pattern, so leading or trailing spaces
     * make the check fail.
     */
    public boolean isValidEmail(CharSequence target) {
        return Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    /**
     * Each case shows one long toast whose message ends with the code. Any code not listed,
     * including other Parse codes, gets the generic message in the default case.
     */
    public void showErrorToast(int errorCode) {
        String errorMessage = "";
        switch (errorCode) {
            case ParseException.CONNECTION_FAILED:
                errorMessage = "Lütfen internet bağlantınızı kontrol ediniz. Kod: " + String.valueOf(errorCode);
                Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
                break;
            case ParseException.OBJECT_NOT_FOUND:
                errorMessage = "Kullanıcı adınız ve/veya şifreniz hatalı! Kod: " + String.valueOf(errorCode);
                Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
                break;
            case ParseException.INVALID_EMAIL_ADDRESS:
                errorMessage = "Geçersiz e-posta adresi! Kod: " + String.valueOf(errorCode);
                Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
                break;
            case ParseException.USERNAME_MISSING:
                errorMessage = "Lütfen e-posta adresinizi giriniz. Kod: " + String.valueOf(errorCode);
                Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
                break;
            case ParseException.PASSWORD_MISSING:
                errorMessage = "Lütfen hesabınız için şifre giriniz. Kod: " + String.valueOf(errorCode);
                Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
                break;
            case ParseException.USERNAME_TAKEN:
                errorMessage = "Bu kullanıcı adı daha önce alınmıştır. Kod: " + String.valueOf(errorCode);
                Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
                break;
            case ParseException.EMAIL_NOT_FOUND:
                errorMessage = "Sistemde bu e-posta adresine ait bir kullanıcı bulunmamaktadır. Lütfen e-posta adresinizi tekrar kontrol ediniz. Kod: " + String.valueOf(errorCode);
                Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
                break;
            case 1001:
                errorMessage = "Lütfen bütün alanları eksiksiz doldurun! Kod: " + String.valueOf(errorCode);
                Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
                break;
            case 1002:
                errorMessage = "Şifre en az 5 karakter olmalı! Kod:" + String.valueOf(errorCode);
                Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
                break;
            case 1003:
                errorMessage = "Şifre'nin en az 5 karakter olduğundan ve her iki şifre'nin de aynı olduğundan emin olunuz! Kod: " + String.valueOf(errorCode);
                Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
                break;
            default:
                errorMessage = "Bir hata oluştu. Lütfen tekrar deneyiniz! Kod: " + String.valueOf(errorCode);
                Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Like loadDepartmentNames, but defaultOption is always put first, even after a JSON error.
     * altDepartmanlar ["x","y"] with "-" gives ["-","x","y"], and an error before any name is read
     * gives just ["-"].
     */
    public String[] loadSubDepartmentNames(String whichArray, int departmentPosition, String defaultOption) {
        JSONObject jsonObject = loadJsonAsset("Departmanlar.json");
        JSONArray jsonArray;
        JSONObject department;
        List<String> nameList = new ArrayList<String>();
        String[] namesArray = null;
        try {
            if (whichArray.equalsIgnoreCase("altDepartmanlar")) {
                jsonArray = jsonObject.getJSONArray("results").getJSONObject(departmentPosition).getJSONArray("altDepartmanlar");
                nameList = new ArrayList<String>();
                for (int i = 0; i < jsonObject.getJSONArray("results").getJSONObject(departmentPosition).getJSONArray("altDepartmanlar").length(); i++) {
                    nameList.add((String) jsonArray.get(i));
                }
            } else {
                jsonArray = jsonObject.getJSONArray("results");
                nameList = new ArrayList<String>();
                for (int i = 0; i < jsonObject.getJSONArray("results").length(); i++) {
                    department = jsonArray.getJSONObject(i);
                    nameList.add(department.getString("departmanAdi"));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        nameList.add(0, defaultOption);
        namesArray = new String[nameList.size()];
        for (int i = 0; i < namesArray.length; i++) {
            namesArray[i] = nameList.get(i);
        }
        return namesArray;
    }

    /**
     * One-entry "-" list; DepartmentSelectedListener sets it on the sub-department spinner when
     * department position 0 is chosen.
     */
    public ArrayAdapter<String> createDefaultAdapter() {
        String[] messageArray = {"-"};
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, messageArray);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return arrayAdapter;
    }

    public void openUrl(String url) {
        String urlString = "";
        if (!(url.startsWith("http://") || url.startsWith("https://"))) {
            urlString = "http://" + url;
        } else {
            urlString = url;
        }
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(urlString));
        startActivity(i);
    }

    /**
     * Reads the asset in one read sized by available(), decodes it as UTF-8 and parses a single
     * JSON object. A read or parse error returns null, not an empty object.
     */
    public JSONObject loadJsonAsset(String assetName) {
        JSONObject jsonObject = new JSONObject();
        try {
            InputStream inputStream = getAssets().open(assetName);
            int size = inputStream.available();

            byte[] buffer = new byte[size];

            inputStream.read(buffer);

            inputStream.close();

            String json = new String(buffer, "UTF-8");

            jsonObject = new JSONObject(json);

        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return jsonObject;
    }

    /**
     * Returns the string array stored under whichArray in the results object of Veriler.json;
     * LoadCallback uses "sehirler". Each entry is cast to String, and a missing key leaves the
     * result null.
     */
    public String[] loadValues(String whichArray) {
        JSONObject jsonObject = loadJsonAsset("Veriler.json");
        JSONArray jsonArray;
        String[] nameArray = null;
        try {
            jsonArray = jsonObject.getJSONObject("results").getJSONArray(whichArray);
            nameArray = new String[jsonArray.length()];
            for (int i = 0; i < nameArray.length; i++) {
                nameArray[i] = (String) jsonArray.get(i);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return nameArray;
    }

    /**
     * Nothing is prepended, so positions in this spinner equal the indices findDepartmentPosition
     * returns for the same key.
     */
    public ArrayAdapter<String> createValuesAdapter(String whichArray) {
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,
                loadValues(whichArray));
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return arrayAdapter;
    }
}
