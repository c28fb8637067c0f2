/*
 * Minimal friend entry that holds only a display name, an image URL and a JID. Date, unread count,
 * last message, GUID and password all return null.
 */
package com.welletra.happychat.chat;

import org.jxmpp.jid.Jid;

import com.welletra.happychat.provider.FriendTable;

public class ChatItemImpl implements FriendTable.Friend {
    private String name;
    private String imageUrl;
    Jid jid;

    public ChatItemImpl(String name, String imageUrl, Jid jid) {
        this.jid = jid;
        this.name = name;
        this.imageUrl = imageUrl;
    }

    @Override
    public String getDate() {
        // Callers must accept null here and from the other unused Friend getters.
        return null;
    }

    @Override
    public Integer getUnreadCount() {
        return null;
    }

    @Override
    public String getLastMessage() {
        return null;
    }

    // 1 for group chats (conference domain), 0 for single chats
    @Override
    public int getChatType() {
        // Example: a JID on domain Conference.Host gives 1 and one on host gives 0. The match
        // ignores case and finds the word anywhere in the domain.
        return jid.getDomain().toString().toLowerCase().contains("conference") ? 1 : 0;
    }

    @Override
    public String getImage() {
        return this.imageUrl;
    }

    @Override
    public Jid getJid() {
        return this.jid;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public String getGUID() {
        return null;
    }

    @Override
    public String getPassword() {
        return null;
    }
}
