package net.selnenia.myteacher.mainPage.mainPage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.selnenia.myteacher.R;
import net.selnenia.myteacher.mainPage.mainPage.ServerModel.getMenu.Detail;
import net.selnenia.myteacher.mainPage.mainPage.ServerModel.getMenu.Item;

/**
 * The drawer menu of the main screen, as the server sends it: one row per item, captioned by the
 * item's detail in the app's language (else its first detail, else its tag).
 */
public class MainMenuAdapter extends RecyclerView.Adapter<MainMenuAdapter.MenuVH> {

    /** Told of the tapped item's tag. */
    public interface OnMenuItemClickListener {
        void onMenuItemClicked(String tag);
    }

    private final ArrayList<Item> items = new ArrayList<>();
    private final String language;
    private OnMenuItemClickListener onMenuItemClickListener;

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        onMenuItemClickListener = listener;
    }

    public MainMenuAdapter(String language) {
        this.language = language;
    }

    public void setItems(ArrayList<Item> menuItems) {
        items.clear();
        if (menuItems != null) items.addAll(menuItems);
        notifyDataSetChanged();
    }

    public ArrayList<Item> getItems() {
        return items;
    }

    static String getCaption(Item item, String language) {
        if (item.getDetails() == null || item.getDetails().isEmpty()) return item.getTag();
        for (Detail detail : item.getDetails())
            if (detail.getLanguageCode() != null && detail.getLanguageCode().equalsIgnoreCase(language))
                return detail.getName();
        return item.getDetails().get(0).getName();
    }

    @NonNull
    @Override
    public MenuVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MenuVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_main_menu, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MenuVH holder, int position) {
        holder.title.setText(getCaption(items.get(position), language));
        final String tag = items.get(position).getTag();
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onMenuItemClickListener != null) onMenuItemClickListener.onMenuItemClicked(tag);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class MenuVH extends RecyclerView.ViewHolder {
        final TextView title;

        MenuVH(View view) {
            super(view);
            title = view.findViewById(R.id.menu_title);
        }
    }
}
