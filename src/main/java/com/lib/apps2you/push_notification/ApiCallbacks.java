/*
 * Base class of optional hooks, one for each push-notification API call. Each hook receives the
 * request and response parameters. Every method has an empty default body, so a subclass overrides
 * only the results it cares about and ignores the rest.
 */
package com.lib.apps2you.push_notification;

import com.lib.apps2you.push_notification.api.http_handler.RequestParams;

/**
 * The class is abstract but has no abstract methods. It must therefore be subclassed, even if only
 * anonymously, before it can be created.
 */
public abstract class ApiCallbacks {

    public void onRegisterPush(RequestParams request, RequestParams response) {}
    public void onRegisterPushSync(RequestParams request, RequestParams response) {}

    public void onUnRegisterPush(RequestParams request, RequestParams response) {}
    public void onAllAPIs(RequestParams request, RequestParams response) {}
    public void onGetRegistrationSettings(RequestParams request, RequestParams response) {}
    public void onSetRegistrationSettings(RequestParams request, RequestParams response) {}
    public void onZoneRequest(RequestParams request, RequestParams response) {}
    public void onSetZoneRequest(RequestParams request, RequestParams response) {}
    public void onSetUserInfo(RequestParams request, RequestParams response) {}
    public void onGetLanguage(RequestParams request, RequestParams response) {}
    public void onCheckVersionControl(RequestParams request, RequestParams response) {}
    public void onSetPushStatus(RequestParams request, RequestParams response) {}
    public void onSetPushStatusList(RequestParams request, RequestParams response) {}
    public void onSetPushStatusListSync(RequestParams request, RequestParams response) {}

}
