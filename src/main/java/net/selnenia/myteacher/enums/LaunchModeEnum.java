package net.selnenia.myteacher.enums;

/**
 * The screen a start goes to, saved under Config.PREF_KEY_LAUNCH_MODE by its name.
 */
public enum LaunchModeEnum {
    SELECT_LANGUAGE,
    TEACHER_OR_STUDENT
}
