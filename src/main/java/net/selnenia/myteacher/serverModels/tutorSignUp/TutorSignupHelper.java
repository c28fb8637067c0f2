/*
 * Builds a TutorSignup step by step from sign-up form input, storing most answers as tagged
 * Profile entries. These entries live in one list that the TutorSignup also holds, so every
 * setter's change shows up in getData without copying. The single-valued setters find the first
 * entry with their tag and either update it or append a new public one. The setters for curricula,
 * grades and schools first drop every entry with their tag, then append one entry per item.
 * Password, coordinates and mobile number also fill TutorSignup's own fields.
 */
package net.selnenia.myteacher.serverModels.tutorSignUp;

import java.util.ArrayList;
import java.util.Iterator;

import net.selnenia.myteacher.sectionRegistration.curriculumPicker.CurriculumInterface;
import net.selnenia.myteacher.sectionRegistration.schoolPicker.SchoolInterface;

public class TutorSignupHelper {
    /**
     * The object getData returns; its profile list is the same ArrayList as profiles.
     */
    TutorSignup tutorSignup;
    ArrayList<Profile> profiles;

    /**
     * Every request starts with role TUTOR, type 1 and an empty profiles list, so none of the
     * setters has to create the list.
     */
    public TutorSignupHelper() {
        tutorSignup = new TutorSignup();
        tutorSignup.setRole("TUTOR");
        tutorSignup.setType(1);
        profiles = new ArrayList<>();
        // Handing over the list itself, not a copy, keeps later additions and removals visible in
        // the TutorSignup.
        tutorSignup.setProfile(profiles);
    }

    /**
     * Returns the live object, not a snapshot, so setters called afterwards still change it.
     */
    public TutorSignup getData() {
        return tutorSignup;
    }


    /**
     * Scans the list in order and returns the first entry whose tag equals key, or null. For a tag
     * with several entries, such as CURRICULUM after setCurriculum, only the first is found.
     */
    Profile getProfile(String key) {
        for (Profile profile : profiles) {
            // equals is called on the stored tag, so every entry in the list needs a non-null tag.
            // Each entry added in this class gets its tag before it is added.
            if (profile.getTag().equals(key))
                return profile;
        }

        return null;
    }

    public void setAddress(String address) {
        Profile profile = getProfile("HOME_ADDRESS");
        // The first call appends a public HOME_ADDRESS entry. Later calls only replace its value,
        // keeping its position and privacy flag.
        if (profile == null) {
            profile = new Profile<String>();
            profile.setTag("HOME_ADDRESS");
            profile.setValue(address);
            profile.setIsPrivate(false);
            profiles.add(profile);
        } else
            profile.setValue(address);
    }

    public void setBirthday(String birthday) {
        Profile profile = getProfile("BIRTHDATE");
        if (profile == null) {
            profile = new Profile<String>();
            profile.setTag("BIRTHDATE");
            profile.setValue(birthday);
            profile.setIsPrivate(false);
            profiles.add(profile);
        } else
            profile.setValue(birthday);
    }

    public void setCURRICULUM(String curriculum) {
        // Updates only the first CURRICULUM entry; after setCurriculum has added several, the
        // others keep their values.
        Profile profile = getProfile("CURRICULUM");
        if (profile == null) {
            profile = new Profile<String>();
            profile.setTag("CURRICULUM");
            profile.setValue(curriculum);
            profile.setIsPrivate(false);
            profiles.add(profile);
        } else
            profile.setValue(curriculum);
    }

    public void setCourse(String course) {
        Profile profile = getProfile("COURSE");
        if (profile == null) {
            profile = new Profile<String>();
            profile.setTag("COURSE");
            profile.setValue(course);
            profile.setIsPrivate(false);
            profiles.add(profile);
        } else
            profile.setValue(course);
    }

    public void setCurriculum(ArrayList<CurriculumInterface> curricula) {
       // Removal goes through the iterator, because removing from the list inside a for-each loop
       // would throw ConcurrentModificationException.
       for(Iterator<Profile> iterator = profiles.iterator(); iterator.hasNext(); ){
           if(iterator.next().getTag().equals("CURRICULUM")){
               iterator.remove();
           }
       }
        // Two curricula leave exactly two CURRICULUM entries holding their IDs, appended at the
        // end of the list; an empty list simply clears them.
        for (int i = 0; i < curricula.size(); i++) {
            Profile profile = new Profile<String>();
            profile.setTag("CURRICULUM");
            profile.setValue(curricula.get(i).getID());
            profile.setIsPrivate(false);
            profiles.add(profile);
        }
    }

    public void setDEGREE(String degree) {
        Profile profile = getProfile("DEGREE");
        if (profile == null) {
            profile = new Profile<String>();
            profile.setTag("DEGREE");
            profile.setValue(degree);
            profile.setIsPrivate(false);
            profiles.add(profile);
        } else
            profile.setValue(degree);
    }

    public void setEmail(String email) {
        Profile profile = getProfile("EMAIL_PERSONAL");
        if (profile == null) {
            profile = new Profile<String>();
            profile.setTag("EMAIL_PERSONAL");
            profile.setValue(email);
            profile.setIsPrivate(false);
            profiles.add(profile);
        } else
            profile.setValue(email);
    }

    public void setFirstName(String firstName) {
        Profile profile = getProfile("FIRSTNAME");
        if (profile == null) {
            profile = new Profile<String>();
            profile.setTag("FIRSTNAME");
            profile.setValue(firstName);
            profile.setIsPrivate(false);
            profiles.add(profile);
        } else
            profile.setValue(firstName);
    }

