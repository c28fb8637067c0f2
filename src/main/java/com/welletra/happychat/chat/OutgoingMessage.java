/*
 * Holds the locally stored form of one chat message: its caption, a local id kept as the body, the
 * recipient JID, a type code and its direction. create builds it from a ChatMessage2 and derives
 * the type from the attachments and the text. As a side effect, create saves each attachment
 * through MessageProvider under the local id, and for incoming messages it also records the sender
 * in FriendTable.
 */
package com.welletra.happychat.chat;

import android.webkit.URLUtil;

import com.welletra.happychat.models.ChatMessage2;
import com.welletra.happychat.provider.FriendTable;
import com.welletra.happychat.provider.MessageProvider;
import com.welletra.happychat.xmpp.XmppService;

import org.jxmpp.jid.Jid;

public class OutgoingMessage {

    /**
     * Set by create from the clock, separately from body, so the two ids can differ.
     */
    private String messageId;

    private String body = "";

    private int type = 0;


    private Jid recipient;

    private boolean isOutgoing = false;
    private String backgroundColor = "#ffffff";
    private String caption = "";
    private String extraPath;

    private String extra = "";
    /**
     * The group sender's nickname (the resource of its room JID); null for other messages.
     */
    private String resource;
    /**
     * Starts at 1 and has no setter, so getStatus always returns 1; backgroundColor likewise never
     * changes from "#ffffff".
     */
    private int status = 1;

    /**
     * Builds the message without writing it to ChatTable, so callers insert it afterwards. When
     * isMe is false, the sender is added to FriendTable using the username and server carried in
     * data. For example, no attachments with the text "hello" gives type 1, while one attachment
     * gives type 0 whatever the text.
     */
    public static OutgoingMessage create(ChatMessage2 data, String llid, Jid jid, boolean isMe) {

        if (!isMe){
            FriendTable.insertFriend(new ChatItemImpl(data.getUsername(), data.getServer(),jid),XmppService.application);

        }




        OutgoingMessage m = new OutgoingMessage();
        m.setCaption(data.getText());
        m.setBody(llid);
        m.setRecipient(jid);
        m.setMessageId("" + System.currentTimeMillis());
        // 0: with attachments, 5: map location, 7: link, 1: plain text
        m.setType(data.getAttachments().size() == 0 ? URLUtil.isValidUrl(data.getText()) ? data.getText().startsWith("https://maps.googleapis.com/maps/api/staticmap?center=") ? 5 : 7 : 1 : 0 );
        m.setOutgoing(isMe);



        // Each attachment is saved with the local id as its chat key and the recipient as a
        // lowercased bare JID, so Bob@Host/res becomes bob@host.
        for (int i=0;i<data.getAttachments().size();i++){
            MessageProvider.saveAttachment(data.getAttachments().get(i) ,XmppService.application, llid,isMe, m.getRecipient().getLocalpartOrNull().toString().toLowerCase() + "@" + m.getRecipient().getDomain().toString().toLowerCase());
        }


        return m;
    }

    public String getBody() {
        return body;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setRecipient(Jid recipient2) {
        this.recipient = recipient2;
    }


    public void setOutgoing(boolean outgoing) {
        isOutgoing = outgoing;
    }

    public int getType() {

        return type;
    }



    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public Jid getRecipient() {
        return recipient;
    }


    public void setExtraPath(String extraPath) {
        this.extraPath = extraPath;
    }

    public String getCaption() {
        return caption;
    }

    public String getExtraPath() {
        return extraPath;
    }

    public int getStatus() {
        return status;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public boolean isOutgoing() {
        return isOutgoing;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }

    public String getResource() {
        return resource;
    }
}
