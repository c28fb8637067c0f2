package com.welletra.happychat.media;

import android.graphics.drawable.Animatable;
import android.widget.Button;
import android.widget.ProgressBar;

import com.facebook.drawee.controller.ControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;

/**
 * Updates one gallery page's loading widgets as Fresco reports on its image request. The progress
 * bar is hidden once the final image arrives or the load fails. The other callbacks do nothing.
 */
class ImageLoadListener implements ControllerListener<ImageInfo> {

    final GalleryActivity.GalleryPagerAdapter adapter;
    final ProgressBar progressBar;
    final Button errorButton;

    ImageLoadListener(GalleryActivity.GalleryPagerAdapter adapter, ProgressBar progressBar, Button errorButton) {
        this.adapter = adapter;
        this.progressBar = progressBar;
        this.errorButton = errorButton;
    }

    @Override
    public void onSubmit(String id, Object callerContext) {

    }

    @Override
    public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {

        progressBar.setVisibility(ProgressBar.GONE);
    }

    @Override
    public void onIntermediateImageSet(String id, ImageInfo imageInfo) {
    }

    @Override
    public void onIntermediateImageFailed(String id, Throwable throwable) {
    }

    @Override
    public void onFailure(String id, Throwable throwable) {

        progressBar.setVisibility(ProgressBar.GONE);
        // On failure both the progress bar and the error button end up hidden.
        errorButton.setVisibility(Button.GONE);
    }

    @Override
    public void onRelease(String id) {

    }

}