    public void setGender(String gender) {
        Profile profile = getProfile("GENDER");
        if (profile == null) {
            // Gender is stored as an Integer: MALE 1, FEMALE 0, UNSPECIFIED 2. Any other string
            // leaves a new entry's value null, or an existing entry's value unchanged. A null
            // gender throws NullPointerException at the switch.
            profile = new Profile<Integer>();
            profile.setTag("GENDER");
            switch (gender) {
                case "MALE":
                    profile.setValue(1);
                    break;
                case "FEMALE":
                    profile.setValue(0);
                    break;
                case "UNSPECIFIED":
                    profile.setValue(2);
                    break;
            }
            profile.setIsPrivate(false);
            profiles.add(profile);
        } else {
            // The same mapping, applied to the entry already in the list.
            switch (gender) {
                case "MALE":
                    profile.setValue(1);
                    break;
                case "FEMALE":
                    profile.setValue(0);
                    break;
                case "UNSPECIFIED":
                    profile.setValue(2);
                    break;
            }
        }
    }

    public void setGrades(ArrayList<SchoolInterface> grades) {
        // Like setCurriculum, this replaces every GRADE entry, so it can be called again whenever
        // the selection changes.
        for(Iterator<Profile> iterator = profiles.iterator(); iterator.hasNext(); ){
            if(iterator.next().getTag().equals("GRADE")){
                iterator.remove();
            }
        }
        for (int i = 0; i < grades.size(); i++) {
            Profile profile = new Profile<String>();
            profile.setTag("GRADE");
            profile.setValue(grades.get(i).getID());
            profile.setIsPrivate(false);
            profiles.add(profile);
        }
    }

    public void setHAS_TRANSPORTATION(boolean hasTransportation) {
        Profile profile = getProfile("HAS_TRANSPORTATION");
        if (profile == null) {
            // The value is boxed as a Boolean, so Gson sends it as JSON true or false rather than
            // as a string.
            profile = new Profile<Boolean>();
            profile.setTag("HAS_TRANSPORTATION");
            profile.setValue(hasTransportation);
            profile.setIsPrivate(false);
            profiles.add(profile);
        } else
            profile.setValue(hasTransportation);
    }

    public void setLastName(String lastName) {
        Profile profile = getProfile("LASTNAME");
        if (profile == null) {
            profile = new Profile<String>();
            profile.setTag("LASTNAME");
            profile.setValue(lastName);
            profile.setIsPrivate(false);
            profiles.add(profile);
        } else
            profile.setValue(lastName);
    }

    public void setLatitude(String Latitude) {
        // Coordinates go on the TutorSignup itself, not into profiles.
        tutorSignup.setLatitude(Latitude);
    }

    public void setLongitude(String Longitude) {
        tutorSignup.setLongitude(Longitude);
    }

    public void setMobileNumber(String mobileNumber) {
        // The mobile number is used twice: as the request's Identity and as a public MOBILE
        // profile entry.
        tutorSignup.setIdentity(mobileNumber);
        Profile profile = getProfile("MOBILE");
        if (profile == null) {
            profile = new Profile<String>();
            profile.setTag("MOBILE");
            profile.setValue(mobileNumber);
            profile.setIsPrivate(false);
            profiles.add(profile);
        } else
            profile.setValue(mobileNumber);
    }

    public void setOtherSchool(String school) {
        // An empty string adds nothing. Any other value, null included, appends a new SCHOOL entry
        // on every call and never replaces an earlier one.
        if(!"".equals(school)){
            Profile profile = new Profile<String>();
            profile.setTag("SCHOOL");
            profile.setValue(school);
            profile.setIsPrivate(false);
            profiles.add(profile);}

    }

    public void setPassword(String password) {
        // The password is sent as the Privatekey field and never enters the profiles list.
        tutorSignup.setPrivatekey(password);
    }

    public void setSchool(ArrayList<SchoolInterface> schools) {
        // This removal also drops SCHOOL entries added by setOtherSchool, so setOtherSchool has to
        // run after setSchool for its entry to remain.
        for(Iterator<Profile> iterator = profiles.iterator(); iterator.hasNext(); ){
            if(iterator.next().getTag().equals("SCHOOL")){
                iterator.remove();
            }
        }
        for (int i = 0; i < schools.size(); i++) {
            // An item whose ID is OTHER gets no entry. For example, IDs A and OTHER produce one
            // SCHOOL entry, with value A.
            if(!"OTHER".equals(schools.get(i).getID())){
            Profile profile = new Profile<String>();
            profile.setTag("SCHOOL");
            profile.setValue(schools.get(i).getID());
            profile.setIsPrivate(false);
            profiles.add(profile);
        }}

    }

    public void setUniversity(String university) {
        Profile profile = getProfile("UNIVERSITY");
        if (profile == null) {
            profile = new Profile<String>();
            profile.setTag("UNIVERSITY");
            profile.setValue(university);
            profile.setIsPrivate(false);
            profiles.add(profile);
        } else
            profile.setValue(university);

    }

    public void setZONE(String ZONE) {
        // ZONE follows the same find-or-append rule, so repeated calls keep a single ZONE entry.
        Profile profile = getProfile("ZONE");
        if (profile == null) {
            profile = new Profile<String>();
            profile.setTag("ZONE");
            profile.setValue(ZONE);
            profile.setIsPrivate(false);
            profiles.add(profile);
        } else
            profile.setValue(ZONE);
    }
}
