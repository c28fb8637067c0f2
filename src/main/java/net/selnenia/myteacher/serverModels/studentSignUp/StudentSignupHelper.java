/*
 * Builds a StudentSignUpReq step by step for a student sign-up. The constructor fixes role and
 * type and attaches two lists that the helper keeps, and each setter then edits those lists in
 * place. Most setters look up an entry by tag and update its value, or append a new public entry
 * when none exists, so repeated calls overwrite rather than duplicate. addSubProfile appends one
 * SubProfilesItem per model with five private entries, and records each model's image in subUrls
 * in the same order. getData returns the live request, so it reflects every setter call made
 * before or after it is fetched.
 */
package net.selnenia.myteacher.serverModels.studentSignUp;

import java.util.ArrayList;
import java.util.Iterator;

import net.selnenia.myteacher.profiles.subProfiles.SubProfileModel;
import net.selnenia.myteacher.sectionRegistration.schoolPicker.SchoolInterface;

public class StudentSignupHelper {

	StudentSignUpReq studentSignUpReq;
	ArrayList<Profile> profiles;
	/**
	 * Shared by reference with the request's SubProfiles field; this class only appends to it.
	 */
	ArrayList<SubProfilesItem> subProfilesItems = new ArrayList<>();
	/**
	 * Image references of the sub-profiles, in the same order as subProfilesItems: within one
	 * addSubProfile call, entry i belongs to the item with picture ref SUB(i+1).
	 */
	ArrayList<String> subUrls = new ArrayList<>();

	public StudentSignupHelper() {
		// The request's profile list is this helper's own field, so the tag lookups in getProfile
		// see exactly the entries the request will send.
		studentSignUpReq = new StudentSignUpReq();
		studentSignUpReq.setRole("STUDENT");
		studentSignUpReq.setType(1);
		profiles = new ArrayList<>();
		studentSignUpReq.setProfile(profiles);
		studentSignUpReq.setSubProfiles(subProfilesItems);
	}

	public void addSubProfile(ArrayList<SubProfileModel> subProfileModelArrayList) {
		for (int i = 0; i < subProfileModelArrayList.size(); i++) {
			SubProfilesItem profilesitem = new SubProfilesItem();
			// Picture refs count from 1 within each call. A list of two models gives SUB1 and
			// SUB2, and a second call starts again at SUB1.
			profilesitem.setPictureRef("SUB" + (i + 1));
			profilesitem.setGuid(subProfileModelArrayList.get(i).getGuid());
			subUrls.add(subProfileModelArrayList.get(i).getImage());
			// This local list shadows the helper's profiles field, so sub-profile entries never
			// reach the top-level lookups in getProfile.
			ArrayList<Profile> profiles = new ArrayList<>();
			Profile profile = new Profile<>();
			// Every sub-profile entry is marked private, unlike the top-level entries the setters
			// create.
			profile.setIsPrivate(true);
			profile.setTag("FIRSTNAME");
			profile.setValue(subProfileModelArrayList.get(i).getFirstName());
			profiles.add(profile);
			Profile profile3 = new Profile<>();
			profile3.setIsPrivate(true);
			profile3.setTag("LASTNAME");
			profile3.setValue(subProfileModelArrayList.get(i).getLastName());
			profiles.add(profile3);
			Profile profile1 = new Profile<>();
			profile1.setIsPrivate(true);
			profile1.setTag("SCHOOL");
			profile1.setValue(subProfileModelArrayList.get(i).getSchool());
			profiles.add(profile1);
			Profile profile7 = new Profile<>();
			profile7.setIsPrivate(true);
			profile7.setTag("CURRICULUM");
			profile7.setValue(subProfileModelArrayList.get(i).getCurriculum());
			profiles.add(profile7);
			Profile profile8 = new Profile<>();
			profile8.setIsPrivate(true);
			profile8.setTag("GRADE");
			profile8.setValue(subProfileModelArrayList.get(i).getGrade());
			profiles.add(profile8);
			profilesitem.setProfile(profiles);
			subProfilesItems.add(profilesitem);
		}
	}

