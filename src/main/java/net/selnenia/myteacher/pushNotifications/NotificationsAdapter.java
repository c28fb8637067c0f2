/*
 * Feeds a RecyclerView from a list of Message objects. Each row is inflated from row_notification
 * into a ViewHolder that is handed the host's OnNotificationInteraction, and each bind passes the
 * message at that position to the holder.
 */
package net.selnenia.myteacher.pushNotifications;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.selnenia.myteacher.R;
import net.selnenia.myteacher.pushNotifications.models.Message;

/**
 * The inbox's rows: one swipeable ViewHolder per message of the list it is given, reporting taps,
 * long presses and deletes to the host by position.
 */
public class NotificationsAdapter extends RecyclerView.Adapter<ViewHolder> {

    /**
     * Held by reference, not copied, so the host must notify the adapter after it changes this
     * list.
     */
    private final ArrayList<Message> messages;
    private final OnNotificationInteraction onNotificationInteraction;

    public NotificationsAdapter(ArrayList<Message> messages, OnNotificationInteraction onNotificationInteraction) {
        this.messages = messages;
        this.onNotificationInteraction = onNotificationInteraction;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the row's layout params are resolved against it.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_notification, parent, false), onNotificationInteraction);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(messages.get(position));
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }
}
