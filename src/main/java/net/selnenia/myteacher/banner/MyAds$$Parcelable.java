/*
 * Wraps a MyAds so it can be passed through an Android Parcel. writeToParcel and CREATOR both
 * start a fresh IdentityCollection and hand off to the static write and read methods. Each object
 * is written as an identity key, followed by its fields only the first time it is seen. The fields
 * are written and read in one fixed order, so both sides must be changed together.
 */
package net.selnenia.myteacher.banner;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;
import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;

public class MyAds$$Parcelable implements Parcelable, ParcelWrapper<net.selnenia.myteacher.banner.MyAds> {

    /**
     * The wrapped instance: writeToParcel serializes it and getParcel returns it unchanged.
     */
    private MyAds myAds$$0;
    /**
     * Android finds this public static CREATOR by reflection to rebuild the wrapper on the
     * receiving side.
     */
    @SuppressWarnings("UnusedDeclaration")
    public static final Creator<MyAds$$Parcelable> CREATOR = new Creator<MyAds$$Parcelable>() {
        @Override
        public MyAds$$Parcelable createFromParcel(Parcel parcel) {
            // A new IdentityCollection per top-level read matches the fresh one writeToParcel
            // uses, so the identity keys in the parcel resolve within this single read.
            return new MyAds$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public MyAds$$Parcelable[] newArray(int size) {
            return new MyAds$$Parcelable[size];
        }
    };


    public MyAds$$Parcelable(MyAds myAds$$0) {
        this.myAds$$0 = myAds$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(myAds$$0, parcel, flags, new IdentityCollection());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes an int identity first. A new object then gets all its fields in the order read
     * expects; an object already in identityMap gets only its key, so shared references stay
     * shared.
     */
    public static void write(net.selnenia.myteacher.banner.MyAds MyAds, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey gives -1 for an object not yet recorded, which selects the full-write branch
        // below.
        int identity = identityMap.getKey(MyAds);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(MyAds));
            parcel.writeString((String) MyAds.getDescriptionEN());
            parcel.writeString((String) MyAds.getCategoryNameAR());
            parcel.writeInt(MyAds.getClickCount());
            parcel.writeString((String) MyAds.getExternalLink());
            parcel.writeString((String) MyAds.getShortURL());
            parcel.writeString((String) MyAds.getResourceGUID());
            parcel.writeString((String) MyAds.getDescriptionAR());
            parcel.writeString((String) MyAds.getCategoryNameEN());
            parcel.writeInt(MyAds.getStartPosition());
            parcel.writeString((String) MyAds.getMediaThumbnail());
            parcel.writeString((String) MyAds.getAdvertiserID());
            parcel.writeString((String) MyAds.getDuration());
            parcel.writeString((String) MyAds.getCategoryTag());
            parcel.writeString((String) MyAds.getTitleEN());
            // The nullable Integer uses a flag. Null writes the single int -1, and a value such as
            // 5 writes 1 and then 5, so read knows whether a second int follows.
            if (MyAds.getMediaTypeValue()== null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(MyAds.getMediaTypeValue());
            }
            parcel.writeInt(MyAds.getViewCount());
            parcel.writeString((String) MyAds.getTitleAR());
            parcel.writeString((String) MyAds.getResourceListTag());
            parcel.writeInt(MyAds.getRepitition());
            parcel.writeString((String) MyAds.getMediaUrl());
            parcel.writeString((String) MyAds.getCategoryGUID());
            parcel.writeString((String) MyAds.getCategoryDescriptionEN());
            parcel.writeString((String) MyAds.getMediaType());
            parcel.writeString((String) MyAds.getAdsGUID());
            parcel.writeString((String) MyAds.getCategoryDescriptionAR());
            parcel.writeString((String) MyAds.getCategoryLanguage());
            parcel.writeString((String) MyAds.getCategoryShortDescriptionAR());
            parcel.writeString((String) MyAds.getAdTag());
            parcel.writeString((String) MyAds.getCategoryShortDescriptionEN());
            parcel.writeInt(MyAds.getResourceType());
        }
    }

    /**
     * Mirrors write. A known identity returns the instance already built. Otherwise it creates a
     * MyAds, fills it through setters in the exact order write used, and records it.
     */
    public static net.selnenia.myteacher.banner.MyAds read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved key means that object is still being built further up the call chain.
            // Returning it would hand out a half-built instance, so the read stops instead.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (net.selnenia.myteacher.banner.MyAds) identityMap.get(identity);
        }
        // The key is reserved and the empty MyAds registered before any field is read, so a
        // reference back to it found during the read is detected as a loop rather than recursing.
        int key = identityMap.reserve();
        MyAds MyAds = new MyAds();
        identityMap.put(key, MyAds);
        MyAds.setDescriptionEN((String) parcel.readString());
        MyAds.setCategoryNameAR((String) parcel.readString());
        MyAds.setClickCount(parcel.readInt());
        MyAds.setExternalLink((String) parcel.readString());
        MyAds.setShortURL((String) parcel.readString());
        MyAds.setResourceGUID((String) parcel.readString());
        MyAds.setDescriptionAR((String) parcel.readString());
        MyAds.setCategoryNameEN((String) parcel.readString());
        MyAds.setStartPosition(parcel.readInt());
        MyAds.setMediaThumbnail((String) parcel.readString());
        MyAds.setAdvertiserID((String) parcel.readString());
        MyAds.setDuration((String) parcel.readString());
        MyAds.setCategoryTag((String) parcel.readString());
        MyAds.setTitleEN((String) parcel.readString());
        // The flag int is read first; only a non-negative flag triggers a second readInt. A null
        // therefore uses one int and a value uses two, which keeps the fields that follow aligned.
        MyAds.setMediaTypeValue(
                parcel.readInt() < 0
                        ? null : parcel.readInt());
        MyAds.setViewCount(parcel.readInt());
        MyAds.setTitleAR((String) parcel.readString());
        MyAds.setResourceListTag((String) parcel.readString());
        MyAds.setRepitition(parcel.readInt());
        MyAds.setMediaUrl((String) parcel.readString());
        MyAds.setCategoryGUID((String) parcel.readString());
        MyAds.setCategoryDescriptionEN((String) parcel.readString());
        MyAds.setMediaType((String) parcel.readString());
        MyAds.setAdsGUID((String) parcel.readString());
        MyAds.setCategoryDescriptionAR((String) parcel.readString());
        MyAds.setCategoryLanguage((String) parcel.readString());
        MyAds.setCategoryShortDescriptionAR((String) parcel.readString());
        MyAds.setAdTag((String) parcel.readString());
        MyAds.setCategoryShortDescriptionEN((String) parcel.readString());
        MyAds.setResourceType(parcel.readInt());
        // Registering under the identity taken from the parcel lets later back-references carrying
        // that same number return this instance.
        identityMap.put(identity, MyAds);
        return MyAds;
    }

    /**
     * Gives back the wrapped MyAds as passed to the constructor or as rebuilt by CREATOR.
     */
    @Override
    public net.selnenia.myteacher.banner.MyAds getParcel() {
        return myAds$$0;
    }
}
