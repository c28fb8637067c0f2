/*
 * Shows an ad whose thumbnail may be animated, for example a GIF, in a list row and forwards taps
 * on the row. The constructor finds the views. bind stores the interaction callback, installs a
 * click listener that reports this ad, and gives the image view a Fresco controller that starts
 * animations automatically.
 */
package net.selnenia.myteacher.banner;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welletra.happiestrecyclerview.BaseViewHolder;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;

import net.selnenia.myteacher.R;

public class ViewHolderGif extends BaseViewHolder {
    public RelativeLayout parentLayout;
    public TextView textView;
    public SimpleDraweeView adsImage;
    /**
     * Replaced on every bind; the click listener reads it at tap time.
     */
    ViewHolderAdsInteraction viewHolderInterAction;

    public ViewHolderGif(View v) {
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
                // Uses the field at click time, so a recycled holder reports to the most recent
                // callback while still sending the ad captured in this bind.
                ViewHolderGif.this.viewHolderInterAction.onAdsClicked(myAds);
            }
        });
        //--------------------------- GIF image using
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(myAds.getMediaThumbnail())
                .setAutoPlayAnimations(true)
                .build();
        // A plain setImageURI would show only the first frame. The controller built above sets the
        // same thumbnail URI with autoplay enabled, so the animation starts once the image loads.
        adsImage.setController(controller);
    }
}
