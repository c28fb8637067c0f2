package net.selnenia.myteacher.serverModels.tutorSignUp;

import b.f.a.a.a_2;
import b.f.a.a.c_2;

/**
 * Single-field model. The field name keeps the capital P of its annotation string "Profile".
 */
public class ProfileToSend  {
   @a_2
   @c_2("Profile")
   private String Profile;

    public String getProfile() {
        return Profile;
    }

    public void setProfile(String Profile) {
        this.Profile = Profile;
    }

}
