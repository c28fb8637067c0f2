package net.selnenia.myteacher.mainPage.aboutUs;

/**
 * What an about screen shows of the app and how to reach its makers.
 */
public interface AboutModel {
    String getPhoneNumber();

    String getPhoneNumber2();

    String getEmail();

    String getWebsite();

    String getAppDescription();

    String getTermsLink();
}
