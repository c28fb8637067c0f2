/*
 * Displays an ad in a list row and reports taps on it. The constructor looks up the row's views
 * once. bind then attaches a tap listener that forwards the ad to the interaction callback and
 * loads the ad's thumbnail into the image view.
 */
package net.selnenia.myteacher.banner;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welletra.happiestrecyclerview.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import net.selnenia.myteacher.R;

public class ViewHolderAUDIO extends BaseViewHolder {
    public RelativeLayout parentLayout;
    public TextView textView;
    public SimpleDraweeView adsImage;
    /**
     * Set on each bind and read by the click listener only when a tap happens.
     */
    ViewHolderAdsInteraction viewHolderInterAction;

    /**
     * The inflated layout must contain parent_layout, text and ads_image with these view types, or
     * the casts fail.
     */
    public ViewHolderAUDIO(View v) {
        super(v);
        this.parentLayout = (RelativeLayout) v.findViewById(R.id.parent_layout);
        this.textView = (TextView) v.findViewById(R.id.text);
        this.adsImage = (SimpleDraweeView) v.findViewById(R.id.ads_image);
    }

    public void bind(final MyAds myAds, ViewHolderAdsInteraction viewHolderInterAction) {
        this.viewHolderInterAction = viewHolderInterAction;
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the field, not the parameter, so a tap goes to the callback from the
                // latest bind. The ad itself is the one captured by this bind's listener.
                ViewHolderAUDIO.this.viewHolderInterAction.onAdsClicked(myAds);
            }
        });
        // Loads mediaThumbnail rather than mediaUrl, so an audio ad shows only its still image in
        // the row.
        adsImage.setImageURI(myAds.getMediaThumbnail());
    }
}
