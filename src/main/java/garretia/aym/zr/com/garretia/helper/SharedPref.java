/*
 * Static access to the app's default SharedPreferences for strings and booleans. The preferences
 * object and one Editor are each created on first use and kept in static fields. Every setter
 * writes through that shared Editor and applies at once. Getters return "" or false for keys that
 * were never set.
 */
package garretia.aym.zr.com.garretia.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class SharedPref {

    /**
     * Filled by the first call that passes a context; later calls reuse it and ignore their
     * context argument.
     */
    private static SharedPreferences pref;
    private static SharedPreferences.Editor edit;

    private static SharedPreferences getSharedPreferences(Context context){

        if(pref==null) {
            pref= PreferenceManager.getDefaultSharedPreferences(context);
        }
        return pref;
    }

    private static SharedPreferences.Editor getSharedEditor(Context context){
        if(pref==null) pref=PreferenceManager.getDefaultSharedPreferences(context);
        // One Editor is kept for the whole process, and each setter calls apply right after its
        // put.
        if(edit==null) edit=pref.edit();
        return edit;
    }

    public static void setStrings(Context context,String value,String key){
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // an immediate getStrings sees the new value.
        getSharedEditor(context).putString(key,value).apply();
    }


    public static String getStrings(Context context, String key){
        // A key that was never written returns the empty string.
        return getSharedPreferences(context).getString(key,"");
    }

    public static void setBooleans(Context context,boolean b,String key){
        getSharedEditor(context).putBoolean(key,b).apply();
    }

    public static boolean getBooleans(Context context , String key){
        // A key that was never written returns false, which is how MainActivity detects a first
        // launch.
        return getSharedPreferences(context).getBoolean(key,false);
    }
}
