package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.prefs.crypto.AesCipher;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;

import org.json.JSONArray;

/**
 * Stores strings, booleans, objects and lists under keys in the SharedPreferences file named
 * prefsName. When encrypted is true, non-empty values are passed through AesCipher on write and
 * read; the constructor sets it to true.
 */
public class PreferenceStore  {

	private String prefsName;
	Context context;
	private boolean encrypted;
	
	public PreferenceStore(String prefsName, Context context) {
		this.prefsName = prefsName;
		this.context = context;
		this.encrypted = true;
	}
	
	// Assembles the encryption key from slices of keyBasement.
	private String buildKey() {
		String key = "";
		try {
			for (int i : keyOrder) {
				key += keyBasement.substring(i, i+1);
			}
		} catch (Exception e) {
			e.printStackTrace();
			key = "";
		}
		return key; 
	}
	
	private static final int[] keyOrder = {1, 2, 3, 4, 5, 6, 3, 4, 5, 6, 7, 1, 2, 7, 8, 9};
	private static final String keyBasement = "3ZBPMQwK3lx3j49J";
	
	
	/**
	 * Returns false only for a null object and writes nothing in that case. Every non-null object
	 * returns true.
	 */
	private boolean writeObject(Object serializableObj, String prefKey, Context context) {
		boolean ret = false;
		if (serializableObj == null)
			return ret;
			
		SharedPreferences prefs;
    	SharedPreferences.Editor prefsEditor;
    	
    	prefs = context.getSharedPreferences(prefsName, 0);
		prefsEditor = prefs.edit();
    	
		Gson serializer = new Gson();
		String stringValue = serializer.toJson(serializableObj);
		
		if (this.encrypted) {
			try {
				// An empty string is stored unencrypted, so it reads back with length 0.
				if (stringValue.length() > 0) {
					stringValue = AesCipher.encrypt(buildKey(), stringValue);
				}
	    	} 
	    	catch (Exception e) {
				e.printStackTrace();
			}						
		}
		
		prefsEditor.putString(prefKey, stringValue);
		// commit() writes synchronously, so the value is on disk when this method returns.
		prefsEditor.commit();
		
    	return true;    	
	}
	
	/**
	 * A missing key reads as "", which gives null. Any exception thrown while decrypting or
	 * converting also gives null.
	 */
	private <T> T readObject(String prefKey, Context context, Class<T> clasz) {
		
		T obj = null;
		
		try {
			SharedPreferences prefs = context.getSharedPreferences(prefsName, 0);
			
			Gson serializer = new Gson();
			
			String strValue = prefs.getString(prefKey, "");
			
			if (this.encrypted && strValue.length() > 0) {
				strValue = AesCipher.decrypt(buildKey(), strValue);
			}
			
			if (strValue.length() > 0) {
				obj = serializer.fromJson(strValue, clasz);
			}
			
			return obj;
		} catch (Exception e) {
			// fall back to null
		}
		
		return obj;
	}	
	
	/**
	 * A missing key gives "". If an exception occurs, the method returns the value read so far,
	 * which is the stored string before decryption.
	 */
	private String readString(Context context, String prefKey) {
		
		String str = "";
		
		try {
			SharedPreferences prefs = context.getSharedPreferences(prefsName, 0);
			
			str = prefs.getString(prefKey, "");
			
			if (str.length() > 0 && this.encrypted)
				str = AesCipher.decrypt(buildKey(), str);
		} catch (Exception e) {
			// fall back to the value read so far
		}
		
		return str;
	}
	
	/**
	 * A null value returns false and leaves the stored value unchanged.
	 */
	private boolean writeString(Context context, String newValue, String prefKey) {
		boolean ret = false;
		if (newValue == null) {
			return ret;
		}
		
		SharedPreferences prefs;
    	SharedPreferences.Editor prefsEditor;
    	
    	prefs = context.getSharedPreferences(prefsName, 0);
		prefsEditor = prefs.edit();
		
    	String stringValue = newValue;
    	if (this.encrypted) {
    		try {
				
    			if (stringValue.length() > 0)
    				stringValue = AesCipher.encrypt(buildKey(), stringValue);
					    			
			} 
    		catch (Exception e) {
				e.printStackTrace();
			}
    	}
		
		prefsEditor.putString(prefKey, stringValue);
		prefsEditor.commit();
		
    	return true;    	
	}
	
	/**
	 * Returns null when the key is missing or the stored text is not a JSON array. If an element
	 * fails, the elements converted before it are returned. The stored text is decrypted like
	 * the other values, then parsed as JSON.
	 */
	private <T> ArrayList<T> readList(String prefKey, Context context, Class<T> clasz) {
		
		ArrayList<T> list = null;
		JSONArray jArray;
		Gson serializer;
		
		try {
			SharedPreferences prefs = context.getSharedPreferences(prefsName, 0);
			GsonBuilder builder = new GsonBuilder();
			builder.serializeNulls();
			// 128 == java.lang.reflect.Modifier.TRANSIENT
			builder.excludeFieldsWithModifiers(new int[]{128});
			serializer = builder.create();
			
			String prefString = prefs.getString(prefKey, null);
			if (prefString == null)
				return null;
			if (this.encrypted && prefString.length() > 0)
				prefString = AesCipher.decrypt(buildKey(), prefString);
			
			jArray = new JSONArray(prefString);
		
			list = new ArrayList<T>();
		} catch (Exception e) {
			return null;
		}
		
		try {
			for (int i = 0; i < jArray.length(); i++) {
				list.add(serializer.fromJson(jArray.get(i).toString(), clasz));
			}
		} catch (Exception e) {
			// keep the entries parsed so far
		}
		
		return list;
	}
	
	public String getString(String prefKey) {
		return readString(context, prefKey);
	}
	
	public boolean putString(String newValue, String prefKey) {
		return writeString(context, newValue, prefKey);
	}

	/**
	 * A missing key reads as "", which parses to false. Only "true", in any letter case, gives
	 * true.
	 */
	public boolean getBoolean(String prefKey) {
		return Boolean.parseBoolean(readString(context, prefKey));
	}

	public boolean putBoolean(boolean newValue, String prefKey) {
		return writeString(context, String.valueOf(newValue), prefKey);
	}
	
	public <T> T getObject(String prefKey, Class<T> clasz) {
		return readObject(prefKey, context, clasz);
	}
	
	public boolean putObject(Object serializableObj, String prefKey) {
		return writeObject(serializableObj, prefKey, context);
	}
	
	public <T> ArrayList<T> getList(String prefKey, Class<T> clasz) {
		return readList(prefKey, context, clasz);
	}
	
	public boolean putList(ArrayList<?> list, String prefKey) {
		return writeObject(list, prefKey, context);
	}

	// The same members under the names the screens call them by.
	public boolean saveString(String newValue, String prefKey) { return putString(newValue, prefKey); }
	public boolean saveBoolean(boolean newValue, String prefKey) { return putBoolean(newValue, prefKey); }
	// A value that is not a string (the sign-in's Xmpp) is kept as an object, read by getObject.
	public boolean saveString(Object newValue, String prefKey) { return putObject(newValue, prefKey); }
}
