package net.selnenia.myteacher;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "net.selnenia.myteacher";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "LIVE";
  public static final int VERSION_CODE = 7;
  public static final String VERSION_NAME = "1.0.6";
}
