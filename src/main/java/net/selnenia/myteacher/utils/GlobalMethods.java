/*
 * Static helpers shared across screens: launching email, parsing and formatting dates from epoch
 * milliseconds, loading a raw XML resource, creating media files, building request header maps,
 * reading screen metrics, and showing a reusable alert dialog. Both header builders read the
 * access token from the same PREF_KEY store that Config reads. showCustomDialog uses
 * getScreenResolution and dp to size its single button, so its sizes scale only once the shared
 * density field has been assigned. Most date helpers use the device's default time zone and
 * locale, while getHourIndexFromMillisec works from raw epoch time.
 */
package net.selnenia.myteacher.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import app.prefs.PreferenceStore;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import net.selnenia.myteacher.ApplicationContext;
import net.selnenia.myteacher.R;
import net.selnenia.myteacher.models.Month;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class GlobalMethods {

    /**
     * Builds a plain-text ACTION_SEND intent, then looks through every activity that can handle
     * it. If one passes the package/name test, the intent is pinned to that activity; otherwise it
     * stays implicit and the system resolves it.
     */
    public static void SendEmail(Activity activity, String[] email, String emailSubject,
                                 String bodyText) {

        final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);

        emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, email);
        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, emailSubject);
        emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, bodyText);
        emailIntent.setType("text/plain");

        ResolveInfo best = null;
        final List<ResolveInfo> matches = activity.getPackageManager().queryIntentActivities(
                emailIntent, 0);
        // The loop has no break, so when several activities pass the test, the last one in the
        // returned list wins.
        for (final ResolveInfo info : matches) {

            if (info.activityInfo.packageName.endsWith(".gm")
                    || info.activityInfo.name.toLowerCase().contains("gmail")) {
                best = info;
            }

        }

        if (best != null) {
            emailIntent.setClassName(best.activityInfo.packageName,
                    best.activityInfo.name);
        }
        activity.startActivity(emailIntent);

    }

    /**
     * Parses in the default time zone and locale and returns epoch milliseconds. On a
     * ParseException it returns null, so callers must check for null before unboxing.
     */
    public static Long convertDateToMilliseconds(String strDate, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Date d;
        try {

            d = sdf.parse(strDate);
            return d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Parses the raw months XML resource and adds one Month per Price element, so the list length
     * equals the element count. On any parser or IO exception it returns whatever was added so
     * far, which may be an empty list.
     */
    public static ArrayList<Month> createInfoCollection(Context context) {

        ArrayList<Month> prices = new ArrayList<>();

        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        try {

            DocumentBuilder db = dbf.newDocumentBuilder();
            InputStream in = context.getResources().openRawResource(R.raw.months);
            Document doc;
            // The finally block closes the resource stream even when parse throws.
            try {
                doc = db.parse(in);
            } finally {
                in.close();
            }

            NodeList countries = doc.getElementsByTagName("Price");
            for (int i = 0; i < countries.getLength(); i++) {
                Element element = (Element) countries.item(i);
                prices.add(new Month());
            }
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        } catch (SAXException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return prices;
    }

    /**
     * Makes a subfolder named fileName under the public Downloads directory if it is missing. It
     * then creates a uniquely named file there whose name starts with the current timestamp and
     * ends with fileExtension, which needs its own dot (for example ".jpg"). IOException from
     * createTempFile reaches the caller.
     */
    public static File createMediaFile(String fileName, String fileExtension) throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        File storageDir = null;
        if (Build.VERSION.SDK_INT >=
                Build.VERSION_CODES.FROYO) {
            storageDir = new File(
                    Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_DOWNLOADS), fileName);
        }
        if (!storageDir.exists()) {
            storageDir.mkdirs();
        }
        File actualFile = File.createTempFile(timeStamp, fileExtension, storageDir);
        if (!actualFile.exists()) {
            actualFile.mkdirs();
        }
        return actualFile;
    }

    /**
     * Computes d2 minus d1 in milliseconds divided by 86,400,000, truncated toward zero. For
     * example, 36 hours apart gives 1, and a d2 that is 36 hours before d1 gives -1.
     */
    public static int daysBetween(Date d1, Date d2) {
        return (int) ((d2.getTime() - d1.getTime()) / (1000 * 60 * 60 * 24));
    }
    /**
     * Divides the gap by 60,000 ms, so 2 hours apart returns 120; getTimeString divides this by 60
     * afterwards.
     */
    public static int hoursBetween(Date d1, Date d2) {
        return (int) ((d2.getTime() - d1.getTime()) / (1000 * 60));
    }
    /**
     * Divides the gap by 1,000 ms, so 90 seconds apart returns 90.
     */
    public static int minuteBetween(Date d1, Date d2) {
        return (int) ((d2.getTime() - d1.getTime()) / (1000));
    }
    /**
     * Scale factor for dp. It starts at 1, so dp returns its input unchanged until another value
     * is assigned here.
     */
    public static float density = 1;

    /**
     * Truncates rather than rounds: with density 2.75, dp(80) is 220, and with density 1.5, dp(15)
     * is 22.5, which becomes 22.
     */
    public static int dp(int value) {
        return (int) (density * value);
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId() {
        String androidId = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.CUPCAKE) {
            androidId = Settings.Secure.getString(ApplicationContext.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return androidId;
    }


    /**
     * Headers for JSON requests. The token is read from the store on every call, so a token saved
     * after login is picked up without rebuilding anything. The language comes from
     * Locale.getDefault().
     */
    public static HashMap getApiHeaders() {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("language", Locale.getDefault().getLanguage());
        headers.put("Content-Type", "application/json");
        headers.put("appversion", "1.0.6");
        headers.put("channeltag", "MOB");
        headers.put("platformtag", "Android");
        PreferenceStore preferenceStore = new PreferenceStore(Config.PREF_KEY, ApplicationContext.getContext());
        String token = preferenceStore.getString(Config.PREF_KEY_ACCESS_TOKEN);
        headers.put("Authorization", "Bearer " + token);
        headers.put("deviceid", GlobalMethods.getAndroidId());
        return headers;
    }

    /**
     * Same headers as getApiHeaders except the form-urlencoded content type and a language taken
     * from the application resources' configuration locale rather than Locale.getDefault().
     */
    public static HashMap getApiHeadersFormData() {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("language", ApplicationContext.getContext().getResources().getConfiguration().locale.getLanguage());
        headers.put("Content-Type", "application/x-www-form-urlencoded");
        headers.put("appversion", "1.0.6");
        headers.put("channeltag", "MOB");
        headers.put("platformtag", "Android");
        PreferenceStore preferenceStore = new PreferenceStore(Config.PREF_KEY, ApplicationContext.getContext());
        String token = preferenceStore.getString(Config.PREF_KEY_ACCESS_TOKEN);
        headers.put("Authorization", "Bearer " + token);
        headers.put("deviceid", GlobalMethods.getAndroidId());
        return headers;
    }

    /**
     * Formats in the default time zone, using SimpleDateFormat pattern letters.
     */
    public static String getDate(long milliSeconds, String dateFormat) {
        SimpleDateFormat formatter = new SimpleDateFormat(dateFormat);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliSeconds);
        String generatedDate = formatter.format(calendar.getTime());
        return generatedDate;
    }

    /**
     * Uses a fixed day|month|year pattern with pipe separators, in the default time zone.
     */
    public static String getFormattedDateFromTimestamp(long timestampInMilliSeconds) {
        Date date = new Date();
        date.setTime(timestampInMilliSeconds);
        String formattedDate = new SimpleDateFormat("dd|MM|yyyy").format(date);
        return formattedDate;
    }

    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        return display.getWidth();
    }

    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        return display.getHeight();
    }

    /**
     * Maps densityDpi to a label. Any density not listed, such as 420 dpi, leaves the result as an
     * empty string, which showCustomDialog treats like the low densities.
     */
    public static String getScreenResolution(Context context) {
        String screenResolution = "";

        switch (context.getResources().getDisplayMetrics().densityDpi) {
            case DisplayMetrics.DENSITY_LOW:
                screenResolution = "LDPI";
                break;
            case DisplayMetrics.DENSITY_MEDIUM:
                screenResolution = "MDPI";
                break;
            case DisplayMetrics.DENSITY_HIGH:
                screenResolution = "HDPI";
                break;
            case DisplayMetrics.DENSITY_XHIGH:
                screenResolution = "XHDPI";
                break;
            case DisplayMetrics.DENSITY_400:
                screenResolution = "DENSITY_400";
                break;
            case DisplayMetrics.DENSITY_XXHIGH:
                screenResolution = "XXHDPI";
                break;
            case DisplayMetrics.DENSITY_560:
                screenResolution = "DENSITY_560";
                break;
            case DisplayMetrics.DENSITY_XXXHIGH:
                screenResolution = "XXXHDPI";
                break;
        }
        return screenResolution;
    }

    /** The calendar's local day as a count of days, so days compare across a change of year. */
    public static long dayIndex(Calendar c) {
        // At UTC+2, 00:30 local time is 22:30 UTC on the previous day. Adding the 2-hour offset
        // moves it past midnight, so toDays counts the local day.
        return TimeUnit.MILLISECONDS.toDays(c.getTimeInMillis() + c.get(Calendar.ZONE_OFFSET) + c.get(Calendar.DST_OFFSET));
    }

    /**
     * Returns 1 to 366 for the instant in the default time zone.
     */
    public static int getDayOfTheYear(Long milliSeconds) {
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(milliSeconds);
        int dayOfYear = now.get(Calendar.DAY_OF_YEAR);
        return dayOfYear;
    }

    public static String getDayOfTheMonth(Long milliSeconds) {
        // DateFormat.format returns a CharSequence; the cast relies on it being a String. The dd
        // pattern gives a two-digit, zero-padded day.
        String dayOfTheMonth = (String) android.text.format.DateFormat.format("dd", milliSeconds);
        return dayOfTheMonth;
    }

    public static String getDayOfTheWeek(Long milliSeconds) {
        // EEEE gives the full weekday name for the current locale; the next method's EEE gives its
        // short form.
        String day = (String) android.text.format.DateFormat.format("EEEE", milliSeconds);
        return day;
    }

    public static String getDayOfTheWeekAbrevation(Long milliSeconds) {
        String day = (String) android.text.format.DateFormat.format("EEE", milliSeconds);
        return day;
    }

    public static String getMonthAbbrevation(Long milliSeconds) {
        // MMM gives the locale's short month name, while getMonthNumber's MM gives the two-digit
        // number.
        String abbrevationOfTheCurrentMonth = (String) android.text.format.DateFormat.format("MMM", milliSeconds);
        return abbrevationOfTheCurrentMonth;
    }

    public static String getMonthNumber(Long milliSeconds) {
        String numberOfTheCurrentMonth = (String) android.text.format.DateFormat.format("MM", milliSeconds);
        return numberOfTheCurrentMonth;
    }

    public static String getYear(Long milliSeconds) {
        String numberOfTheCurrentMonth = (String) android.text.format.DateFormat.format("yyyy", milliSeconds);
        return numberOfTheCurrentMonth;
    }

    /**
     * Halves the left compound drawable's intrinsic size, so 48x48 becomes 24x24, and re-sets it.
     * The top, right and bottom drawables are replaced with null. A view with no left drawable
     * makes setBounds throw.
     */
    public static void resizeDrawableInView(TextView textView) {
        Drawable[] drawables = textView.getCompoundDrawables();
        Drawable leftDrawable = drawables[0];
        leftDrawable.setBounds(0, 0, (int) (leftDrawable.getIntrinsicWidth() * 0.5), (int) (leftDrawable.getIntrinsicHeight() * 0.5));
        textView.setCompoundDrawables(leftDrawable, null, null, null);
    }

    /**
     * Works on raw epoch time with no zone offset: 90,000,000 ms is 25 hours, and 25 mod 24 gives
     * 1. A negative input yields a negative hour.
     */
    public static int getHourIndexFromMillisec(Long milliSeconds) {
        long hours = milliSeconds / (1000 * 60 * 60) % 24;
        return (int) hours;
    }

    /**
     * Compares the given instant with the current time and returns the localized "today" text when
     * they are less than a full day apart, otherwise a dd/MM/yy date.
     */
    public static String getTimeString(long millis) {
        Date currentDate = new Date(millis);
        StringBuffer buf = new StringBuffer();
        Calendar cal = Calendar.getInstance();
        cal.setTime(currentDate);
        Calendar fromMillis = Calendar.getInstance();
        //get days
        int days = GlobalMethods.daysBetween(cal.getTime(), fromMillis.getTime());
        //get hours
        int hours = GlobalMethods.hoursBetween(cal.getTime(), fromMillis.getTime());
        hours = hours / 60;
        if (days == 0) {
            buf.append(ApplicationContext.getContext().getString(R.string.today));
        } else {
            String currentStringDate = GlobalMethods.getDate(millis, "dd/MM/yy");
            buf.append(currentStringDate);
        }
        return buf.toString();
    }

    ///use alert dialog xml layout
    public static void showCustomDialog(Activity activity, Dialog dialog, String text, String negativeButtonText, String positiveButtonText, final View.OnClickListener negativeOnClick, final View.OnClickListener positiveOnClick, boolean oneButton) {
        // A null activity or dialog makes the call a silent no-op.
        if (activity == null || dialog == null) {
            return;
        }

        View view = LayoutInflater.from(activity).inflate(R.layout.alert_dialog_layout, null);

        // The attribute object is changed in place and then passed back through setAttributes,
        // which makes the window apply the gravity and animation.
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        dialog.getWindow().getAttributes().windowAnimations = R.style.share_dialog_anim;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setAttributes(dialog.getWindow().getAttributes());
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);
        RelativeLayout mainLayout = (RelativeLayout) view.findViewById(R.id.mainLin);
        TextView dialogMsgTxt = (AppCompatTextView) view.findViewById(R.id.dialogMsgTxt);
        AppCompatTextView negativeBtn = (AppCompatTextView) view.findViewById(R.id.negativeBtn);
        TextView positiveBtn = (AppCompatTextView) view.findViewById(R.id.positiveBtn);
        // In one-button mode the positive button is hidden and the negative one fills the row. Its
        // height is 80 dp by default, 110 dp for XXHDPI and 560 dpi, and 160 dp for XXXHDPI, each
        // scaled through dp.
        if (oneButton) {
            int heightDp = 80;
            switch (GlobalMethods.getScreenResolution(activity)) {
                case "DENSITY_560":
                case "XXHDPI":
                    heightDp = 110;
                    break;
                case "XXXHDPI":
                    heightDp = 160;
                    break;
            }
            positiveBtn.setVisibility(View.GONE);
            negativeBtn.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    GlobalMethods.dp(heightDp),
                    1
            ));
            negativeBtn.setBackgroundResource(R.drawable.rect_shape_purple);
        }
        // Texts and listeners are set on both buttons even in one-button mode, where the positive
        // button stays hidden.
        dialogMsgTxt.setText(text);
        negativeBtn.setText(negativeButtonText);
        positiveBtn.setText(positiveButtonText);
        negativeBtn.setOnClickListener(negativeOnClick);
        positiveBtn.setOnClickListener(positiveOnClick);

        // Any exception thrown by show is caught and dropped, so the method returns normally even
        // if the dialog never appears.
        try {
            dialog.show();
        } catch (Exception e) {

        }

    }


    /**
     * Uses the short duration; the context decides the theme and resources the toast is built
     * with.
     */
    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
