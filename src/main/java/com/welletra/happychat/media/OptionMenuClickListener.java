package com.welletra.happychat.media;

import android.view.MenuItem;

/**
 * Runs the media action picked from an options menu, chosen by the numeric type string of the
 * owner's entry at a fixed index.
 */
class OptionMenuClickListener implements MenuItem.OnMenuItemClickListener {

    final MediaUtils owner;
    final int index;

    OptionMenuClickListener(  final MediaUtils owner, final int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {


        // A type that isn't an integer throws NumberFormatException; codes outside 1 to 5 do
        // nothing.
        int type = Integer.parseInt(  owner.glist.get(index).type );



        switch( type ) {
            case 1:
                owner.takePicture();
                break;
            case 2:
                owner.TakeVideo();
                break;
            case 3:
                owner.chooseFromLibrary();
                break;
            case 4:
                owner.chooseDocuments();
                break;
            case 5:
                owner.getLocation();
                break;
            default:
                break;
        }

        // Returning false leaves the click unconsumed for other menu handling.
        return  false;
    }


}
