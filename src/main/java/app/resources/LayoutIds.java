package app.resources;

import net.selnenia.myteacher.R;

/**
 * Layouts of the chat module's own screens and rows.
 */
public final class LayoutIds {
    public static final int activity_crop_image = R.layout.activity_crop_image;
    public static final int fragment_big_image = R.layout.fragment_big_image;
    public static final int header_text_date = R.layout.header_text_date;
    public static final int video_fragment = R.layout.video_fragment;
}
