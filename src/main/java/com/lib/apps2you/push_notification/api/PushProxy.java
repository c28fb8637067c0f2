/*
 * Acts as a static front for the push library: each call resolves the device id through
 * DeviceIdProvider and, where needed, the registration GUID through RegistrationStore, then hands
 * off to APICalls with a callback. Message statuses (viewed, clicked) are queued in
 * PushMessageStorage and sent in batches. A batch is cleared from storage before sending and added
 * back if sending fails. Registration either saves the server's Registration or, when the server
 * asks for it, discards the FCM instance id to get a new token. PushException from the lookups is
 * printed and, where a listener is given, passed to its failure callback.
 */
package com.lib.apps2you.push_notification.api;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.lib.apps2you.push_notification.exception.PushException;
import com.lib.apps2you.push_notification.api.listener.CheckVersionListener;
import com.lib.apps2you.push_notification.api.listener.ResponseListener;
import com.lib.apps2you.push_notification.api.model.ApiResponse;
import com.lib.apps2you.push_notification.api.model.KeyValuePair;
import com.lib.apps2you.push_notification.api.model.Language;
import com.lib.apps2you.push_notification.api.model.PushMessage;
import com.lib.apps2you.push_notification.api.model.Registration;
import com.lib.apps2you.push_notification.device.DeviceIdProvider;
import com.lib.apps2you.push_notification.fcm.FcmTokens;
import com.lib.apps2you.push_notification.storage.PushMessageStorage;
import com.lib.apps2you.push_notification.storage.RegistrationStore;
import com.lib.apps2you.push_notification.PushNotificationManager;
import com.lib.apps2you.push_notification.R;

import java.io.IOException;
import java.util.ArrayList;

public class PushProxy {

	private static final String PUSH_NOTIFICATION = "PUSH_NOTIFICATION";
	/**
	 * Shared static flag: the listener-less register sets it true and both of its callbacks reset
	 * it to false; the register overload that takes a listener leaves it untouched.
	 */
	private static boolean isRegistrationInProgress=false;

	/**
	 * Queues a clicked status stamped with the current time and the stored GUID, then tries an
	 * asynchronous flush of the whole queue; synchronized on PushProxy.class so queue reads and
	 * clears do not interleave with the other synchronized callers.
	 */
	public static synchronized void addStatusClickedPushNotification(Context context, String serverMessageId, int messageIdOldVersion, String messageTitle, String messageContent) {

		if (serverMessageId != null)
			Log.d(PUSH_NOTIFICATION, "AddStatusClicked>>>" + serverMessageId);
		// Stays empty when getRegistrationGuid throws, so the status is still queued even without
		// a registration.
		String deviceGuid = "";
		try {
			RegistrationStore registrationStore = RegistrationStore.getInstance(context);
			deviceGuid = registrationStore.getRegistrationGuid();
		} catch (PushException e) {
			e.printStackTrace();
		}
		// status 4: clicked
		PushMessageStorage.add(context, new PushMessage(serverMessageId, 4, messageIdOldVersion, APICallsUtils.getCurrentTimeInMilliSecs(), messageTitle, messageContent, deviceGuid));
		checkSendPushStatusList(context);
	}

	/**
	 * Queues a viewed status, then snapshots the queue, empties it and sends the snapshot through
	 * APICalls.setPushStatusListSync, with no flush via checkSendPushStatusList.
	 */
	public static synchronized void addStatusReceivedPushNotificationSync(Context context, String serverMessageId, int messageIdOldVersion, String messageTitle, String messageContent) {
		if (serverMessageId != null)
			Log.d(PUSH_NOTIFICATION, "AddStatusViewed>>>" + serverMessageId);
		String deviceGuid = "";
		try {
			RegistrationStore registrationStore = RegistrationStore.getInstance(context);
			deviceGuid = registrationStore.getRegistrationGuid();
		} catch (PushException e) {
			e.printStackTrace();
		}
		// status 3: viewed
		PushMessageStorage.add(context, new PushMessage(serverMessageId, 3, messageIdOldVersion, APICallsUtils.getCurrentTimeInMilliSecs(), messageTitle, messageContent, deviceGuid));
		final ArrayList<PushMessage> pushMessages = PushMessageStorage.getMessages(context);
		// Because storage is emptied before the send, the failure callback must add the snapshot
		// back or those statuses would be lost.
		PushMessageStorage.clear(context);
		if (pushMessages.size() != 0) {
			try {
				APICalls.setPushStatusListSync(context, DeviceIdProvider.getPushAppId(context), pushMessages, new ResponseListener<String>() {
					@Override
					public void Success(String data) {

					}

					@Override
					public void failure(String errorDescription) {
						// put the unsent messages back so they are retried later
						for (PushMessage message : pushMessages) {
							PushMessageStorage.add(context, message);
						}
					}
				});
			} catch (PushException e) {
				e.printStackTrace();
			}
		}

	}

