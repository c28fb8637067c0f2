/*
 * Handles the result of the zone list API call. On success, the returned zones are saved under the
 * "ZONES" key in RegistrationStore. On failure nothing is written, so the store is left unchanged.
 */
package com.lib.apps2you.push_notification;

import com.lib.apps2you.push_notification.api.listener.ResponseListener;
import com.lib.apps2you.push_notification.api.model.ApiResponse;
import com.lib.apps2you.push_notification.api.model.Zone;
import com.lib.apps2you.push_notification.storage.RegistrationStore;

import java.util.ArrayList;

class ZoneResponseListener implements ResponseListener<ApiResponse<ArrayList<Zone>>> {

    final PushNotificationManager owner;


    ZoneResponseListener(PushNotificationManager owner) {
        this.owner = owner;
    }


    @Override
    public void Success(ApiResponse<ArrayList<Zone>> response) {
        // The list comes from response.getData() and is saved as-is through the owner's context.
        RegistrationStore.saveList(owner.getContext(), response.getData(), "ZONES");
    }

    @Override
    public void failure(String error) {}

}
