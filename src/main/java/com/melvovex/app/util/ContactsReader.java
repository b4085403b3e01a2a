/*
 * Reads the device address book through the application ContentResolver. getContactCount counts
 * contact rows. loadContacts walks every phone row and builds one InviteContact per contact from
 * its first parseable number. normalizePhone removes separators and one China country prefix
 * before the number is parsed as a long. Android needs contacts-read permission for these queries.
 */
package com.melvovex.app.util;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import com.melvovex.app.container.relation.friend.add.contact.InviteContact;
import com.melvovex.app.lib.application.HyApplicationProxy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContactsReader {
    public static int getContactCount() {
        List<InviteContact> phoneList = new ArrayList<>();
        Uri uri = ContactsContract.Contacts.CONTENT_URI;
        ContentResolver resolver = HyApplicationProxy.getInstance().getApplicationContext().getContentResolver();
        Cursor cursor = resolver.query(uri, null, null, null, null);
        int count = 0;
        if (cursor != null) {
            // Returns 0 when the resolver gives no cursor. The cursor is closed right after
            // counting.
            count = cursor.getCount();
            cursor.close();
        }
        return count;

    }
    public static List<InviteContact> loadContacts(int start, int end) {
        List<InviteContact> phoneList = new ArrayList<>();
        ContentResolver resolver = HyApplicationProxy.getInstance().getApplicationContext().getContentResolver();
        // The column order here fixes the indexes used below: 0 is the contact id, 1 the number
        // and 2 the display name.
        String[] fields = {ContactsContract.CommonDataKinds.Phone.CONTACT_ID, ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME};
        //查询
        Cursor cursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, fields, null, null, null);
        //遍历

        if (cursor != null) {
            // Keeps only the first phone row seen for each contact id, so later rows of the same
            // contact are skipped.
            Map<Integer, Integer> map = new HashMap<>(); //contactId -> index
            while (cursor.moveToNext()) {
                int contactId = cursor.getInt(0);
                String name = cursor.getString(2); //名字
                String phoneNumber = cursor.getString(1); //手机号
                if (!map.containsKey(contactId)) {
                    // A null or non-numeric number makes parseLong throw, and the catch drops that
                    // row without notice.
                    phoneNumber = normalizePhone(phoneNumber);
                    try {
                        long phone = Long.parseLong(phoneNumber);
                        if (phoneList.contains(phone)) {
                            continue;
                        }
                        InviteContact phoneInfo = new InviteContact(name, phone);
                        phoneList.add(phoneInfo);
                    } catch (Exception ex) {

                    }
                    // This runs even when parsing failed. A contact whose first number does not
                    // parse is therefore left out entirely, and its later numbers are ignored.
                    map.put(contactId, phoneList.size() - 1);
                }
            }
            cursor.close();
        }
        return phoneList;
    }

    public static String normalizePhone(String phone) {
        if (phone == null || "".equals(phone)) {
            // Null or empty input returns null, which the caller's parseLong then rejects.
            return null;
        }
        // "\\s*" also matches empty runs, but replacing those changes nothing, so the effect is to
        // remove all whitespace. For example "+86 138-0000-0000" becomes "+8613800000000".
        phone = phone.replace("-", "").replaceAll("\\s*", "");

        // Checks "0086" first, then "+86", then "00186", and removes at most one prefix, so
        // "+8613800000000" ends as "13800000000". A string shorter than the prefix makes
        // substringRange return "", which never matches.
        String p = substringRange(phone, 0, 4);
        if (p.equals("0086")) {
            phone = substringFrom(phone, 4);
        } else {
            p = substringRange(phone, 0, 3);
            if (p.equals("+86")) {
                phone = substringFrom(phone, 3);
            } else {
                p = substringRange(phone, 0, 5);
                if (p.equals("00186")) {
                    phone = substringFrom(phone, 5);
                }
            }
        }
        return phone;
    }

    /**
     * Prints the stack trace and returns "" if the index is past the end of the string.
     */
    private static String substringFrom(String s, int index) {
        try {
            return s.substring(index);
        } catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }
    }

    /**
     * Takes a begin index and a length, not an end index. A range past the string prints the stack
     * trace and returns "".
     */
    private static String substringRange(String s, int begin, int length) {
        int end = begin + length;
        try {
            return s.substring(begin, end);
        } catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }
    }
}
