/*
 * Moves a GetTutorSubscription into and out of an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel each create a fresh IdentityCollection and hand it to the static write
 * and read methods, which share one key scheme. Each instance is written once, with a key followed
 * by page number, latitude, page size, statuses and longitude; a repeat writes only its key. Every
 * nullable field carries a leading int that is -1 for null, and read relies on taking the values
 * back in the same order.
 */
package net.selnenia.myteacher.mainPage.mainPage.ServerModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class GetTutorSubscription$$Parcelable implements Parcelable, ParcelWrapper<net.selnenia.myteacher.mainPage.mainPage.ServerModel.GetTutorSubscription> {

	private net.selnenia.myteacher.mainPage.mainPage.ServerModel.GetTutorSubscription getTutorSubscription$$0;

	public GetTutorSubscription$$Parcelable(net.selnenia.myteacher.mainPage.mainPage.ServerModel.GetTutorSubscription getTutorSubscription$$2) {
		getTutorSubscription$$0 = getTutorSubscription$$2;
	}

	@Override
	public void writeToParcel(Parcel parcel$$3, int flags) {
		// A fresh collection here starts key numbering anew for each top-level write.
		write(getTutorSubscription$$0, parcel$$3, flags, new IdentityCollection());
	}

	/**
	 * The first int written is always an identity key. A non-negative result from getKey marks an
	 * instance already placed in this parcel, so its fields are not repeated.
	 */
	public static void write(net.selnenia.myteacher.mainPage.mainPage.ServerModel.GetTutorSubscription getTutorSubscription$$2, Parcel parcel$$3, int flags, IdentityCollection identityMap$$1) {
		int identity$$4 = identityMap$$1.getKey(getTutorSubscription$$2);
		if ((identity$$4 != -1)) {
			parcel$$3.writeInt(identity$$4);
		} else {
			// The key returned by put is written before the fields so read can match it on the
			// other side.
			parcel$$3.writeInt(identityMap$$1.put(getTutorSubscription$$2));
			if ((getTutorSubscription$$2.getPageNumber() == null)) {
				parcel$$3.writeInt(-1);
			} else {
				parcel$$3.writeInt(1);
				parcel$$3.writeInt(getTutorSubscription$$2.getPageNumber().intValue());
			}
			// A present latitude of 52.5 is written as int 1 then double 52.5. A null latitude is
			// written as the single int -1 with no double.
			if ((getTutorSubscription$$2.getLatitude() == null)) {
				parcel$$3.writeInt(-1);
			} else {
				parcel$$3.writeInt(1);
				parcel$$3.writeDouble(getTutorSubscription$$2.getLatitude().doubleValue());
			}
			if ((getTutorSubscription$$2.getPageSize() == null)) {
				parcel$$3.writeInt(-1);
			} else {
				parcel$$3.writeInt(1);
				parcel$$3.writeInt(getTutorSubscription$$2.getPageSize().intValue());
			}
			if ((getTutorSubscription$$2.getStatuses() == null)) {
				parcel$$3.writeInt(-1);
			} else {
				// Writes the list size in place of a 1 marker, then each string in iteration
				// order. A list of two statuses produces 2 and then both strings.
				parcel$$3.writeInt(getTutorSubscription$$2.getStatuses().size());
				for (java.lang.String string$$5 : getTutorSubscription$$2.getStatuses()) {
					parcel$$3.writeString(string$$5);
				}
			}
			if ((getTutorSubscription$$2.getLongitude() == null)) {
				parcel$$3.writeInt(-1);
			} else {
				parcel$$3.writeInt(1);
				parcel$$3.writeDouble(getTutorSubscription$$2.getLongitude().doubleValue());
			}
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public net.selnenia.myteacher.mainPage.mainPage.ServerModel.GetTutorSubscription getParcel() {
		return getTutorSubscription$$0;
	}

	public static final Parcelable.Creator<net.selnenia.myteacher.mainPage.mainPage.ServerModel.GetTutorSubscription$$Parcelable> CREATOR = new Parcelable.Creator<net.selnenia.myteacher.mainPage.mainPage.ServerModel.GetTutorSubscription$$Parcelable>() {
		
		@Override
		public net.selnenia.myteacher.mainPage.mainPage.ServerModel.GetTutorSubscription$$Parcelable createFromParcel(Parcel parcel$$6) {
			return new net.selnenia.myteacher.mainPage.mainPage.ServerModel.GetTutorSubscription$$Parcelable(read(parcel$$6, new IdentityCollection()));
		}
		
		@Override
		public net.selnenia.myteacher.mainPage.mainPage.ServerModel.GetTutorSubscription$$Parcelable[] newArray(int size) {
			return new net.selnenia.myteacher.mainPage.mainPage.ServerModel.GetTutorSubscription$$Parcelable[size];
		}
		
	};

	/**
	 * Reads the identity key and either returns the instance already built for it or builds a new
	 * one. A new instance is built by reading its fields in write's order.
	 */
	public static net.selnenia.myteacher.mainPage.mainPage.ServerModel.GetTutorSubscription read(Parcel parcel$$7, IdentityCollection identityMap$$8) {
		int identity$$9 = parcel$$7.readInt();
		if (identityMap$$8.containsKey(identity$$9)) {
			// A reserved key means its instance has not finished reading its fields, and the
			// exception stops a loop that cannot be resolved.
			if (identityMap$$8.isReserved(identity$$9)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			} else {
				return ((net.selnenia.myteacher.mainPage.mainPage.ServerModel.GetTutorSubscription)identityMap$$8.get(identity$$9));
			}
		} else {
			// The reservation and first put happen before any field is read, so the instance
			// already has an entry while it is filled.
			int reservedId$$12 = identityMap$$8.reserve();
			net.selnenia.myteacher.mainPage.mainPage.ServerModel.GetTutorSubscription getTutorSubscription$$10 = new net.selnenia.myteacher.mainPage.mainPage.ServerModel.GetTutorSubscription();
			identityMap$$8.put(reservedId$$12, getTutorSubscription$$10);
			// Each ternary reads its marker first. A negative marker yields null and leaves the
			// following value unread, because write never wrote one.
			getTutorSubscription$$10.setPageNumber(((parcel$$7.readInt()) < 0)
						? null
						: parcel$$7.readInt());
			getTutorSubscription$$10.setLatitude(((parcel$$7.readInt()) < 0)
						? null
						: parcel$$7.readDouble());
			getTutorSubscription$$10.setPageSize(((parcel$$7.readInt()) < 0)
						? null
						: parcel$$7.readInt());
			// This int is either -1 for a null list or the number of strings that follow. It also
			// sets the initial capacity of the rebuilt ArrayList.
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
			getTutorSubscription$$10.setStatuses(arrayList$$13);
			getTutorSubscription$$10.setLongitude(((parcel$$7.readInt()) < 0)
						? null
						: parcel$$7.readDouble());
			// Maps the parcel's own key to the finished instance, so later references with that
			// key resolve to it.
			identityMap$$8.put(identity$$9, getTutorSubscription$$10);
			return getTutorSubscription$$10;
		}
	}

}
