/*
 * Parcels a Choices object by writing its identity key and then passing each of its nine members
 * to that member's own parcel writer, all with one IdentityCollection. Because the collection is
 * shared, an object reached from two members is written once and read back as one instance. read
 * rebuilds the members through the matching readers and stores them with the setters.
 */
package net.selnenia.myteacher.serverModels.getProfile;

import android.os.Parcel;
import android.os.Parcelable;

import net.selnenia.myteacher.serverModels.tutorTemplates.COURSE$$Parcelable;
import net.selnenia.myteacher.serverModels.tutorTemplates.DEGREE$$Parcelable;
import net.selnenia.myteacher.serverModels.tutorTemplates.UNIVERSITY$$Parcelable;
import net.selnenia.myteacher.serverModels.tutorTemplates.ZONE$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Choices$$Parcelable
    implements Parcelable, ParcelWrapper<Choices> {
  private Choices choices;

  public static final Parcelable.Creator<Choices$$Parcelable> CREATOR = new Parcelable.Creator<Choices$$Parcelable>() {
    @Override
    public Choices$$Parcelable createFromParcel(Parcel parcel) {
      return new Choices$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public Choices$$Parcelable[] newArray(int size) {
      return new Choices$$Parcelable[size];
    }
  };

  public Choices$$Parcelable(Choices choices) {
    this.choices = choices;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(choices, parcel, flags, new IdentityCollection());
  }

  public static void write(Choices choices, Parcel parcel, int flags, IdentityCollection identityCollection) {
    // A Choices already in the collection writes only its key, so a second reference in the same
    // parcel costs one int.
    int identity = identityCollection.getKey(choices);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityCollection.put(choices));
      // The order here is GENDER, CURRICULUM, ZONE, ROLES, GRADE, COURSE, SCHOOL, UNIVERSITY,
      // DEGREE. It differs from the field order in Choices but must match the read calls below
      // exactly. Swapping two lines on one side only feeds one type's data to another type's
      // reader.
      GENDER$$Parcelable.write(choices.getGENDER(), parcel, flags, identityCollection);
      CURRICULUM$$Parcelable.write(choices.getCURRICULUM(), parcel, flags, identityCollection);
      ZONE$$Parcelable.write(choices.getZONE(), parcel, flags, identityCollection);
      ROLES$$Parcelable.write(choices.getROLES(), parcel, flags, identityCollection);
      GRADE$$Parcelable.write(choices.getGRADE(), parcel, flags, identityCollection);
      COURSE$$Parcelable.write(choices.getCOURSE(), parcel, flags, identityCollection);
      SCHOOL$$Parcelable.write(choices.getSCHOOL(), parcel, flags, identityCollection);
      UNIVERSITY$$Parcelable.write(choices.getUNIVERSITY(), parcel, flags, identityCollection);
      DEGREE$$Parcelable.write(choices.getDEGREE(), parcel, flags, identityCollection);
    }
  }

  public static Choices read(Parcel parcel, IdentityCollection identityCollection) {
    int identity = parcel.readInt();
    // An identity seen before returns the instance already built. If that identity is still only
    // reserved, reading has looped back into an object under construction and stops with
    // ParcelerRuntimeException.
    if (identityCollection.containsKey(identity)) {
      if (identityCollection.isReserved(identity)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      return (Choices) identityCollection.get(identity);
    }
    int key = identityCollection.reserve();
    Choices choices = new Choices();
    // Registering the empty Choices under a reserved key before the nested reads marks it as in
    // progress while its members are rebuilt.
    identityCollection.put(key, choices);
    choices.setGENDER(GENDER$$Parcelable.read(parcel, identityCollection));
    choices.setCURRICULUM(CURRICULUM$$Parcelable.read(parcel, identityCollection));
    choices.setZONE(ZONE$$Parcelable.read(parcel, identityCollection));
    choices.setROLES(ROLES$$Parcelable.read(parcel, identityCollection));
    choices.setGRADE(GRADE$$Parcelable.read(parcel, identityCollection));
    choices.setCOURSE(COURSE$$Parcelable.read(parcel, identityCollection));
    choices.setSCHOOL(SCHOOL$$Parcelable.read(parcel, identityCollection));
    choices.setUNIVERSITY(UNIVERSITY$$Parcelable.read(parcel, identityCollection));
    choices.setDEGREE(DEGREE$$Parcelable.read(parcel, identityCollection));
    identityCollection.put(identity, choices);
    return choices;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public Choices getParcel() {
    return choices;
  }
}
