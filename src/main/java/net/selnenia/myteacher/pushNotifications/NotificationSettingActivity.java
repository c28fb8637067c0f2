/*
 * Builds a screen of push-notification switches. onCreate sets a master switch from whether a
 * stored registration id exists, then requests the registration settings. When they arrive,
 * addNotifications passes each non-header entry to addLayout, which adds a switch row and records
 * it in two parallel lists. Tapping a row sends that setting's new value and shows it only once
 * the server confirms; tapping the master sends one request per row. Both onCreate and addLayout
 * install a click listener on the master switch, and whichever is installed last is the one in
 * effect.
 */
package net.selnenia.myteacher.pushNotifications;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.Toast;

import lib.json.serializer.MessageSerializer;

import com.lib.apps2you.push_notification.PushNotificationManager;
import com.lib.apps2you.push_notification.exception.PushException;
import com.lib.apps2you.push_notification.api.PushProxy;
import com.lib.apps2you.push_notification.api.listener.ResponseListener;
import com.lib.apps2you.push_notification.api.model.ApiResponse;
import com.lib.apps2you.push_notification.setting.RegistrationSetting2;
import com.lib.apps2you.push_notification.storage.RegistrationStore;

import java.util.ArrayList;

import net.selnenia.myteacher.R;
import net.selnenia.myteacher.baseClasses.BaseActivity;

public class NotificationSettingActivity extends BaseActivity {

    public final static String IS_ALL_SELECTED = "isAllSelected";
    /**
     * Rows in the order they were added; index j here matches index j in settingHeaderArrayList,
     * which the master switch's loops rely on to pair each switch with its setting id.
     */
    ArrayList<Switch> switchArrayList = new ArrayList<>();
    /**
     * Counts settings whose status was 1 when loaded; later taps on switches do not change it.
     */
    int notificationCount = 0;
    private Switch stch;
    ArrayList<RegistrationSetting2> settingHeaderArrayList = new ArrayList<>();

    private void addLayout(final RegistrationSetting2 notificationsSetting, boolean isNotLast, final int position, int size) {


        final Switch switchNotification = addSwitch(notificationsSetting);


        switchArrayList.add(switchNotification);
        // Status 1 means enabled; any other value starts the switch off.
        switchNotification.setChecked(notificationsSetting.getStatus() == 1);
        if (notificationsSetting.getStatus() == 1){
            notificationCount++;
        }

        Log.d("tejhdbw",notificationCount + " "+ switchArrayList.size() + " "+   notificationsSetting.getStatus() );
        settingHeaderArrayList.add(notificationsSetting);



        switchNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // revert the toggle; the state is only applied once the server confirms
                switchNotification.setChecked(!switchNotification.isChecked());

                // After the revert above, isChecked is the old state, so the value sent is its
                // opposite: a switch that was off gives 1, one that was on gives 0.
                final int checkedValue = (!switchNotification.isChecked()) ? 1 : 0;
                PushProxy.updateRegistrationSettings(NotificationSettingActivity.this, notificationsSetting.getId(), String.valueOf(checkedValue), new ResponseListener<String>() {
                    @Override
                    public void Success(String data) {
                        // Only now does the switch move to the requested state; on failure it
                        // keeps the old state and just shows the error.
                        switchNotification.setChecked(checkedValue == 1);
                        Toast.makeText(NotificationSettingActivity.this, data, Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void failure(String error) {
                        Toast.makeText(NotificationSettingActivity.this, error, Toast.LENGTH_SHORT).show();
                    }
                });

            }
        });

        // once the last setting is added, the master switch reflects whether all are enabled
        if (!isNotLast){
            // Master is on only if every row added so far started enabled, e.g. 3 rows with 2
            // enabled leaves it off.
            if (notificationCount == switchArrayList.size()){
                stch.setChecked(true);
            }else
                stch.setChecked(false);
        }

