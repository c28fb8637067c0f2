/*
 * Holds one process-wide XMPP client built on Smack, with TLS required, stream management and
 * automatic reconnection, and sends one-to-one and room messages as JSON bodies. The credentials,
 * the connection and the connected flag are static, so the lazily created singleton and its
 * callbacks share them. ConnectionEventListener drives the life cycle: on connect it logs in and
 * sends presence, on authentication it adds the incoming listener and starts a follow-up task, and
 * on close or failure it resets the flags and broadcasts the state. Sends check authentication
 * first; otherwise they start a receipt task or rebuild the connection.
 */
package com.welletra.happychat.xmpp;

import com.google.gson.Gson;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.ConnectionListener;
import org.jivesoftware.smack.ReconnectionManager;
import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.chat2.Chat;
import org.jivesoftware.smack.chat2.ChatManager;
import org.jivesoftware.smack.chat2.IncomingChatMessageListener;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Presence;
import org.jivesoftware.smack.provider.ProviderManager;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.jivesoftware.smackx.blocking.BlockingCommandManager;
import org.jivesoftware.smackx.muc.MucEnterConfiguration;
import org.jivesoftware.smackx.muc.MultiUserChat;
import org.jivesoftware.smackx.muc.MultiUserChatManager;
import org.jivesoftware.smackx.ping.PingFailedListener;
import org.jivesoftware.smackx.receipts.DeliveryReceipt;
import org.jivesoftware.smackx.receipts.DeliveryReceiptManager;
import org.jivesoftware.smackx.receipts.DeliveryReceiptRequest;
import org.jxmpp.jid.Jid;
import org.jxmpp.jid.impl.JidCreate;
import org.jxmpp.jid.parts.Resourcepart;
import org.jxmpp.stringprep.XmppStringprepException;

import com.welletra.happychat.chat.ChatMessageSender;
import com.welletra.happychat.models.ChatMessage2;
import com.welletra.happychat.provider.ChatTable;

/**
 * Singleton that also hears failed pings; pingFailed restarts the connection on a background
 * thread.
 */
public class XmppManager implements PingFailedListener {
    /**
     * Created on the first call to createInstance or getInstance and never cleared in this class.
     */
    private static XmppManager instance;
    public static boolean instanceCreated = false;
    public static boolean initialized = false;
    /**
     * Set and cleared by ConnectionEventListener; sendPresence and isConnected read it.
     */
    public static boolean connected = false;
    public static boolean showToasts = false;
    /**
     * Per-instance flag set in the authenticated callback and cleared on close, close on error,
     * reconnecting, reconnection failure and reconnection success.
     */
    public boolean authenticated = false;
    /**
     * Credentials and server are static so getInstance can rebuild the manager from the last
     * values given; the constructor writes them through this.
     */
    protected static String username;
    protected static String password;
    protected static String domain;
    protected static Integer port;
    String pendingText = "";
    String draftText = "";
    String lastText = "";
    Context context;
    Handler handler;
    IncomingChatMessageListener incomingListener;
    MultiUserChatManager mucManager;
    /**
     * Replaced each time setupConnection runs and handed out by getConnection.
     */
    static XMPPTCPConnection connection;
    /**
     * Records whether sendChatMessage has added the incoming listener; every connection callback
     * except connected and reconnectingIn clears it.
     */
    private boolean listenerAttached = false;
    public Chat chat;

    static {
        // Forces ReconnectionManager to be loaded and initialized.
        try {
            Class.forName("org.jivesoftware.smack.ReconnectionManager");
        } catch (ClassNotFoundException e) {
            // Ignore
        }
    }