	/**
	 * Sends only when something is queued; for example, two stored statuses produce one batch call
	 * and an empty queue produces none.
	 */
	public static synchronized void checkSendPushStatusList(Context context) {
		final ArrayList<PushMessage> pushMessages = PushMessageStorage.getMessages(context);
		if (pushMessages.size() != 0)
			sendPushStatusList(context, pushMessages);
	}

	public static void checkVersionControl(final Context context,
										   final String versionNumber,
										   final String versionTag,
										   final CheckVersionListener checkVersionListener) {
		try {
			APICalls.checkVersionControl(context, DeviceIdProvider.getPushAppId(context), versionNumber, versionTag, checkVersionListener);
		} catch (PushException e) {
			e.printStackTrace();
		}
	}

	/**
	 * If resolving the device id fails, the listener still gets failure with the exception
	 * message, so it is always notified.
	 */
	public static void getLanguages(final Context context, final ResponseListener<ApiResponse<ArrayList<Language>>> listener) {
		try {
			final String deviceId = DeviceIdProvider.getPushAppId(context);
			APICalls.getLanguages(context,deviceId, listener);
		} catch (PushException e) {
			e.printStackTrace();
			if (listener != null)
				listener.failure(e.getMessage());
		}
	}

	/**
	 * Uses a readable stored GUID as the sign of registration: if reading it throws, registration
	 * starts with the current FCM token. Without a token a PushException is thrown to the caller
	 * instead.
	 */
	public static void isRegistered(final Context context, final String topics) throws PushException {
		if (!FcmTokens.hasFcmToken()) {
			throw new PushException(context.getString(R.string.error_not_registered_with_fcm));
		}
		final String deviceId = DeviceIdProvider.getPushAppId(context);
		try {
			RegistrationStore registrationStore = RegistrationStore.getInstance(context);
			registrationStore.getRegistrationGuid();
		} catch (PushException e) {
			register(context, FcmTokens.getFcmToken(), deviceId, topics);
			e.printStackTrace();
		}
	}
	public static void isRegistered(final Context context, final String topics, final ResponseListener<String> responseListener) throws PushException {
		if (!FcmTokens.hasFcmToken()) {
			throw new PushException(context.getString(R.string.error_not_registered_with_fcm));
		}
		final String deviceId = DeviceIdProvider.getPushAppId(context);
		try {
			RegistrationStore registrationStore = RegistrationStore.getInstance(context);
			registrationStore.getRegistrationGuid();
			// An existing registration is reported through failure with "Already Registered", so
			// Success only comes from a new registration.
			if(responseListener!=null)
			responseListener.failure("Already Registered");
		} catch (PushException e) {
			register(context, FcmTokens.getFcmToken(), deviceId, topics,responseListener);
			e.printStackTrace();
		}
	}






	/**
	 * Unlike isRegistered, an empty stored GUID counts as not registered, and a PushException from
	 * the store propagates to the caller.
	 */
	public static void isRegisteredNew(final Context context, final String topics) throws PushException {
		if (!FcmTokens.hasFcmToken()) {
			throw new PushException(context.getString(R.string.error_not_registered_with_fcm));
		}
		final String deviceId = DeviceIdProvider.getPushAppId(context);
		RegistrationStore registrationStore = RegistrationStore.getInstance(context);
		String deviceGuid = registrationStore.getRegistrationGuid();
		if (deviceGuid.equals("")) {
			register(context, FcmTokens.getFcmToken(), deviceId, topics);
		}
	}

