/*
 * Fresco ControllerListener for left-side image messages whose six callbacks all have empty
 * bodies, so image loading events reach it and change nothing.
 */
package com.welletra.happychat.chat.viewholders;

import android.graphics.drawable.Animatable;

import com.facebook.drawee.controller.ControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;

/**
 * Keeps a reference to its holder, but none of the callbacks read it or act on load results.
 */
class ImageLeftControllerListener implements ControllerListener<ImageInfo> {
    final ViewHolderImageLeft holder;

    ImageLeftControllerListener(ViewHolderImageLeft holder) {
        this.holder = holder;
    }

    /**
     * Each callback below, from submit through release, leaves the holder untouched, including
     * onFailure.
     */
    @Override
    public void onSubmit(String id, Object callerContext) {

    }

    @Override
    public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {

    }

    @Override
    public void onIntermediateImageSet(String id, ImageInfo imageInfo) {

    }

    @Override
    public void onIntermediateImageFailed(String id, Throwable throwable) {

    }

    @Override
    public void onFailure(String id, Throwable throwable) {

    }

    @Override
    public void onRelease(String id) {

    }
}
