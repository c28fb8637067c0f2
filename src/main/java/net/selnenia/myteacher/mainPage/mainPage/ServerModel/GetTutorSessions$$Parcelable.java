/*
 * Carries a GetTutorSessions through an Android Parcel by writing an identity key and its five
 * fields in a fixed order, then reading them back into a new instance. writeToParcel and
 * CREATOR.createFromParcel each start an empty IdentityCollection and pass it to the static write
 * and read methods. Those methods record each instance under an integer key, so a repeated
 * reference costs only its key. Nullable numbers are preceded by an int marker and the statuses
 * list by its size, with -1 standing for null. read must consume the parcel in exactly write's
 * order: page number, latitude, page size, statuses, longitude.
 */
package net.selnenia.myteacher.mainPage.mainPage.ServerModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class GetTutorSessions$$Parcelable implements Parcelable, ParcelWrapper<net.selnenia.myteacher.mainPage.mainPage.ServerModel.GetTutorSessions> {

	private net.selnenia.myteacher.mainPage.mainPage.ServerModel.GetTutorSessions getTutorSessions$$0;

	public GetTutorSessions$$Parcelable(net.selnenia.myteacher.mainPage.mainPage.ServerModel.GetTutorSessions getTutorSessions$$2) {
		getTutorSessions$$0 = getTutorSessions$$2;
	}

	@Override
	public void writeToParcel(Parcel parcel$$3, int flags) {
		// A new IdentityCollection per call means identity keys only have meaning within this one
		// parcel.
		write(getTutorSessions$$0, parcel$$3, flags, new IdentityCollection());
	}

	/**
	 * Writes an identity key before anything else. getKey gives -1 for an instance not yet seen in
	 * this collection; any other key means the fields were already written, so only the key is
	 * emitted.
	 */
	public static void write(net.selnenia.myteacher.mainPage.mainPage.ServerModel.GetTutorSessions getTutorSessions$$2, Parcel parcel$$3, int flags, IdentityCollection identityMap$$1) {
		int identity$$4 = identityMap$$1.getKey(getTutorSessions$$2);
		if ((identity$$4 != -1)) {
			parcel$$3.writeInt(identity$$4);
		} else {
			// put records the instance and returns its new key, which goes out ahead of the
			// fields.
			parcel$$3.writeInt(identityMap$$1.put(getTutorSessions$$2));
			if ((getTutorSessions$$2.getPageNumber() == null)) {
				// -1 marks null. A present value is written as marker 1 followed by the number, so
				// a page number of 3 occupies two ints, 1 then 3.
				parcel$$3.writeInt(-1);
			} else {
				parcel$$3.writeInt(1);
				parcel$$3.writeInt(getTutorSessions$$2.getPageNumber().intValue());
			}
			if ((getTutorSessions$$2.getLatitude() == null)) {
				parcel$$3.writeInt(-1);
			} else {
				parcel$$3.writeInt(1);
				parcel$$3.writeDouble(getTutorSessions$$2.getLatitude().doubleValue());
			}
			if ((getTutorSessions$$2.getPageSize() == null)) {
				parcel$$3.writeInt(-1);
			} else {
				parcel$$3.writeInt(1);
				parcel$$3.writeInt(getTutorSessions$$2.getPageSize().intValue());
			}
			if ((getTutorSessions$$2.getStatuses() == null)) {
				parcel$$3.writeInt(-1);
			} else {
				// The list size doubles as the marker. An empty list writes 0 and no strings,
				// which read turns back into an empty list rather than null.
				parcel$$3.writeInt(getTutorSessions$$2.getStatuses().size());
				for (java.lang.String string$$5 : getTutorSessions$$2.getStatuses()) {
					parcel$$3.writeString(string$$5);
				}
			}
			if ((getTutorSessions$$2.getLongitude() == null)) {
				parcel$$3.writeInt(-1);
			} else {
				parcel$$3.writeInt(1);
				parcel$$3.writeDouble(getTutorSessions$$2.getLongitude().doubleValue());
			}
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public net.selnenia.myteacher.mainPage.mainPage.ServerModel.GetTutorSessions getParcel() {
		return getTutorSessions$$0;
	}

	public static final Parcelable.Creator<net.selnenia.myteacher.mainPage.mainPage.ServerModel.GetTutorSessions$$Parcelable> CREATOR = new Parcelable.Creator<net.selnenia.myteacher.mainPage.mainPage.ServerModel.GetTutorSessions$$Parcelable>() {
		
		@Override
		public net.selnenia.myteacher.mainPage.mainPage.ServerModel.GetTutorSessions$$Parcelable createFromParcel(Parcel parcel$$6) {
			return new net.selnenia.myteacher.mainPage.mainPage.ServerModel.GetTutorSessions$$Parcelable(read(parcel$$6, new IdentityCollection()));
		}
		
		@Override
		public net.selnenia.myteacher.mainPage.mainPage.ServerModel.GetTutorSessions$$Parcelable[] newArray(int size) {
			return new net.selnenia.myteacher.mainPage.mainPage.ServerModel.GetTutorSessions$$Parcelable[size];
		}
		
	};

	public static net.selnenia.myteacher.mainPage.mainPage.ServerModel.GetTutorSessions read(Parcel parcel$$7, IdentityCollection identityMap$$8) {
		int identity$$9 = parcel$$7.readInt();
		if (identityMap$$8.containsKey(identity$$9)) {
			if (identityMap$$8.isReserved(identity$$9)) {
				// A key that is in the collection but still reserved belongs to an instance whose
				// fields are being read. Reaching it again is a loop, so read throws.
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			} else {
				return ((net.selnenia.myteacher.mainPage.mainPage.ServerModel.GetTutorSessions)identityMap$$8.get(identity$$9));
			}
		} else {
			// The new instance is reserved and stored before its fields are read, so its key is
			// already present while it is being filled.
			int reservedId$$12 = identityMap$$8.reserve();
			net.selnenia.myteacher.mainPage.mainPage.ServerModel.GetTutorSessions getTutorSessions$$10 = new net.selnenia.myteacher.mainPage.mainPage.ServerModel.GetTutorSessions();
			identityMap$$8.put(reservedId$$12, getTutorSessions$$10);
			// The marker int is read and tested first. The value is read only when the marker is
			// non-negative, mirroring write's layout.
			getTutorSessions$$10.setPageNumber(((parcel$$7.readInt()) < 0)
						? null
						: parcel$$7.readInt());
			getTutorSessions$$10.setLatitude(((parcel$$7.readInt()) < 0)
						? null
						: parcel$$7.readDouble());
			getTutorSessions$$10.setPageSize(((parcel$$7.readInt()) < 0)
						? null
						: parcel$$7.readInt());
			int int$$11 = parcel$$7.readInt();
			java.util.ArrayList<java.lang.String> arrayList$$13;
			if ((int$$11 < 0)) {
				arrayList$$13 = null;
			} else {
				arrayList$$13 = new java.util.ArrayList<java.lang.String>(int$$11);
				for (int i$$14 = 0; (i$$14 < int$$11); i$$14++) {
					arrayList$$13.add(parcel$$7.readString());
				}
			}
			getTutorSessions$$10.setStatuses(arrayList$$13);
			getTutorSessions$$10.setLongitude(((parcel$$7.readInt()) < 0)
						? null
						: parcel$$7.readDouble());
			// Storing the instance under the key read from the parcel lets a later occurrence of
			// that key return this same object.
			identityMap$$8.put(identity$$9, getTutorSessions$$10);
			return getTutorSessions$$10;
		}
	}

}
