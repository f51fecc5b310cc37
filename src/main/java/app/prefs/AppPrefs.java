/*
 * Wraps one private SharedPreferences file behind a single shared instance, with typed getters and
 * putters that commit each change at once. String lists are kept as one string whose entries are
 * joined with the ‼ character. appendEntry uses this to add one entry to the matching result, date
 * and colour lists of a history tab.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

public class AppPrefs {

    private static Context appContext;
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;

    private static AppPrefs instance;

    private AppPrefs() {

        prefs = appContext.getSharedPreferences("qr_bar",Context.MODE_PRIVATE);
        PreferenceManager.getDefaultSharedPreferences(appContext);
        editor = prefs.edit();
    }

    /**
     * The context is kept only on the first call; later calls return the same instance whatever
     * context they pass.
     */
    public static AppPrefs getInstance(Context context) {

        if (instance == null) {
            appContext = context;
            instance = new AppPrefs();
        }
        return instance;
    }

    public Boolean getBoolean(String key,boolean defValue) {
        return prefs.getBoolean(key,defValue);
    }

    /**
     * A missing key reads as -1.
     */
    public int getInt(String key) {
        return prefs.getInt(key,-1);
    }

    public String getString(String key) {
        return prefs.getString(key,null);
    }

    /**
     * A missing key gives an empty list, never null; a stored "a‼b" becomes [a, b].
     */
    public ArrayList<String> getStringList(String key) {

        ArrayList<String> list = new ArrayList<String>();
        String strings = getString(key);
        if (strings != null) {
            String[] stringArray = strings.split("‼");
            list = new ArrayList<String>(Arrays.asList(stringArray));
        }
        return list;
    }

    public void putBoolean(String key,boolean value) {

        editor.putBoolean(key,value);
        editor.commit();
    }

    public void putInt(String key,int value) {

        editor.putInt(key,value);
        editor.commit();
    }

    public void putString(String key,String str){

        editor.putString(key,str);
        editor.commit();
    }

    /**
     * A null list removes the key, an empty list leaves the stored value unchanged, and any other
     * list is joined with ‼ between entries, so [a, b] is stored as "a‼b".
     */
    public void putStringList(String key,ArrayList<String> list) {

        if (list != null && !list.isEmpty()){
            String result = "";
            for (String str:list) {
                // the separator must not appear inside an entry
                if (str.contains("‼")) {
                    // Replacing the separator with "!!" keeps the entry from being split in two
                    // when read back.
                    str = str.replace("‼","!!");
                }
                result = result.isEmpty() ? str : result + "‼" + str;
            }
            putString(key,result);
        } else if (list == null) {
            putString(key,null);
        }
    }

    /**
     * Appends a history entry to the end of the "scanned" or "created" lists (stored oldest
     * first): its text, the date and the colour its QR code is drawn in.
     */
    public void appendEntry(String tab, String text) {
        // A fixed locale keeps the date text independent of the device's locale settings.
        String date = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.US).format(new Date());
        // Each pair holds a key prefix, completed with the tab name, and the value to append.
        String[][] entries = {{"result_list_of_", text}, {"date_list_of_", date},
                {"color_list_of_", "#000000"}};
        for (String[] entry : entries) {
            // Each list is read, extended and written back on its own, so the three stay the same
            // length only if they already were.
            ArrayList<String> list = getStringList(entry[0] + tab);
            list.add(entry[1]);
            putStringList(entry[0] + tab, list);
        }
    }
}
