/*
 * Shows a still-image ad in a list row and forwards taps on it. The constructor caches the views.
 * bind stores the interaction callback, installs a listener that reports this ad, and loads the
 * ad's mediaThumbnail into the image view.
 */
package net.selnenia.myteacher.banner;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welletra.happiestrecyclerview.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import net.selnenia.myteacher.R;

public class ViewHolderImage extends BaseViewHolder {
    public RelativeLayout parentLayout;
    public TextView textView;
    public SimpleDraweeView adsImage;
    /**
     * Overwritten by each bind, so taps always reach the callback from the most recent bind.
     */
    ViewHolderAdsInteraction viewHolderInterAction;

    /**
     * The layout must supply parent_layout, text and ads_image with matching view types for these
     * casts.
     */
    public ViewHolderImage(View v) {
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
                // Because the callback is read from the field when the tap happens, rebinding
                // changes where taps go without creating a new holder.
                ViewHolderImage.this.viewHolderInterAction.onAdsClicked(myAds);
            }
        });
        // Only the thumbnail is loaded, and it replaces whatever image the recycled view showed
        // before.
        adsImage.setImageURI(myAds.getMediaThumbnail());
    }
}