	/**
	 * Starts registration with no caller callback; what happens next depends on the server's
	 * force-refresh flag.
	 */
	public static void register(final Context context, final String fcmToken, final String deviceId, final String topics) {
		isRegistrationInProgress=true;
		APICalls.registerPush(context, fcmToken, deviceId, new ResponseListener<ApiResponse<Registration>>() {
			@Override
			public void Success(ApiResponse<Registration> data) {
				isRegistrationInProgress=false;
				if(context!=null) {
					try {
						// When the flag equals "1" (any case), the response is not saved; the
						// instance id is dropped so a new token is issued and registration can
						// follow from it.
						if ("1".equalsIgnoreCase(data.getData().isForceRefreshToken())) {


							// deleteInstanceId and getToken block and may do network work, so they
							// run off the main thread.
							AsyncTask<Void, Void, Void> tokenTask = new AsyncTask<Void, Void, Void>() {

								@Override
								protected Void doInBackground(Void... voids) {
									try {

										if (FirebaseInstanceId.getInstance().getToken() != null) {
											Log.d("ForceRefresh", "OLD Token" + FirebaseInstanceId.getInstance().getToken());
										}

										// Push is marked enabled before the instance id is
										// dropped.
										PushNotificationManager.getInstance().isEnabled = true;

										// drop the current instance id and request a fresh token
										FirebaseInstanceId.getInstance().deleteInstanceId();

										FirebaseInstanceId.getInstance().getToken();

									} catch (IOException e) {
										e.printStackTrace();
									}
									return null;
								}


							};
							tokenTask.execute();
						} else {

							// Without a forced refresh the returned registration is persisted,
							// which later makes getRegistrationGuid succeed.
							RegistrationStore.save(context, data.getData());
						}
					} catch (PushException e) {
						e.printStackTrace();
					}
				}
			}

			@Override
			public void failure(String errorDescription) {
				isRegistrationInProgress=false;
			}
		});
	}
	/**
	 * Always saves the response (no force-refresh check) and reports data.getMessage() on success;
	 * if context is null, the listener is not called at all.
	 */
	public static void register(final Context context, final String fcmToken, final String deviceId, final String topics, final ResponseListener<String> responseListener) {
		APICalls.registerPush(context, fcmToken, deviceId, new ResponseListener<ApiResponse<Registration>>() {
			@Override
			public void Success(ApiResponse<Registration> data) {
				if(context!=null) {
					try {
						RegistrationStore.save(context, data.getData());
						if(responseListener!=null)
							responseListener.Success(data.getMessage());
					} catch (PushException e) {
						e.printStackTrace();
						if(responseListener!=null)
							responseListener.failure(e.getMessage());
					}
				}
			}

			@Override
			public void failure(String errorDescription) {
				if(responseListener!=null)
					responseListener.failure(errorDescription);
			}
		});
	}

	/**
	 * Same saving as the listener variant, but failures are silently ignored.
	 */
	public static void registerPushSync(final Context context, final String fcmToken, final String deviceId) {

		APICalls.registerPushSync(context, fcmToken, deviceId, new ResponseListener<ApiResponse<Registration>>() {
			@Override
			public void Success(ApiResponse<Registration> data) {
				if(context!=null) {
					try {
						RegistrationStore.save(context, data.getData());
					} catch (PushException e) {
						e.printStackTrace();
					}
				}
			}

			@Override
			public void failure(String errorDescription) {
			}
		});
	}

