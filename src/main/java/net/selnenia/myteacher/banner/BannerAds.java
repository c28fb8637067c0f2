/*
 * Keeps its own list of ads and a horizontal RecyclerView adapter over it. setAds replaces the
 * list contents and the interaction handler together, refreshes the adapter, and shows the banner
 * only when the list has something in it. The adapter maps each ad's media type to a view type,
 * builds the matching holder on a shared row layout, and binds the ad with the most recent
 * interaction handler.
 */
package net.selnenia.myteacher.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welletra.happiestrecyclerview.BaseViewHolder;

import java.util.ArrayList;

import net.selnenia.myteacher.R;

/**
 * The ad banner at the top of the main screen: a horizontal row of ads, each shown by the row
 * holder of its media type (IMAGE, GIF, VIDEO or AUDIO; anything else as an image). It stays
 * hidden while it has no ads.
 */
public class BannerAds extends RecyclerView {

    /**
     * Filled by copying in setAds, so later changes to the caller's list do not reach the banner;
     * getAds hands out this same list.
     */
    private final ArrayList<MyAds> ads = new ArrayList<>();
    private ViewHolderAdsInteraction interaction;

    public BannerAds(@NonNull Context context) {
        super(context);
        init();
    }

    public BannerAds(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BannerAds(@NonNull Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        setAdapter(new AdsAdapter());
        // Every constructor ends here, so the banner starts hidden until ads arrive.
        setVisibility(View.GONE);
    }

    public void setAds(ArrayList<MyAds> myAds, ViewHolderAdsInteraction interaction) {
        this.interaction = interaction;
        ads.clear();
        // A null list counts as empty and hides the banner.
        if (myAds != null) ads.addAll(myAds);
        getAdapter().notifyDataSetChanged();
        setVisibility(ads.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public ArrayList<MyAds> getAds() {
        return ads;
    }

    /**
     * View type ids: the adapter returns one per position and picks the holder class from it.
     */
    private static final int TYPE_IMAGE = 0, TYPE_GIF = 1, TYPE_VIDEO = 2, TYPE_AUDIO = 3;

    private class AdsAdapter extends Adapter<BaseViewHolder> {
        @Override
        public int getItemViewType(int position) {
            String type = ads.get(position).getMediaType();
            // Matching ignores case, so "video" gives TYPE_VIDEO; a null or unknown type fails
            // every check and falls back to TYPE_IMAGE.
            if ("GIF".equalsIgnoreCase(type)) return TYPE_GIF;
            if ("VIDEO".equalsIgnoreCase(type)) return TYPE_VIDEO;
            if ("AUDIO".equalsIgnoreCase(type)) return TYPE_AUDIO;
            return TYPE_IMAGE;
        }

        @NonNull
        @Override
        public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // All four holder kinds inflate the same row layout.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_banner_ad, parent, false);
            switch (viewType) {
                case TYPE_GIF:
                    return new ViewHolderGif(view);
                case TYPE_VIDEO:
                    return new ViewHolderVIDEO(view);
                case TYPE_AUDIO:
                    return new ViewHolderAUDIO(view);
                default:
                    return new ViewHolderImage(view);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
            MyAds myAds = ads.get(position);
            // The holder's class decides which bind runs, and it matches the view type because
            // onCreateViewHolder maps each type to one class.
            if (holder instanceof ViewHolderGif) ((ViewHolderGif) holder).bind(myAds, interaction);
            else if (holder instanceof ViewHolderVIDEO) ((ViewHolderVIDEO) holder).bind(myAds, interaction);
            else if (holder instanceof ViewHolderAUDIO) ((ViewHolderAUDIO) holder).bind(myAds, interaction);
            else ((ViewHolderImage) holder).bind(myAds, interaction);
        }

        @Override
        public int getItemCount() {
            return ads.size();
        }
    }
}
