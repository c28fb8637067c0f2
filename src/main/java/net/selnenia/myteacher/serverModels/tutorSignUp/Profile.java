package net.selnenia.myteacher.serverModels.tutorSignUp;

import b.f.a.a.a_2;
import b.f.a.a.c_2;

/**
 * Tagged profile entry whose value type depends on the tag: for example, a String for FIRSTNAME or
 * an Integer for GENDER.
 */
public class Profile<T> {

    @a_2
    @c_2("Tag")
    private String tag;
    @a_2
    @c_2("Value")
    private T value;
    @a_2
    @c_2("IsPrivate")
    private Boolean isPrivate;

    public Boolean getIsPrivate() {
        return isPrivate;
    }

    public void setIsPrivate(Boolean isPrivate) {
        this.isPrivate = isPrivate;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }


}
