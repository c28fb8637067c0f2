package com.welletra.happychat.media;

import android.database.Cursor;
import android.view.View;

/**
 * Opens the media of one playlist row in the activity's media fragment, taking the link from the
 * activity's shared cursor.
 */
class PlaylistItemClickListener implements View.OnClickListener {

    final GalleryActivity.GalleryPagerAdapter adapter;
    final int position;

    PlaylistItemClickListener( GalleryActivity.GalleryPagerAdapter adapter, int position){
        this.adapter = adapter;
        this.position = position;
    }

    public void onClick(View v) {

        // Moves the shared cursor, so its position stays on this row after the click.
        adapter.activity.cursor.moveToPosition( position );

        // prefer the compressed link, then the local file, then the remote url
        Cursor cursor = adapter.activity.cursor;
        String link = cursor.getString(cursor.getColumnIndex("compressedLink"));
        if( link == null || link.isEmpty() ) {
            link = cursor.getString(cursor.getColumnIndex("localUrl"));
        }
        if( link == null || link.isEmpty() ) {
            link = cursor.getString(cursor.getColumnIndex("url"));
        }
        String fullLink = link;

        if( ! link.startsWith("http" ) && !link.startsWith("file" ) ) {
            fullLink = "file://" + link;
        }
        adapter.activity.showMediaFragment( fullLink );

    }

}