	public StudentSignUpReq getData() {
		return studentSignUpReq;
	}

	/**
	 * Returns the first entry whose tag matches, or null. When setSchool has added several SCHOOL
	 * entries, only the first is found. Every entry this class adds has a non-null tag, so the
	 * equals call always has a receiver.
	 */
	Profile getProfile(String tag) {
		for (Profile profile : profiles) {
			if (profile.getTag().equals(tag)) {
				return profile;
			}
		}
		return null;
	}

	public ArrayList<String> getSubsubUrls() {
		return subUrls;
	}

	public void setAddress(String address) {
		// The first call appends a public HOME_ADDRESS entry. Later calls only replace its value,
		// so the entry keeps its position in the list.
		Profile profile = getProfile("HOME_ADDRESS");
		if (profile == null) {
			Profile profile1 = new Profile<String>();
			profile1.setTag("HOME_ADDRESS");
			profile1.setValue(address);
			profile1.setIsPrivate(false);
			profiles.add(profile1);
		} else {
			profile.setValue(address);
		}
	}

	public void setBirthday(String birthday) {
		Profile profile = getProfile("BIRTHDATE");
		if (profile == null) {
			Profile profile1 = new Profile<String>();
			profile1.setTag("BIRTHDATE");
			profile1.setValue(birthday);
			profile1.setIsPrivate(false);
			profiles.add(profile1);
		} else {
			profile.setValue(birthday);
		}
	}

	public void setCURRICULUM(String curriculum) {
		Profile profile = getProfile("CURRICULUM");
		if (profile == null) {
			Profile profile1 = new Profile<String>();
			profile1.setTag("CURRICULUM");
			profile1.setValue(curriculum);
			profile1.setIsPrivate(false);
			profiles.add(profile1);
		} else {
			profile.setValue(curriculum);
		}
	}

	public void setDEGREE(String degree) {
		Profile profile = getProfile("DEGREE");
		if (profile == null) {
			Profile profile1 = new Profile<String>();
			profile1.setTag("DEGREE");
			profile1.setValue(degree);
			profile1.setIsPrivate(false);
			profiles.add(profile1);
		} else {
			profile.setValue(degree);
		}
	}

	public void setEmail(String email) {
		Profile profile = getProfile("EMAIL_PERSONAL");
		if (profile == null) {
			Profile profile1 = new Profile<String>();
			profile1.setTag("EMAIL_PERSONAL");
			profile1.setValue(email);
			profile1.setIsPrivate(false);
			profiles.add(profile1);
		} else {
			profile.setValue(email);
		}
	}

	public void setFirstName(String firstName) {
		Profile profile = getProfile("FIRSTNAME");
		if (profile == null) {
			Profile profile1 = new Profile<String>();
			profile1.setTag("FIRSTNAME");
			profile1.setValue(firstName);
			profile1.setIsPrivate(false);
			profiles.add(profile1);
		} else {
			profile.setValue(firstName);
		}
	}

	public void setGRADE(String grade) {
		Profile profile = getProfile("GRADE");
		if (profile == null) {
			Profile profile1 = new Profile<String>();
			profile1.setTag("GRADE");
			profile1.setValue(grade);
			profile1.setIsPrivate(false);
			profiles.add(profile1);
		} else {
			profile.setValue(grade);
		}
	}

	// Gender is sent as a number: FEMALE = 0, MALE = 1, UNSPECIFIED = 2.
	public void setGender(String gender) {
		Profile profile = getProfile("GENDER");
		if (profile == null) {
			Profile profile1 = new Profile<Integer>();
			profile1.setTag("GENDER");
			// Any string other than these three leaves a new entry's value null and an existing
			// entry's value unchanged. A null gender throws NullPointerException from the switch.
			switch (gender) {
				case "FEMALE":
					profile1.setValue(0);
					break;
				case "MALE":
					profile1.setValue(1);
					break;
				case "UNSPECIFIED":
					profile1.setValue(2);
					break;
			}
			profile1.setIsPrivate(false);
			profiles.add(profile1);
		} else {
			switch (gender) {
				case "FEMALE":
					profile.setValue(0);
					break;
				case "MALE":
					profile.setValue(1);
					break;
				case "UNSPECIFIED":
					profile.setValue(2);
					break;
			}
		}
	}

