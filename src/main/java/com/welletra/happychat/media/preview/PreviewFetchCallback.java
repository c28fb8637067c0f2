package com.welletra.happychat.media.preview;

import g.Q;
import g.i_2;
import g.j_2;
import i.c.a_2;
import i.c.e.c_2;

import java.io.IOException;

/**
 * Reports the outcome of one preview fetch for url to listener; listener may be null, and then
 * results are dropped.
 */
class PreviewFetchCallback implements j_2 {

  final LinkPreviewLoader loader;
  final PreviewListener listener;

  final String url;

  PreviewFetchCallback(LinkPreviewLoader loader, PreviewListener listener,
                       String url) {
    this.loader = loader;
    this.listener = listener;
    this.url = url;
  }

  @Override
  public void onFailure(i_2 call, IOException e) {
    if (listener != null) {
      listener.onPreviewFailed(e);
    }
  }

  @Override
  public void onResponse(i_2 call, Q response) throws IOException {
    // A failed response is reported and returned from before its body is read.
    if (!response.r()) {
      if (listener != null) {
        listener.onPreviewFailed(new IOException("Unexpected code " + response));
      }
      return;
    }

    i.c.c.j_2 document = a_2.a(response.l().string());

    String title = null;
    String description = null;
    // This local shadows the url field, so the site checks below must use this.url.
    String url = null;
    String siteName = null;
    String imageUrl = null;

    c_2 titles = document.f("title");
    c_2 descriptions = document.f("meta[name=description]");

    // Falls back to og:description only when no description meta tag is found.
    if (descriptions.size() == 0) {
      descriptions = document.f("meta[property=og:description]");
    }

    // get image url
    c_2 images = null;
    String which_imageTag = "";

    if (this.url.contains("bhphotovideo")) {
      images = document.f("image[id=mainImage]");
      which_imageTag = "bhphotovideo";
    }
    else if (this.url.contains("www.amazon.com/gp/aw/d")) {
      images = document.f("image[id=mainImage]");
      which_imageTag = "www.amazon.com/gp/aw/d";
    }
    else if (this.url.contains("www.amazon.com/")) {
      images = document.f("imageFile[data-old-hires]");
      which_imageTag = "www.amazon.com/";
    }
    else if (this.url.contains("m.clove.co.uk")) {
      images = document.f("imageFile[id]");
      which_imageTag = "m.clove.co.uk";
    }
    else if (this.url.contains("www.clove.co.uk")) {
      images = document.f("li[data-thumbnail-path]");
      which_imageTag = "www.clove.co.uk";
    }
    else {
      images = document.f("meta[property=og:image]");
    }

    imageUrl = loader.extractImageUrl(images, which_imageTag);

    c_2 siteNames = document.f("meta[property=og:site_name]");
    c_2 urls = document.f("meta[property=og:url]");

    if (titles != null && titles.size() > 0) {
      title = titles.get(0).E();
    }

    if (descriptions != null && descriptions.size() > 0) {
      description = descriptions.get(0).b("content");
    }

    // og:url takes precedence, and the canonical link's href is used only when no og:url tag is
    // present.
    if (urls != null && urls.size() > 0) {
      url = urls.get(0).b("content");
    }
    else {
      c_2 canons = document.f("link[rel=canonical]");
      if (canons != null && canons.size() > 0) {
        url = canons.get(0).b("href");
      }
    }

    if (siteNames != null && siteNames.size() > 0) {
      siteName = siteNames.get(0).b("content");
    }

    // Fields with no matching tag are left null, so the listener must accept partial previews.
    LinkPreviewLoader.LinkPreview preview;

    preview = loader.new LinkPreview();

    preview.setDescription(description);
    preview.setUrl(url);
    preview.setSiteName(siteName);
    preview.setImageUrl(imageUrl);
    preview.setTitle(title);

    if (listener != null) {
      listener.onPreviewLoaded(preview);
    }
  }
}
