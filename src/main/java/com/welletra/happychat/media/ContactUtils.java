/*
 * Reads the device contacts provider. It maps a phone number to a contact id, builds that
 * contact's photo URI when a photo row exists, normalizes phone strings, and turns a picked
 * contact URI into a ContactInfo. readContact chains the other three, normalizing the number
 * before looking up the photo.
 */
package com.welletra.happychat.media;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.BaseColumns;
import android.provider.ContactsContract;

import com.welletra.happychat.xmpp.XmppService;

import java.util.Random;

public class ContactUtils {




    /**
     * Queries the phone-lookup filter for the URL-encoded number. The id starts as a random int
     * and each row overwrites it, so several matches yield the last row's _ID and no match returns
     * the random value. The cursor must be non-null.
     */
    public static long lookupContactId(String phone, Context context) {


        String phoneNumber = Uri.encode(phone);

        Random r = new Random();

        long contactId = r.nextInt();

        Uri phoneLookupUri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, phoneNumber);



        Cursor cursor = context.getContentResolver().query(phoneLookupUri,
                new String[] { ContactsContract.Data.DISPLAY_NAME, BaseColumns._ID },
                null, null, null);

        while( cursor.moveToNext())
        {
            contactId = cursor.getLong(cursor.getColumnIndexOrThrow(BaseColumns._ID));

        }
        cursor.close();

        return contactId;
    }


    public static Uri getContactPhotoUri(Context context,String phoneNumber) {

        try {

            ContentResolver cr = context.getContentResolver();

            Cursor c = cr.query(ContactsContract.Data.CONTENT_URI,
                    null,
                    ContactsContract.Data.CONTACT_ID + "=" + lookupContactId(phoneNumber, context) + " AND "
                            + ContactsContract.Data.MIMETYPE + "='" +
                            ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE + "'",
                    null,
                    null);


            if (c ==null )
            {
                return null;
            }

            if ( c.moveToFirst()==false) {
                c.close();
                return null;
            }
            c.close();

        } catch( Exception e ) {
            e.printStackTrace();
            return null;
        }




        return Uri.withAppendedPath(ContentUris.withAppendedId(ContactsContract.
                        Contacts.CONTENT_URI,
                lookupContactId(phoneNumber, context)), ContactsContract.Contacts.Photo.CONTENT_DIRECTORY);
    }


    public static String normalizePhone( String input) {
        // Removes only parentheses, whitespace and hyphens: "(555) 123-4567" becomes "5551234567"
        // and "+1 555" becomes "+1555".
        return input.replaceAll("[()\\s-]+", "");
    }



    /**
     * Inner, non-static class, so each instance needs an enclosing ContactUtils; readContact
     * supplies it.
     */
    public class ContactInfo {
        public String phone;
        public String displayName;
        public String photoPath;
    }

    /**
     * Reads the first row's display name and number by projection position 0 and 1; an empty
     * result returns null. The photo lookup uses XmppService.application rather than the given
     * context.
     */
    public ContactInfo readContact(Context context, Uri contactUri ) {

        String[] projection = new String[]{ContactsContract.Data.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER};

        Cursor cursor = context.getContentResolver().query(contactUri, projection,
                null, null,
                null);

        if (cursor.getCount() == 0)
        {
            cursor.close();
            return null;
        }

        cursor.moveToFirst();


        String phone = cursor.getString(1 );
        ContactInfo info = new ContactInfo();
        info.displayName = cursor.getString(0);
        info.phone = normalizePhone(phone  );
        // contacts without a photo yield no photo uri
        Uri photoUri = getContactPhotoUri( XmppService.application,  info.phone  );
        info.photoPath = photoUri != null ? photoUri.getPath() : null;

        cursor.close();

        return info;
    }




}
