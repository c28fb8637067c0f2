/*
 * Moves a Choices through an Android Parcel by handing each of its nine nested objects to that
 * type's own wrapper in a fixed order: GENDER, CURRICULUM, ZONE, GRADEforTutor, ROLES, SCHOOL,
 * COURSE, DEGREE, UNIVERSITY. One IdentityCollection, opened in writeToParcel or in the CREATOR,
 * is threaded through every nested write or read. As a result, an object the map already knows
 * goes out as a bare int. Beyond its identity int, Choices itself writes nothing; all of its
 * content lives in the nested objects.
 */
package net.selnenia.myteacher.serverModels.tutorTemplates;

import android.os.Parcel;
import android.os.Parcelable;

import net.selnenia.myteacher.serverModels.studentTemplates.GRADEforTutor$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Choices$$Parcelable
    implements Parcelable, ParcelWrapper<Choices>
{

    /**
     * The instance that writeToParcel serializes, or the result of read when the CREATOR built
     * this wrapper.
     */
    private Choices choices$$0;
    public static final Parcelable.Creator<Choices$$Parcelable> CREATOR = new Parcelable.Creator<Choices$$Parcelable>() {


        @Override
        public Choices$$Parcelable createFromParcel(Parcel parcel) {
            return new Choices$$Parcelable(net.selnenia.myteacher.serverModels.tutorTemplates.Choices$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public Choices$$Parcelable[] newArray(int size) {
            // Sized array for Parcelable.Creator; its slots start as null.
            return new Choices$$Parcelable[size];
        }

    }
    ;

    public Choices$$Parcelable(Choices choices$$2) {
        choices$$0 = choices$$2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        net.selnenia.myteacher.serverModels.tutorTemplates.Choices$$Parcelable.write(choices$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * If identityMap.getKey gives anything but -1, only the identity int is written. Every nested write
     * receives this same identityMap, so whether a nested object goes out in full or as an int
     * depends on what earlier writes in this parcel left there.
     */
    public static void write(Choices choices, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(choices);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // This object's identity goes into the parcel before any nested object's, so read
            // meets it first and can decide between a back-reference and a full read.
            parcel.writeInt(identityMap.put(choices));

            // The casts match the getters' own return types. The sequence from GENDER to
            // UNIVERSITY is the sequence read follows, and reordering either side alone would
            // shift every later field.
            net.selnenia.myteacher.serverModels.tutorTemplates.GENDER$$Parcelable.write((GENDER) choices.getGENDER(), parcel, flags, identityMap);

            net.selnenia.myteacher.serverModels.tutorTemplates.CURRICULUM$$Parcelable.write((CURRICULUM) choices.getCURRICULUM(), parcel, flags, identityMap);

            net.selnenia.myteacher.serverModels.tutorTemplates.ZONE$$Parcelable.write((ZONE) choices.getZONE(), parcel, flags, identityMap);

            // GRADEforTutor comes from the studentTemplates package, but it is written with the
            // same identityMap, so its identity ints are shared with the other eight objects.
            GRADEforTutor$$Parcelable.write( choices.getGRADE(), parcel, flags, identityMap);

            net.selnenia.myteacher.serverModels.tutorTemplates.ROLES$$Parcelable.write((ROLES) choices.getROLES(), parcel, flags, identityMap);

            net.selnenia.myteacher.serverModels.tutorTemplates.SCHOOL$$Parcelable.write((SCHOOL) choices.getSCHOOL(), parcel, flags, identityMap);

            net.selnenia.myteacher.serverModels.tutorTemplates.COURSE$$Parcelable.write((COURSE) choices.getCOURSE(), parcel, flags, identityMap);

            net.selnenia.myteacher.serverModels.tutorTemplates.DEGREE$$Parcelable.write((DEGREE) choices.getDEGREE(), parcel, flags, identityMap);

            net.selnenia.myteacher.serverModels.tutorTemplates.UNIVERSITY$$Parcelable.write((UNIVERSITY) choices.getUNIVERSITY(), parcel, flags, identityMap);
        }
    }

    /**
     * Reads the nine objects in the same order write puts them. A mismatch shifts every later
     * field. A known identity returns the stored instance without reading any of them, and throws
     * ParcelerRuntimeException when identityMap.isReserved holds.
     */
    public static Choices read(Parcel parcel, IdentityCollection identityMap) {

        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Choices)identityMap.get(identity);
        }
        // The Choices is registered under a reservation before any nested read, so all nine nested
        // reads run with it already in the collection.
        int reservation = identityMap.reserve();
        Choices choices = new Choices();
        identityMap.put(reservation, choices);
        choices.setGENDER((net.selnenia.myteacher.serverModels.tutorTemplates.GENDER) net.selnenia.myteacher.serverModels.tutorTemplates.GENDER$$Parcelable.read(parcel, identityMap));
        choices.setCURRICULUM((net.selnenia.myteacher.serverModels.tutorTemplates.CURRICULUM) net.selnenia.myteacher.serverModels.tutorTemplates.CURRICULUM$$Parcelable.read(parcel, identityMap));
        choices.setZONE((net.selnenia.myteacher.serverModels.tutorTemplates.ZONE) net.selnenia.myteacher.serverModels.tutorTemplates.ZONE$$Parcelable.read(parcel, identityMap));

        // GRADE occupies the fourth slot, matching its position in write, between ZONE and ROLES.
        choices.setGRADE( GRADEforTutor$$Parcelable.read(parcel, identityMap));

        choices.setROLES((net.selnenia.myteacher.serverModels.tutorTemplates.ROLES) net.selnenia.myteacher.serverModels.tutorTemplates.ROLES$$Parcelable.read(parcel, identityMap));
        choices.setSCHOOL((net.selnenia.myteacher.serverModels.tutorTemplates.SCHOOL) net.selnenia.myteacher.serverModels.tutorTemplates.SCHOOL$$Parcelable.read(parcel, identityMap));
        choices.setCOURSE((net.selnenia.myteacher.serverModels.tutorTemplates.COURSE) net.selnenia.myteacher.serverModels.tutorTemplates.COURSE$$Parcelable.read(parcel, identityMap));
        choices.setDEGREE((net.selnenia.myteacher.serverModels.tutorTemplates.DEGREE) net.selnenia.myteacher.serverModels.tutorTemplates.DEGREE$$Parcelable.read(parcel, identityMap));
        choices.setUNIVERSITY((net.selnenia.myteacher.serverModels.tutorTemplates.UNIVERSITY) net.selnenia.myteacher.serverModels.tutorTemplates.UNIVERSITY$$Parcelable.read(parcel, identityMap));
        // Only after all nine nested objects are read is the Choices stored under the identity
        // taken from the parcel.
        identityMap.put(identity, choices);
        return choices;
    }

    /**
     * Returns the wrapped Choices, which is the object passed to the constructor.
     */
    public Choices getParcel() {
        return choices$$0;
    }

}
