package com.welletra.happychat.media;

import android.app.Activity;

import com.welletra.happychat.xmpp.XmppService;
import com.nispok.snackbar.Snackbar;
import com.nispok.snackbar.SnackbarManager;
import com.nispok.snackbar.enums.SnackbarType;

public class SnackbarHelper {
    
    /**
     * Built with XmppService.application but shown over the given activity. It is multi-line and stays
     * for 5 seconds.
     */
    public static void showSnackbar(Activity activity, String message) {


        Snackbar nsnackbar = Snackbar.with(XmppService.application)
                .type(SnackbarType.MULTI_LINE)
                .duration(5000L)
                .text(message);

        SnackbarManager.show(  nsnackbar, activity );
    }


}
