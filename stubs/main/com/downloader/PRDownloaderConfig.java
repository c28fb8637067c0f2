package com.downloader;

/**
 * Stand-in for PRDownloader's configuration (the library is not served): only the members the app
 * calls. It holds whether downloads are kept in a database between runs.
 */
public class PRDownloaderConfig {
    private final boolean databaseEnabled;

    private PRDownloaderConfig(Builder builder) {
        this.databaseEnabled = builder.databaseEnabled;
    }

    public boolean isDatabaseEnabled() {
        return databaseEnabled;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        boolean databaseEnabled;

        public Builder setDatabaseEnabled(boolean databaseEnabled) {
            this.databaseEnabled = databaseEnabled;
            return this;
        }

        public PRDownloaderConfig build() {
            return new PRDownloaderConfig(this);
        }
    }
}
