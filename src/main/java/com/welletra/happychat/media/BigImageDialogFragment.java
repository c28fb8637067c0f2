/*
 * Shows one image in a dialog and animates it in from, and out to, a pixel offset. The image
 * source arrives as a single string argument: text starting with "http" is handed to the Fresco
 * view as a URI, and anything else is treated as a local file path and decoded to a bitmap.
 * offsetX and offsetY are read when animateIn runs from onCreateView, so they must be set before
 * the view is created; animateOut reuses the same offsets in reverse. Closing and the work after
 * each animation go to listener objects built with this fragment.
 */
package com.welletra.happychat.media;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.DialogFragment;

import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;

import app.resources.AnimRes;
import app.resources.LayoutIds;
import app.resources.ViewIds;

public class BigImageDialogFragment extends DialogFragment {

    SimpleDraweeView image;
    /**
     * Horizontal start offset in pixels for animateIn and end offset for animateOut; offsetY plays
     * the same role vertically.
     */
    public int offsetX;
    public int offsetY;
    AppCompatImageView closeButton;

    /**
     * The text is stored under "dialog_text" and read back in onCreateView as either a URL or a
     * file path; null leaves the image empty.
     */
    public static BigImageDialogFragment newInstance(String text) {
        BigImageDialogFragment dialog = new BigImageDialogFragment();
        Bundle args = new Bundle();
        args.putString("dialog_text", text);
        dialog.setArguments(args);
        return dialog;
    }


    /**
     * Calls DialogFragment.dismiss directly; package-private, so other classes in this package can
     * close the dialog.
     */
    void dismissDialog() {
        super.dismiss();
    }


    /**
     * Plays fade-in, scale and translation together over 500 ms, and AnimationSet(false) lets each
     * child keep its own interpolator. The translation runs from (offsetX, offsetY) to 0, so
     * offsets 200 and -100 slide the image in from 200 px right and 100 px up. The set reports to
     * a ShowAfterAnimListener holding this fragment.
     */
    public void animateIn(ImageView view ) {

        AnimationSet set = new AnimationSet(false);
        TranslateAnimation translate = new TranslateAnimation( offsetX,0,   offsetY,0 );
        translate.setDuration(500);
        Animation scale = AnimationUtils.loadAnimation(getActivity(), AnimRes.scale   );
        scale.setDuration(500);

        Animation fadeIn = AnimationUtils.loadAnimation(getActivity(), AnimRes.fade_in  );
        fadeIn.setDuration(500);

        set.addAnimation(fadeIn);
        set.addAnimation(scale);
        set.addAnimation(translate);

        ShowAfterAnimListener showListener = new ShowAfterAnimListener(this);
        set.setAnimationListener(showListener);

        translate.setFillAfter(true);


        view.startAnimation(set);

    }

    /**
     * Mirrors animateIn on the image field: fade-out, scale-out and a translation from the
     * laid-out position to (offsetX, offsetY) over 500 ms, reporting to a PlayAfterAnimListener.
     * image must already be set by onCreateView.
     */
    public void animateOut( ) {

        AnimationSet set = new AnimationSet(false);
        TranslateAnimation translate = new TranslateAnimation( 0,offsetX,   0,offsetY );
        translate.setDuration(500);
        Animation scale = AnimationUtils.loadAnimation(getActivity(), AnimRes.scale_out );
        scale.setDuration(500);
        Animation fadeOut = AnimationUtils.loadAnimation(getActivity(), AnimRes.fade_out  );
        fadeOut.setDuration(500);

        PlayAfterAnimListener playAfterAnimListener = new PlayAfterAnimListener(this);
        set.setAnimationListener(playAfterAnimListener);

        set.addAnimation(fadeOut);
        set.addAnimation(scale);
        set.addAnimation(translate);


        translate.setFillAfter(true);

        image.startAnimation(set);


    }

    /**
     * Only delegates to the superclass, as do the other lifecycle overrides that follow.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The dialog is a PlayerDialog built with this fragment, the host activity and the
        // fragment's theme.
        return new PlayerDialog(this, getActivity(), getTheme());

    }

    @Override
    public View onCreateView( LayoutInflater inflater,   ViewGroup container,  Bundle savedInstanceState) {
        View v =  inflater.inflate(LayoutIds.fragment_big_image, container, false);

        image = (SimpleDraweeView) v.findViewById(ViewIds.big_image);
        RelativeLayout titleLay = (RelativeLayout) v.findViewById(ViewIds.relative_bigimage);
        closeButton = (AppCompatImageView) v.findViewById(ViewIds.close_btn);

        // getArguments() must be non-null here, so the fragment has to come from newInstance.
        final String message = getArguments().getString("dialog_text");

        if( message!=null ) {

            // The prefix check also accepts https. A path whose file is missing leaves the view
            // without an image, and no error is shown.
            if( message.startsWith("http") ) {
                image.setImageURI(Uri.parse(message ));
            } else {
                File file = new File(message);
                if( file.exists() ) {
                    Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                    image.setImageBitmap( bitmap);
                }
            }

        }


        // The close button starts invisible, so it gets no clicks until something shows it; its
        // handler holds this fragment.
        closeButton.setVisibility(View.INVISIBLE);

        closeButton.setOnClickListener(new com.welletra.happychat.media.HideOnClickListener(this)  );

        // The entrance animation starts as soon as the view is built, using the offsets set at
        // that moment.
        animateIn( image  );

        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        // Makes the dialog window background transparent and asks for no title bar, both before
        // the superclass call.
        getDialog().getWindow().setBackgroundDrawable( new ColorDrawable( Color.TRANSPARENT  ));
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        super.onViewCreated(view, savedInstanceState);
    }
}