	/**
	 * The GUID read only checks that a registration exists; without one the PushException skips
	 * the send. On success the entire queue is cleared, not just this message.
	 */
	public static void sendPushStatus(final Context context, final PushMessage pushMessage) {
		try {
			String deviceId = DeviceIdProvider.getPushAppId(context);
			RegistrationStore registrationStore = RegistrationStore.getInstance(context);
			registrationStore.getRegistrationGuid();
			APICalls.setPushStatus(context, deviceId, pushMessage, new ResponseListener<String>() {
				@Override
				public void Success(String data) {
					if (context != null)
						PushMessageStorage.clear(context);
				}

				@Override
				public void failure(String errorDescription) {
				}
			});
		} catch (PushException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Same registration guard as sendPushStatus: the queue is neither cleared nor sent when no
	 * GUID is stored.
	 */
	private static void sendPushStatusList(final Context context, final ArrayList<PushMessage> pushMessages) {
		try {
			String deviceId = DeviceIdProvider.getPushAppId(context);
			RegistrationStore registrationStore = RegistrationStore.getInstance(context);
			registrationStore.getRegistrationGuid();
			// Cleared before sending, so statuses added during the request are kept; on failure
			// the batch is added back for the next flush.
			PushMessageStorage.clear(context);
			APICalls.setPushStatusList(context, deviceId, pushMessages, new ResponseListener<String>() {
				@Override
				public void Success(String data) {
				}

				@Override
				public void failure(String errorDescription) {
					// The callback runs outside the caller's synchronized block, so re-adding
					// takes the same class lock to avoid interleaving with queue reads and clears.
					synchronized (PushProxy.class) {
						for (PushMessage message : pushMessages) {
							PushMessageStorage.add(context, message);
						}
					}
				}
			});
		} catch (PushException e) {
			e.printStackTrace();
		}
	}

	public static void setUserInfo(final Context context, final String userName, final ArrayList<KeyValuePair> attributes, final ResponseListener<String> responseListener) {
		try {
			APICalls.setUserInfo(context, DeviceIdProvider.getPushAppId(context), userName, attributes, responseListener);
		} catch (PushException e) {
			e.printStackTrace();
			if (responseListener != null)
				responseListener.failure(e.getMessage());
		}
	}

	/**
	 * The stored GUID identifies the registration to remove; the local registration is cleared
	 * only after the server confirms.
	 */
	public static void unRegister(final Context context) {
		try {
			final String deviceId = DeviceIdProvider.getPushAppId(context);
			APICalls.unRegisterPush(context, RegistrationStore.getInstance(context).getRegistrationGuid(), deviceId, new ResponseListener<String>() {
				@Override
				public void Success(String data) {
					if (context != null)
						RegistrationStore.clear(context);
				}

				@Override
				public void failure(String errorDescription) {
				}
			});
		} catch (PushException e) {
			e.printStackTrace();
		}
	}
	/**
	 * Same as unRegister(Context), but every outcome, including a failed device-id or GUID lookup,
	 * is reported to the listener.
	 */
	public static void unRegister(final Context context, final ResponseListener<String> responseListener) {
		try {
			final String deviceId = DeviceIdProvider.getPushAppId(context);
			APICalls.unRegisterPush(context, RegistrationStore.getInstance(context).getRegistrationGuid(), deviceId, new ResponseListener<String>() {
				@Override
				public void Success(String data) {
					if (context != null)
						RegistrationStore.clear(context);
					if(responseListener!=null)
						responseListener.Success(data);
				}

				@Override
				public void failure(String errorDescription) {
					if(responseListener!=null)
						responseListener.failure(errorDescription);
				}
			});
		} catch (PushException e) {
			e.printStackTrace();
			if(responseListener!=null)
				responseListener.failure(e.getMessage());
		}
	}

	/**
	 * The caller's listener is notified before the stored settings list is read again.
	 */
	public static void updateRegistrationSettings(final Context context, final String settingKey, final String settingValue, final ResponseListener<String> responseListener) {
		try {
			APICalls.setRegistrationSetting(context, DeviceIdProvider.getPushAppId(context), settingKey, settingValue, new ResponseListener<String>() {
				@Override
				public void Success(String data) {
					if (responseListener != null)
						responseListener.Success(data);
					try {
						RegistrationStore.getInstance(context).getRegistrationSettingsList();
					} catch (PushException e) {
						e.printStackTrace();
					}
				}

				@Override
				public void failure(String errorDescription) {
					if (responseListener != null)
						responseListener.failure(errorDescription);
				}
			});
		} catch (PushException e) {
			e.printStackTrace();
			if (responseListener != null)
				responseListener.failure(e.getMessage());
		}
	}

}
