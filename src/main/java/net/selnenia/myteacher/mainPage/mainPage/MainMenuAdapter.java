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
 * item's detail in the app's language (else its first detail, else its tag); a tap goes to the
 * main screen.
 */
public class MainMenuAdapter extends RecyclerView.Adapter<MainMenuAdapter.MenuVH> {

    private final ArrayList<Item> items = new ArrayList<>();
    private final String language;
    private final MainActivity host;

    public MainMenuAdapter(String language, MainActivity host) {
        this.language = language;
        this.host = host;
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
        final Item item = items.get(position);
        holder.title.setText(getCaption(item, language));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                host.onMenuItemClicked(item);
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
