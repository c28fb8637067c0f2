/*
 * Flattens a MainPageSession into a Parcel and rebuilds it. writeToParcel starts a fresh
 * IdentityCollection and calls write. write emits an identity number, a null marker and the date,
 * then the nested item, session, profile and periodicity, three strings, pricing and status. read
 * takes them back in that exact order. Nested objects go through their own wrappers with the same
 * identity table, so an object met twice in one parcel is written once and read back as one
 * instance. Pricing uses the getTutorSubscriptionRsp wrapper and periodicity the
 * getMainListStudentRsp one, so their formats must match on both sides.
 */
package net.selnenia.myteacher.mainPage.mainPage.ServerModel.getTutorSessionsRsp;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;
import net.selnenia.myteacher.mainPage.mainPage.ServerModel.getMainListStudentRsp.Periodicity$$Parcelable;
import net.selnenia.myteacher.mainPage.mainPage.ServerModel.getTutorSubscriptionRsp.Pricing$$Parcelable;

public class MainPageSession$$Parcelable
    implements Parcelable, ParcelWrapper<MainPageSession>
{

    private MainPageSession mainPageSession$$0;
    public static final android.os.Parcelable.Creator<MainPageSession$$Parcelable> CREATOR = new android.os.Parcelable.Creator<MainPageSession$$Parcelable>()
    {
        @Override
        public MainPageSession$$Parcelable createFromParcel(Parcel parcel)
        {
            // A new identity table per top-level unparcel, matching the one that writeToParcel
            // creates.
            return new MainPageSession$$Parcelable(MainPageSession$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public MainPageSession$$Parcelable[] newArray(int size)
        {
            return new MainPageSession$$Parcelable[size];
        }
    };

    public MainPageSession$$Parcelable(MainPageSession mainpagesession)
    {
        mainPageSession$$0 = mainpagesession;
    }

    public static MainPageSession read(Parcel parcel, IdentityCollection identityMap)
    {
        int identity = parcel.readInt();
        // A known identity means either a cycle through an instance still under construction,
        // which throws, or a back-reference, which falls through and returns the stored instance.
        if (identityMap.containsKey(identity))
        {
            if (identityMap.isReserved(identity))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
        } else
        {
            // The empty session is registered before the nested reads, then stored again under its
            // parcel identity after every field is set.
            int reservation = identityMap.reserve();
            MainPageSession mainpagesession = new MainPageSession();
            identityMap.put(reservation, mainpagesession);
            boolean hasDate;
            // A negative marker means no date; write sends -1 for null, or 1 followed by the long
            // value.
            if (parcel.readInt() < 0)
            {
                hasDate = false;
            } else
            {
                hasDate = true;
            }
            if (hasDate)
            {
                mainpagesession.setDate(Long.valueOf(parcel.readLong()));
            } else
            {
                mainpagesession.setDate(null);
            }
            // This order mirrors write: item, session, profile, periodicity, subscription guid,
            // type, user guid, pricing, status; reordering either side misaligns every later
            // field.
            mainpagesession.setItem(Item$$Parcelable.read(parcel, identityMap));
            mainpagesession.setSession(Session$$Parcelable.read(parcel, identityMap));
            mainpagesession.setProfile(Profile$$Parcelable.read(parcel, identityMap));
            mainpagesession.setPeriodicity(Periodicity$$Parcelable.read(parcel, identityMap));
            mainpagesession.setSubscriptionGuid(parcel.readString());
            mainpagesession.setType(parcel.readString());
            mainpagesession.setUserGuid(parcel.readString());
            mainpagesession.setPricing(Pricing$$Parcelable.read(parcel, identityMap));
            mainpagesession.setStatus(parcel.readString());
            identityMap.put(identity, mainpagesession);
            return mainpagesession;
        }
        return (MainPageSession)identityMap.get(identity);
    }

    public static void write(MainPageSession mainpagesession, Parcel parcel, int i, IdentityCollection identityMap)
    {
        int key = identityMap.getKey(mainpagesession);
        // -1 means this session is new to the table; any other key means it was already written in
        // this parcel, so only the key is sent.
        if (key != -1)
        {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(mainpagesession));
        if (mainpagesession.getDate() == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            parcel.writeLong(mainpagesession.getDate().longValue());
        }
        Item$$Parcelable.write(mainpagesession.getItem(), parcel, i, identityMap);
        Session$$Parcelable.write(mainpagesession.getSession(), parcel, i, identityMap);
        Profile$$Parcelable.write(mainpagesession.getProfile(), parcel, i, identityMap);
        Periodicity$$Parcelable.write(mainpagesession.getPeriodicity(), parcel, i, identityMap);
        parcel.writeString(mainpagesession.getSubscriptionGuid());
        parcel.writeString(mainpagesession.getType());
        parcel.writeString(mainpagesession.getUserGuid());
        Pricing$$Parcelable.write(mainpagesession.getPricing(), parcel, i, identityMap);
        parcel.writeString(mainpagesession.getStatus());
    }

    public int describeContents()
    {
        return 0;
    }

    public MainPageSession getParcel()
    {
        return mainPageSession$$0;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        // Identity sharing is limited to this one write call.
        write(mainPageSession$$0, parcel, i, new IdentityCollection());
    }
}
