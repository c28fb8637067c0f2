/*
 * Receives incoming XMPP chat messages and also sends delivery receipts through a static helper.
 * newIncomingMessage only wraps each message in a MessageDispatchRunnable and posts it, so
 * filtering and forwarding to ChatMessageSender run on the handler's looper.
 */
package com.welletra.happychat.xmpp;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.welletra.happychat.chat.ChatMessageSender;

import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.chat2.Chat;
import org.jivesoftware.smack.chat2.IncomingChatMessageListener;
import org.jivesoftware.smack.packet.Message;
import org.jxmpp.jid.EntityBareJid;
import org.jxmpp.jid.Jid;
import org.jxmpp.jid.impl.JidCreate;
import org.jxmpp.stringprep.XmppStringprepException;

public class XmppMessageListener implements IncomingChatMessageListener {

    Handler handler;
    Context context;

    public XmppMessageListener(Context context,Handler handler) {
        this.context = context;
        this.handler = handler;
    }
    /**
     * Cuts at the first slash: "a@host/phone" gives "a@host", "/x" gives an empty string, input
     * with no slash comes back unchanged, and null gives null.
     */
    public static String stripResource(String jid)
    {
        if (null == jid)
            return null;

        int i = jid.indexOf("/");
        if (i < 0)
            return jid;
        else if (i == 0)
            return "";
        else
            return jid.substring(0, i);
    }

    public static void sendReceipt(Jid userJid, String messageId, int code) throws XmppStringprepException {



        // No receipt is sent when the domain contains "conference", matched case-insensitively.
        if(userJid.getDomain().toString().toLowerCase().contains("conference")) return;


        // build a receipt
        Message receipt = new Message(userJid, Message.Type.chat);
        // The id joins the code and the original id, so code 2 with id "abc" gives "2_abc".
        receipt.setStanzaId(code + "_" + messageId);

        // The sender is our own JID with its resource removed.
        receipt.setFrom(JidCreate.from(stripResource(String.valueOf(XmppManager.getInstance().getConnection().getUser()))));

        receipt.setTo(userJid);
        receipt.setBody("");

        // If the connection is not authenticated, the method returns without sending.
        if(!XmppManager.getInstance().getConnection().isAuthenticated()){return;}

        try {

            XmppManager.getInstance().getConnection().sendStanza(receipt);
        } catch (SmackException.NotConnectedException | InterruptedException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void newIncomingMessage(EntityBareJid from, Message message, Chat chat) {
        handler.post(new MessageDispatchRunnable(message));
    }


    class MessageDispatchRunnable implements Runnable {
        Message message ;


        MessageDispatchRunnable(Message message) {
            this.message = message;
        }

        public void run() {
            String remoteMessageId = message.getStanzaId();


            Log.i("MyXMPP_MESSAGE_LISTENER", "Xmpp message received: '" + message);


            // A message goes on only if it has a body and is either chat type or has the exact
            // body "chat".
            if (message.getBody() != null &&
                    (message.getType() == Message.Type.chat || message.getBody().equals("chat"))) {

                ChatMessageSender mChatMessageSender = ChatMessageSender.getInstance();
                mChatMessageSender.sendRemoteFile(message.getBody(),remoteMessageId,message.getFrom());

            }
        }
    }
}
