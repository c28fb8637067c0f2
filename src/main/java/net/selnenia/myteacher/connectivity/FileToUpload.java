/*
 * Describes one file for upload: its form key, its path, and a MIME type worked out once in the
 * constructor from the file extension.
 */
package net.selnenia.myteacher.connectivity;

import java.net.URLConnection;

public class FileToUpload {

    String keyName = "file";
    String path;
    private String mime;

    public FileToUpload(String keyName, String path) {
        this.keyName = keyName;
        this.path = path;
        // The text after the last dot is used as the extension. For "notes.pdf" the lookup is
        // given "pdf".
        setMime(findMimeFromExtensiont(getFileName().substring(getFileName().lastIndexOf('.') + 1)));
    }

    /**
     * URLConnection's name lookup returns null for an extension it does not know, which leaves
     * mime null.
     */
    private String findMimeFromExtensiont(String extension) {
        return URLConnection.guessContentTypeFromName("." + extension);
    }

    public String getFileName() {
        // Returns the text after the last slash. A path with no slash is returned whole, because
        // lastIndexOf gives -1 and the substring starts at 0.
        return path.substring(path.lastIndexOf("/") + 1);
    }

    public String getKeyName() {
        return keyName;
    }

    public String getMime() {
        return mime;
    }

    public String getPath() {
        return path;
    }

    public String setMime(String mime) {
        this.mime = mime;
        return mime;
    }
}