        // Installed again on every call, replacing the previous listener, including the one set in
        // onCreate; its loops cover all rows added up to that point.
        stch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Switch has already toggled itself when the click arrives, so checked means
                // the user asked to turn every setting on.
                if (stch.isChecked()){
                    stch.setChecked(true);
                    for (int j=0;j<switchArrayList.size();j++){
                        final Switch row = switchArrayList.get(j);
                        final boolean wasChecked = row.isChecked();
                        // Each row changes before its reply; wasChecked is captured per row so
                        // that a failure can restore just that row.
                        row.setChecked(true);

                        // One request per setting, and success is ignored. A failure shows a toast
                        // for that setting and restores its switch to its previous state.
                        PushProxy.updateRegistrationSettings(NotificationSettingActivity.this, settingHeaderArrayList.get(j).getId(), String.valueOf(1), new ResponseListener<String>() {
                            @Override
                            public void Success(String data) {

                            }

                            @Override
                            public void failure(String error) {
                                row.setChecked(wasChecked);
                                Toast.makeText(NotificationSettingActivity.this, error, Toast.LENGTH_SHORT).show();
                            }
                        });
                    }

                }else {
                    // Mirror of the branch above: every row is set off and sent 0, and any failure
                    // restores that row's earlier state.
                    stch.setChecked(false);
                    for (int j=0;j<switchArrayList.size();j++) {
                        final Switch row = switchArrayList.get(j);
                        final boolean wasChecked = row.isChecked();
                        row.setChecked(false);

                        PushProxy.updateRegistrationSettings(NotificationSettingActivity.this, settingHeaderArrayList.get(j).getId(), String.valueOf(0), new ResponseListener<String>() {
                            @Override
                            public void Success(String data) {

                            }

                            @Override
                            public void failure(String error) {
                                row.setChecked(wasChecked);
                                Toast.makeText(NotificationSettingActivity.this, error, Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }
            }
        });
    }


    /**
     * A row of the setting's own under the master switch: a switch captioned with its name.
     */
    private Switch addSwitch(RegistrationSetting2 notificationsSetting) {
        Switch row = new Switch(this);
        row.setText(notificationsSetting.getRegistrationSetting());
        ((ViewGroup) findViewById(R.id.settings_layout)).addView(row);
        return row;
    }

    private void addNotifications(ArrayList<RegistrationSetting2> categories) {
        Log.d("testSettingHeader", new MessageSerializer().serialize(categories));

        // First pass finds the index of the last non-header entry, e.g. [header, A, B, header]
        // gives 2, so B is the call with isNotLast false; an all-header or empty list leaves -1
        // and adds nothing.
        int lastSetting = -1;
        for (int k = 0; k < categories.size(); k++) {
            if (!categories.get(k).isHeader()) lastSetting = k;
        }

        for (int i = 0; i < categories.size(); i++) {
            // header entries get no switch
            if (!categories.get(i).isHeader()) {
                // i is the position in the full list, headers included; isNotLast tells addLayout
                // whether settings still follow.
                addLayout(categories.get(i), i != lastSetting, i,categories.size());
            }
        }

    }

    private String getPushRegistrationId() throws PushException {
        // Reads the stored registration record; a PushException goes to the callers, which log it.
        return RegistrationStore.load(NotificationSettingActivity.this).getRegistrationGuid();
    }

    private void loadCategories() {
        try {
            // The settings are requested for the current language; a null response or a failure
            // leaves the screen with no rows and no message.
            PushNotificationManager.getInstance().getRegistrationSettings(this, getLanguage(), new ResponseListener<ApiResponse<ArrayList<RegistrationSetting2>>>() {
                @Override
                public void Success(ApiResponse<ArrayList<RegistrationSetting2>> data) {

                    if (data != null) {

                        // Copies the returned list before handing it to addNotifications.
                        ArrayList<RegistrationSetting2> categories = new ArrayList<>(data.getData());
                        addNotifications(categories);
                    }
                }

                @Override
                public void failure(String error) {

                }
            });
        } catch (PushException e) {
            e.printStackTrace();
        }


    }

    @Override
    public void onHttpRequestStarted(String url, Object params) {

    }

    @Override
    public void onConnectionError(String url, Object params) {

    }

    @Override
    public void onResponseServerError(String url, int errorCode, String error, Object params) {

    }

    @Override
    public void apiCancelled() {

    }

    @Override
    public void onSearchTextChange(String query) {

    }

    @Override
    public void onSearchTextSubmit(String query) {

    }

    @Override
    public int getThemeResource() {
        return 0;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_notification_setting;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHomeAsUpIndicator(R.drawable.go_back);
        setTitleTextColor(R.color.grey);
        setTitle(getString(R.string.notification_setting).toUpperCase());
        stch = findViewById(R.id.stch);

        loadCategories();
        try {
            // Master starts checked only when a non-empty registration id is stored.
            stch.setChecked(!TextUtils.isEmpty(getPushRegistrationId()));
            // Sends 1 or 0 for the whole registration, matching the master's state after the tap,
            // via the loader-showing update below.
            stch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {
                        int value = stch.isChecked() ? 1 : 0;
                        updateRegistrationSettings(getPushRegistrationId(),String.valueOf(value));

                    } catch (PushException e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (PushException e) {
            e.printStackTrace();
        }

    }

    private void updateRegistrationSettings(String registrationId, String status) {
        // The loader stays up until either callback dismisses it; only a failure also shows the
        // error text.
        showLoader("", "Updating Push Settings");

        PushProxy.updateRegistrationSettings(NotificationSettingActivity.this, registrationId, status, new ResponseListener<String>() {
            @Override
            public void Success(String data) {
                dismissLoader();
            }

            @Override
            public void failure(String error) {

                dismissLoader();
                Toast.makeText(NotificationSettingActivity.this, error, Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id){
            // The action-bar home arrow behaves like the back button.
            case android.R.id.home:
                onBackPressed();
                return true;

        }

        return super.onOptionsItemSelected(item);
    }
}
