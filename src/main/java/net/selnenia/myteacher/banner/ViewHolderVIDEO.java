/*
 * Shows a video ad in a list row as its thumbnail and forwards taps on it. The constructor finds
 * the views once. bind saves the interaction callback, sets a click listener that reports this ad,
 * and loads mediaThumbnail into the image view.
 */
package net.selnenia.myteacher.banner;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welletra.happiestrecyclerview.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import net.selnenia.myteacher.R;

public class ViewHolderVIDEO extends BaseViewHolder {
    public RelativeLayout parentLayout;
    public TextView textView;
    public SimpleDraweeView adsImage;
    /**
     * Assigned in bind; the listener reads it at tap time rather than capturing it.
     */
    ViewHolderAdsInteraction viewHolderInterAction;

    /**
     * The row layout must contain parent_layout, text and ads_image with these view types.
     */
    public ViewHolderVIDEO(View v) {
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
                // Sends the MyAds captured by this bind to whichever callback the latest bind
                // stored, so the receiver can act on the tapped ad.
                ViewHolderVIDEO.this.viewHolderInterAction.onAdsClicked(myAds);
            }
        });
        // The row loads the still thumbnail, not mediaUrl, so no video plays inside the row.
        adsImage.setImageURI(myAds.getMediaThumbnail());
    }
}
