/*
 * Handles the asynchronous HTTP response for one link preview. On success it parses the page HTML
 * with Jsoup, pulls title, description, declared URL, site name and an image, and passes a
 * LinkPreview built from them to the listener. Failed requests and non-successful status codes go
 * to onPreviewFailed instead. Image extraction is delegated to the loader, together with a tag
 * naming which URL rule picked the image elements.
 */
package com.welletra.happychat.media.preview;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import org.jsoup.Jsoup;
import org.jsoup.select.Elements;

import java.io.IOException;

class PreviewFetchCallback implements Callback {

  final LinkPreviewLoader loader;
  final PreviewListener listener;

  /**
   * The URL that was requested; it picks the image rule and becomes the preview's link.
   */
  final String url;

  PreviewFetchCallback(LinkPreviewLoader loader, PreviewListener listener,
                       String url) {
    this.loader = loader;
    this.listener = listener;
    this.url = url;
  }

  @Override
  public void onFailure(Call call, IOException e) {
    if (listener != null) {
      listener.onPreviewFailed(e);
    }
  }

  @Override
  public void onResponse(Call call, Response response) throws IOException {
    // Non-2xx status: the body is closed unread and the failure reported as an IOException
    // carrying the response's text form.
    if (!response.isSuccessful()) {
      response.close();
      if (listener != null) {
        listener.onPreviewFailed(new IOException("Unexpected code " + response));
      }
      return;
    }

    // Reads the whole body into one string before parsing.
    org.jsoup.nodes.Document document = Jsoup.parse(response.body().string());

    String title = null;
    String description = null;
    // Shadows the field: this holds the URL the page declares, while this.url stays the requested
    // one.
    String url = null;
    String siteName = null;
    String imageUrl = null;

    Elements titles = document.select("title");
    Elements descriptions = document.select("meta[name=description]");

    // Falls back to the Open Graph description when no plain meta description exists.
    if (descriptions.size() == 0) {
      descriptions = document.select("meta[property=og:description]");
    }

    // get image url
    Elements images = null;
    // Stays empty for the generic Open Graph case, telling extractImageUrl which rule chose the
    // elements.
    String which_imageTag = "";

    if (this.url.contains("bhphotovideo")) {
      images = document.select("image[id=mainImage]");
      which_imageTag = "bhphotovideo";
    }
    else if (this.url.contains("www.amazon.com/gp/aw/d")) {
      images = document.select("image[id=mainImage]");
      which_imageTag = "www.amazon.com/gp/aw/d";
    }
    else if (this.url.contains("www.amazon.com/")) {
      images = document.select("imageFile[data-old-hires]");
      which_imageTag = "www.amazon.com/";
    }
    else if (this.url.contains("m.clove.co.uk")) {
      images = document.select("imageFile[id]");
      which_imageTag = "m.clove.co.uk";
    }
    else if (this.url.contains("www.clove.co.uk")) {
      images = document.select("li[data-thumbnail-path]");
      which_imageTag = "www.clove.co.uk";
    }
    else {
      images = document.select("meta[property=og:image]");
    }

    imageUrl = loader.extractImageUrl(images, which_imageTag);

    Elements siteNames = document.select("meta[property=og:site_name]");
    Elements urls = document.select("meta[property=og:url]");

    if (titles != null && titles.size() > 0) {
      title = titles.get(0).text();
    }

    if (descriptions != null && descriptions.size() > 0) {
      description = descriptions.get(0).attr("content");
    }

    // Prefers og:url and falls back to the canonical link's href; stays null when neither exists.
    if (urls != null && urls.size() > 0) {
      url = urls.get(0).attr("content");
    }
    else {
      Elements canons = document.select("link[rel=canonical]");
      if (canons != null && canons.size() > 0) {
        url = canons.get(0).attr("href");
      }
    }

    if (siteNames != null && siteNames.size() > 0) {
      siteName = siteNames.get(0).attr("content");
    }

    LinkPreviewLoader.LinkPreview preview;

    // LinkPreview is an inner class of the loader, so it is created through this loader instance.
    preview = loader.new LinkPreview();

    preview.setDescription(description);
    preview.setUrl(url);
    preview.setLink(this.url);
    preview.setSiteName(siteName);
    preview.setImageUrl(imageUrl);
    preview.setTitle(title);

    if (listener != null) {
      listener.onPreviewLoaded(preview);
    }
  }
}