    /**
     * Builds the connection right away but does not connect it; if the domain fails stringprep the
     * error is only printed and the connection is not set.
     */
    private XmppManager(Context context, String domain, String username, String pass, int port, Handler msgHandler) {
        this.domain = domain;
        this.username = username;
        this.password = pass;
        this.context = context;
        this.port = port;
        this.handler = msgHandler;
        incomingListener = new XmppMessageListener(context, msgHandler);
        try {
            setupConnection();
        } catch (XmppStringprepException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the first call's arguments take effect; later calls return the existing manager and
     * ignore them.
     */
    public static XmppManager createInstance(XmppService context, String domain, String username, String pass, int port, Handler msgHandler) {
        if (instance == null) {
            instance = new XmppManager(context, domain, username, pass, port, msgHandler);
            instanceCreated = true;
        }
        return instance;
    }

    public static XmppManager getInstance() {
        if (instance == null) {
            // Falls back to the static credentials and the service's application context; new
            // Handler() binds to the calling thread's Looper, so this must run on a thread that
            // has one.
            instance = new XmppManager(XmppService.application, domain, username, password, port, new Handler());
            instanceCreated = true;
        }
        return instance;
    }

    public static String getAccountName() {
        String acName = XmppManager.username + "@" + XmppManager.domain;
        return acName;
    }

    public static XMPPTCPConnection getConnection() {
        return connection;
    }

    private void setupConnection() throws XmppStringprepException {
        // Host and XMPP domain are the same value, so the server is reached by its domain name;
        // the resource is always Android.
        XMPPTCPConnectionConfiguration.Builder connConf = XMPPTCPConnectionConfiguration.builder();
        connConf.setSecurityMode(ConnectionConfiguration.SecurityMode.required);
        connConf.setXmppDomain(domain);
        connConf.setHost(domain);
        connConf.setResource("Android");
        connConf.setPort(port);
        connConf.setSendPresence(true);
        connConf.setDebuggerEnabled(true);
        // These are static defaults, so they must be set before the connection is constructed
        // below for it to use them.
        XMPPTCPConnection.setUseStreamManagementResumptionDefault(true);
        XMPPTCPConnection.setUseStreamManagementDefault(true);
        // The connection is only built here; nothing in this method connects it.
        connection = new XMPPTCPConnection(connConf.build());
        ConnectionEventListener conListener = new ConnectionEventListener();
        connection.addConnectionListener(conListener);
        // Reconnection is enabled per connection, so each rebuilt connection gets it again.
        ReconnectionManager.getInstanceFor(connection).enableAutomaticReconnection();
    }

    public void enableReceiptsAndSend(String from) {
        // The from label tells the task who started it: onCreate from the send paths, onReConnect
        // from pingFailed.
        AsyncTask<Void, Void, Boolean> sendTask = new ReceiptSendTask(this, from);
        // Receipt mode and both providers are set process-wide before the task starts.
        DeliveryReceiptManager.setDefaultAutoReceiptMode(DeliveryReceiptManager.AutoReceiptMode.always);
        ProviderManager.addExtensionProvider(DeliveryReceipt.ELEMENT, DeliveryReceipt.NAMESPACE, new DeliveryReceipt.Provider());
        ProviderManager.addExtensionProvider(DeliveryReceiptRequest.ELEMENT, DeliveryReceipt.NAMESPACE, new DeliveryReceiptRequest.Provider());
        sendTask.execute();
    }

    public void sendPresence(Presence pres) {
        // Drops the presence silently when offline or null; send failures are only printed.
        if (!connected)
            return;
        else if (pres == null)
            return;
        try {
            connection.sendStanza(pres);
        } catch (SmackException.NotConnectedException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    public void blockJid(Jid jid) {
        Jid jidc = null;
        try {
            if (!jid.toString().toLowerCase().contains(XmppManager.domain.toLowerCase()))
                jidc = JidCreate.from(jid + "@" + domain);
            else
                jidc = JidCreate.from(jid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        List<Jid> jids = new ArrayList<Jid>();
        jids.add(jidc);
        try {
            // Each of these failures is printed and the block is not retried.
            BlockingCommandManager.getInstanceFor(XmppManager.getConnection()).blockContacts(jids);
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (SmackException.NoResponseException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (SmackException.NotConnectedException e) {
            e.printStackTrace();
        } catch (XMPPException.XMPPErrorException e) {
            e.printStackTrace();
        }
    }

    public void sendChatMessage(Jid jid, ChatMessage2 chatMsg, String stanzaid) {
        // Stamps the sender fields before serializing, so the JSON body carries the service's
        // current account.
        chatMsg.setUsername(XmppService.username);
        chatMsg.setServer(XmppService.server);
        // With no connection this builds one and returns; the message is neither sent nor queued
        // by this call.
        if (connection == null) {
            try {
                setupConnection();
            } catch (XmppStringprepException e) {
                e.printStackTrace();
            }
            return;
        } else if (jid.getDomain().toString().toLowerCase().contains("conference")) {
            sendGroupMessage(jid, new Gson().toJson(chatMsg), stanzaid);
            return;
        }
        try {
            // Each send takes the connection's chat with this address. listenerAttached is cleared
            // by the connection callbacks, so the first send in each session adds the incoming
            // listener.
            chat = ChatManager.getInstanceFor(connection).chatWith(JidCreate.entityBareFrom(jid));
            if (!listenerAttached) {
                ChatManager.getInstanceFor(connection).addIncomingListener(incomingListener);
                listenerAttached = true;
            }
            Message xmppMsg = new Message();
            // The body is the whole ChatMessage2 as JSON, and the caller's stanza id is kept so
            // ChatTable.markSent is keyed by the same id.
            xmppMsg.setBody(new Gson().toJson(chatMsg));
            xmppMsg.setStanzaId(stanzaid);
            xmppMsg.setFrom(connection.getUser());
            xmppMsg.setType(Message.Type.chat);
            xmppMsg.setTo(JidCreate.from(jid));
            // Only an authenticated connection sends and marks the row sent; when connected but
            // not authenticated nothing is sent, and when offline the receipt task is started
            // instead.
            if (connection.isAuthenticated()) {
                chat.send(xmppMsg);
                ChatTable.markSent(XmppService.application, stanzaid, jid);
            } else if (!instance.isConnected()) {
                instance.enableReceiptsAndSend("onCreate");
            }
        } catch (SmackException.NotConnectedException e) {
            // Failures are logged, not rethrown, so the only sign of a failed send is that
            // markSent never ran.
            Log.e("xmpp.SendMessage()", "msg Not sent!-Not Connected!");
        } catch (Exception e) {
            Log.e("xmpp.SendMessage()-Excp", "msg Not sent!" + e.getMessage());
        }
    }

    public void sendGroupMessage(Jid jid, String message, String stanzaid) {

        // Follows sendChatMessage for rooms: with no connection it rebuilds and does not send,
        // when authenticated it sends, and when offline it starts the receipt task.
        try {
            if (connection == null) {
                setupConnection();
            } else if (connection.isAuthenticated()) {

                // The room manager is created once per XmppManager and reused, including by
                // joinRoom.
                if (mucManager == null) {
                    mucManager = MultiUserChatManager.getInstanceFor(connection);
                }
                Message xmppMsg = new Message();
                xmppMsg.setBody(message);
                xmppMsg.setStanzaId(stanzaid);
                xmppMsg.setFrom(connection.getUser());
                xmppMsg.setType(Message.Type.groupchat);
                xmppMsg.setTo(jid);
                xmppMsg.setSubject("" + connection.getUser().getLocalpartOrNull().toString());
                MultiUserChat muc = mucManager.getMultiUserChat(JidCreate.entityBareFrom(jid));
                muc.sendMessage(xmppMsg);
                ChatTable.markSent(XmppService.application, stanzaid, jid);
            } else if (!instance.isConnected()) {
                instance.enableReceiptsAndSend("onCreate");
            }
        } catch (SmackException.NotConnectedException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (XmppStringprepException e) {
            e.printStackTrace();
        }
    }

    /**
     * Joins a room with the given nickname and password, asking for no history and rejoining after
     * reconnects; returns false on any exception, which is only printed.
     */
    public boolean joinRoom(String roomJid, String roomNickname, String password) {
        try {
            if (mucManager == null) {
                mucManager = MultiUserChatManager.getInstanceFor(connection);
            }
            mucManager.setAutoJoinOnReconnect(true);
            MultiUserChat muc2;
            muc2 = mucManager.getMultiUserChat(JidCreate.entityBareFrom(roomJid));
            MucEnterConfiguration.Builder mecB = muc2.getEnterConfigurationBuilder(Resourcepart.from(roomNickname)) //nickname
                    .requestNoHistory().withPassword(password);
            // A new GroupMessageListener is added on every call, before the join, so messages
            // arriving after the join reach it.
            muc2.addMessageListener(new GroupMessageListener(this)); //set the message listener
            MucEnterConfiguration mec = mecB.build();
            muc2.join(mec);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public void reconnect() {
        // DisconnectRunnable runs on its own thread so the network work does not block the caller.
        Thread t = new Thread(new DisconnectRunnable(this));
        t.start();
    }

    public void unblockJid(Jid jid) {
        Jid jidc = null;
        try {
            if (!jid.getDomain().toString().toLowerCase().contains(XmppManager.domain.toLowerCase()))
                jidc = JidCreate.from(jid + "@" + domain);
            else
                jidc = JidCreate.from(jid);
        } catch (XmppStringprepException e) {
            e.printStackTrace();
        }
        List<Jid> jids = new ArrayList<>();
        jids.add(jidc);
        try {
            BlockingCommandManager.getInstanceFor(XmppManager.getConnection()).unblockContacts(jids);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports the flag left by the last connection callback, not a live check of the socket.
     */
    public boolean isConnected() {
        return connected;
    }

    public void login() {
        try {

            // Uses the static credentials from the last construction.
            connection.login(username, password);
            Log.i("LOGIN", "Yey! We're connected to the Xmpp server!");
        } catch (XMPPException | SmackException | IOException e) {
            // If login failed while the socket is down, connect() is tried; a successful connect
            // fires the connected callback, which calls login again.
            if (!connection.isConnected()) {
                try {
                    connection.connect();
                } catch (IOException e1) {
                    e1.printStackTrace();
                } catch (InterruptedException e1) {
                    e1.printStackTrace();
                } catch (SmackException e1) {
                    e1.printStackTrace();
                } catch (XMPPException e1) {
                    e1.printStackTrace();
                }
            }
            e.printStackTrace();
        } catch (Exception e) {

        }
    }

    @Override
    public void pingFailed() {
        Log.d("pingFailed", "try to reconnect!");
        reconnect();
        enableReceiptsAndSend("onReConnect");
    }

    /**
     * Passes a message to ChatMessageSender.sendRemoteMedia when it is a group chat with a body,
     * or when its body is exactly groupchat; any other message is only logged.
     */
    class IncomingMessageTask implements Runnable {
        Message message;

        IncomingMessageTask(Message message) {
            this.message = message;
        }

        @Override
        public void run() {
            final Message m = message;
            Log.i("MyXMPP_MESSAGE_LISTENER", "Xmpp message received: '"
                    + m);
            if ((m.getType() == Message.Type.groupchat && m.getBody() != null)
                    ||
                    (m.getBody() != null && m.getBody().equals("groupchat"))) {
                ChatMessageSender.getInstance().sendRemoteMedia(m.getBody(), m.getStanzaId(), m.getFrom(), m.getSubject());
            }
        }
    }

    public class ConnectionEventListener implements ConnectionListener {
        /**
         * Exposes the outer manager so the toast runnables can reach its context.
         */
        final XmppManager xmppManager = XmppManager.this;

        @Override
        public void authenticated(XMPPConnection connection, boolean arg1) {
            Log.d("xmpp", "Authenticated!");
            // Adds the incoming listener directly, then clears listenerAttached so the next
            // sendChatMessage adds it once more for this session.
            authenticated = true;
            ChatManager.getInstanceFor(XmppManager.connection).addIncomingListener(incomingListener);
            listenerAttached = false;
            // AuthenticatedThreadTask runs on its own thread so this callback returns without
            // waiting for it.
            final Thread t = new Thread(new AuthenticatedThreadTask(this));
            t.start();

            // Toasts must be shown from the main thread, so each one is posted to the main looper.
            if (showToasts)
                new Handler(Looper.getMainLooper()).post(new ConnectedToast(this));
        }

        @Override
        public void connected(XMPPConnection connection) {
            Log.d("xmpp", "Connected!");
            connected = true;
            // Logs in only when the connection is not already authenticated; presence is then sent
            // whether or not login succeeded, and sendPresence sees connected as already true.
            if (!connection.isAuthenticated()) {
                login();
            }
            sendPresence(new Presence(Presence.Type.available));
            ChatMessageSender.getInstance().broadcastConnectionState(true);
        }

        @Override
        public void connectionClosed() {
            if (showToasts)
                new Handler(Looper.getMainLooper()).post(new ConnectionClosedToast(this));
            Log.d("xmpp", "ConnectionCLosed!");
            // Clearing listenerAttached makes the next send add the incoming listener again.
            connected = false;
            listenerAttached = false;
            authenticated = false;
            ChatMessageSender.getInstance().broadcastConnectionState(false);
        }

        @Override
        public void connectionClosedOnError(Exception arg0) {
            if (showToasts)
                new Handler(Looper.getMainLooper()).post(new ConnectionErrorToast(this));
            Log.d("xmpp", "ConnectionClosedOn Error!");
            connected = false;
            listenerAttached = false;
            authenticated = false;
            ChatMessageSender.getInstance().broadcastConnectionState(false);
        }

        @Override
        public void reconnectingIn(int arg0) {
            // Only authentication is cleared while a reconnect is pending; connected stays as it
            // was.
            authenticated = false;
        }

        @Override
        public void reconnectionFailed(Exception arg0) {
            if (showToasts)
                new Handler(Looper.getMainLooper()).post(new ReconnectFailedToast(this));
            Log.d("xmpp", "ReconnectionFailed!");
            // The flags are reset as on a close, but no connection state is broadcast.
            connected = false;
            listenerAttached = false;
            authenticated = false;
        }

        @Override
        public void reconnectionSuccessful() {
            if (showToasts)
                new Handler(Looper.getMainLooper()).post(new ReconnectedToast(this));
            Log.d("xmpp", "ReconnectionSuccessful");
            // The connection is up again but not authenticated; only the authenticated callback
            // sets that flag to true.
            connected = true;
            listenerAttached = false;
            authenticated = false;
        }

    }
}