	/**
	 * The value is stored as a Boolean, so the entry serializes as true or false rather than as a
	 * string.
	 */
	public void setHAS_TRANSPORTATION(boolean HAS_TRANSPORTATION) {
		Profile profile = getProfile("HAS_TRANSPORTATION");
		if (profile == null) {
			Profile profile1 = new Profile<Boolean>();
			profile1.setTag("HAS_TRANSPORTATION");
			profile1.setValue(HAS_TRANSPORTATION);
			profile1.setIsPrivate(false);
			profiles.add(profile1);
		} else {
			profile.setValue(HAS_TRANSPORTATION);
		}
	}

	public void setLastName(String lastName) {
		Profile profile = getProfile("LASTNAME");
		if (profile == null) {
			Profile profile1 = new Profile<String>();
			profile1.setTag("LASTNAME");
			profile1.setValue(lastName);
			profile1.setIsPrivate(false);
			profiles.add(profile1);
		} else {
			profile.setValue(lastName);
		}
	}

	public void setLatitude(Double latitude) {
		// The Double is unboxed into the request's primitive field, so passing null throws
		// NullPointerException.
		studentSignUpReq.setLatitude(latitude);
	}

	public void setLongitude(Double longitude) {
		studentSignUpReq.setLongitude(longitude);
	}

	public void setMobileNumber(String mobileNumber) {
		// The mobile number serves both as the request's identity and as the MOBILE profile entry,
		// so a single call keeps the two equal.
		studentSignUpReq.setIdentity(mobileNumber);
		Profile profile = getProfile("MOBILE");
		if (profile == null) {
			Profile profile1 = new Profile<String>();
			profile1.setTag("MOBILE");
			profile1.setValue(mobileNumber);
			profile1.setIsPrivate(false);
			profiles.add(profile1);
		} else {
			profile.setValue(mobileNumber);
		}
	}

	public void setPassword(String password) {
		// The password goes only into the privatekey field and never into a profile entry.
		studentSignUpReq.setPrivatekey(password);
	}

	public void setSchool(ArrayList<SchoolInterface> arrayList) {
		// All existing SCHOOL entries are removed first, so each call replaces the whole set of
		// schools, and an empty list leaves no SCHOOL entry.
		Iterator<Profile> iterator = profiles.iterator();
		while (iterator.hasNext()) {
			if (iterator.next().getTag().equals("SCHOOL")) {
				iterator.remove();
			}
		}
		for (int i = 0; i < arrayList.size(); i++) {
			Profile profile = new Profile<String>();
			profile.setTag("SCHOOL");
			// Adds one SCHOOL entry per school, each holding that school's ID. Two schools give
			// two entries with the same tag.
			profile.setValue(arrayList.get(i).getID());
			profile.setIsPrivate(false);
			profiles.add(profile);
		}
	}

	public void setUniversity(String university) {
		Profile profile = getProfile("UNIVERSITY");
		if (profile == null) {
			Profile profile1 = new Profile<String>();
			profile1.setTag("UNIVERSITY");
			profile1.setValue(university);
			profile1.setIsPrivate(false);
			profiles.add(profile1);
		} else {
			profile.setValue(university);
		}
	}

	public void setZONE(String ZONE) {
		Profile profile = getProfile("ZONE");
		if (profile == null) {
			Profile profile1 = new Profile<String>();
			profile1.setTag("ZONE");
			profile1.setValue(ZONE);
			profile1.setIsPrivate(false);
			profiles.add(profile1);
		} else {
			profile.setValue(ZONE);
		}
	}
}
