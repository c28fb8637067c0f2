package com.welletra.happychat.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import org.parceler.ParcelWrapper;

/**
 * Parcel wrapper for ChatMessage2, found by Parcels.wrap/unwrap by its name. The message travels
 * as its JSON, the same form it has on the wire; a null message is written as a null string.
 */
public class ChatMessage2$$Parcelable implements Parcelable, ParcelWrapper<ChatMessage2> {
    private ChatMessage2 chatMessage2$$0;
    public static final Parcelable.Creator<ChatMessage2$$Parcelable> CREATOR = new Parcelable.Creator<ChatMessage2$$Parcelable>() {
        @Override
        public ChatMessage2$$Parcelable createFromParcel(Parcel parcel) {
            String json = parcel.readString();
            return new ChatMessage2$$Parcelable(json == null ? null : new Gson().fromJson(json, ChatMessage2.class));
        }

        @Override
        public ChatMessage2$$Parcelable[] newArray(int size) {
            return new ChatMessage2$$Parcelable[size];
        }
    };

    public ChatMessage2$$Parcelable(ChatMessage2 chatMessage2) {
        this.chatMessage2$$0 = chatMessage2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(chatMessage2$$0 == null ? null : new Gson().toJson(chatMessage2$$0));
    }

    @Override
    public ChatMessage2 getParcel() {
        return chatMessage2$$0;
    }
}
