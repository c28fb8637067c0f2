package com.welletra.happychat.media.preview;

import android.content.Context;

import org.jsoup.select.Elements;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Fetches the page behind a link and reads its preview (title, description, image, site name)
 * in PreviewFetchCallback. Results come on OkHttp's thread.
 */
public class LinkPreviewLoader {
    private static LinkPreviewLoader instance;
    private final OkHttpClient client = new OkHttpClient();

    public static LinkPreviewLoader getInstance() {
        if (instance == null) {
            instance = new LinkPreviewLoader();
        }
        return instance;
    }

    public void load(Context context, String url, PreviewListener listener) {
        Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            if (listener != null) {
                listener.onPreviewFailed(e);
            }
            return;
        }
        client.newCall(request).enqueue(new PreviewFetchCallback(this, listener, url));
    }

    public void loadPreview(Context context, String url, PreviewListener listener) {
        load(context, url, listener);
    }

    /**
     * The image of the page from the tags found for it: the site-specific tags keep it in
     * "src" or "data-old-hires" or "data-thumbnail-path", the og:image tag in "content".
     */
    String extractImageUrl(Elements images, String siteTag) {
        if (images == null || images.size() == 0) {
            return null;
        }
        switch (siteTag) {
            case "www.amazon.com/":
                return images.get(0).attr("data-old-hires");
            case "www.clove.co.uk":
                return images.get(0).attr("data-thumbnail-path");
            case "bhphotovideo":
            case "www.amazon.com/gp/aw/d":
            case "m.clove.co.uk":
                return images.get(0).attr("src");
            default:
                return images.get(0).attr("content");
        }
    }

    /**
     * A page's preview. link is the link it was fetched for, url the page's own (canonical) url.
     */
    public class LinkPreview {
        private String link;
        private String title;
        private String description;
        private String url;
        private String siteName;
        private String imageUrl;

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getSiteName() {
            return siteName;
        }

        public void setSiteName(String siteName) {
            this.siteName = siteName;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }
    }
}
