/*
 * Sends a single-part text through the default SmsManager, without sent or delivery notices.
 */
package apps.startup.shopkeeperapp.Utils;

import android.telephony.SmsManager;

public class SMSUtils {
    public static void sendSms(String number, String message) {
        SmsManager.getDefault().sendTextMessage(number, null, message, null, null);
    }
}
