package net.selnenia.myteacher.enums;

/**
 * The kind of user chosen on the first screens, saved under Config.PREF_KEY_KIND_OF_USER by its
 * name.
 */
public enum UserKindEnum {
    STUDENT,
    TEACHER
}
