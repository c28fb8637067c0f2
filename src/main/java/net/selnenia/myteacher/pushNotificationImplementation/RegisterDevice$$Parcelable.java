/*
 * Lets a RegisterDevice travel inside an Android Parcel through the Parceler library. write emits
 * an identity number and then the twelve string fields in a fixed order. read consumes them in the
 * same order into a new instance, built with the no-argument constructor and setters. An
 * IdentityCollection shared across one write or one read maps objects to numbers. An instance met
 * again in the same pass is therefore written as its number alone and read back as the object
 * already built. CREATOR is the entry point Android uses to rebuild the wrapper.
 */
package net.selnenia.myteacher.pushNotificationImplementation;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;

/**
 * Convenience wrapper class that allows a parcelable to act as a parcel.
 *
 */
public class  RegisterDevice$$Parcelable implements Parcelable, ParcelWrapper<net.selnenia.myteacher.pushNotificationImplementation.RegisterDevice> {

    /**
     * The wrapped object. getParcel returns this same reference; no copy is made.
     */
    private net.selnenia.myteacher.pushNotificationImplementation.RegisterDevice registerDevice$$0;

    public  RegisterDevice$$Parcelable(net.selnenia.myteacher.pushNotificationImplementation.RegisterDevice registerDevice$$2) {
        this.registerDevice$$0 = registerDevice$$2;
    }

    @Override
    public net.selnenia.myteacher.pushNotificationImplementation.RegisterDevice getParcel() {
        return registerDevice$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // A fresh IdentityCollection is created for each top-level write, and createFromParcel likewise creates
        // one per read.
        write(registerDevice$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * Parcelable method
     */
    public static void write(net.selnenia.myteacher.pushNotificationImplementation.RegisterDevice registerDevice$$1, Parcel parcel$$1, int flags$$0, IdentityCollection parcelCache$$0) {
        // getKey yields -1 for an object not yet written in this pass. The first write of an
        // instance emits its new number plus the twelve strings. Writing the same instance again
        // in the same pass emits only that number.
        int id$$0 = parcelCache$$0.getKey(registerDevice$$1);
        if (id$$0 != -1) {
            parcel$$1.writeInt(id$$0);
        }
        else {
            id$$0 = parcelCache$$0.put(registerDevice$$1);
            parcel$$1.writeInt(id$$0);
            // This order must match the setter order in read field by field, since the parcel
            // stores bare strings with no names.
            parcel$$1.writeString(registerDevice$$1.getMNC());
            parcel$$1.writeString(registerDevice$$1.getIsproduction());
            parcel$$1.writeString(registerDevice$$1.getOSversion());
            parcel$$1.writeString(registerDevice$$1.getCountryCode());
            parcel$$1.writeString(registerDevice$$1.getLanguageId());
            parcel$$1.writeString(registerDevice$$1.getDevicename());
            parcel$$1.writeString(registerDevice$$1.getPlatformid());
            parcel$$1.writeString(registerDevice$$1.getDevicetoken());
            parcel$$1.writeString(registerDevice$$1.getMCC());
            parcel$$1.writeString(registerDevice$$1.getUserGuid());
            parcel$$1.writeString(registerDevice$$1.getAppGuid());
            parcel$$1.writeString(registerDevice$$1.getDeviceudid());
        }
    }

    /**
     * Parcelable method
     */
    public static net.selnenia.myteacher.pushNotificationImplementation.RegisterDevice read(Parcel parcel$$2, IdentityCollection parcelCache$$1) {
        // A number already in the cache means the object was read earlier in this pass, and the
        // cached object is returned. A number that is only reserved means that object is still
        // being built, which is treated as an instance loop.
        int identity$$0 = parcel$$2.readInt();
        if (parcelCache$$1.containsKey(identity$$0)) {
            if (parcelCache$$1.isReserved(identity$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((net.selnenia.myteacher.pushNotificationImplementation.RegisterDevice)parcelCache$$1.get(identity$$0));
        }
        // The new object is cached under a freshly reserved slot before its fields are read.
        // Afterwards it is stored again under the number read from the parcel, so later references
        // to that number resolve to it.
        int id$$1 = parcelCache$$1.reserve();
        net.selnenia.myteacher.pushNotificationImplementation.RegisterDevice registerDevice$$4;
        net.selnenia.myteacher.pushNotificationImplementation.RegisterDevice registerDevice$$3 = new net.selnenia.myteacher.pushNotificationImplementation.RegisterDevice();
        parcelCache$$1 .put(id$$1, registerDevice$$3);
        registerDevice$$3 .setMNC(((String) parcel$$2 .readString()));
        registerDevice$$3 .setIsproduction(((String) parcel$$2 .readString()));
        registerDevice$$3 .setOSversion(((String) parcel$$2 .readString()));
        registerDevice$$3 .setCountryCode(((String) parcel$$2 .readString()));
        registerDevice$$3 .setLanguageId(((String) parcel$$2 .readString()));
        registerDevice$$3 .setDevicename(((String) parcel$$2 .readString()));
        registerDevice$$3 .setPlatformid(((String) parcel$$2 .readString()));
        registerDevice$$3 .setDevicetoken(((String) parcel$$2 .readString()));
        registerDevice$$3 .setMCC(((String) parcel$$2 .readString()));
        registerDevice$$3 .setUserGuid(((String) parcel$$2 .readString()));
        registerDevice$$3 .setAppGuid(((String) parcel$$2 .readString()));
        registerDevice$$3 .setDeviceudid(((String) parcel$$2 .readString()));
        net.selnenia.myteacher.pushNotificationImplementation.RegisterDevice registerDevice$$5 = registerDevice$$3;
        parcelCache$$1 .put(identity$$0, registerDevice$$5);
        registerDevice$$4 = registerDevice$$5;
        return registerDevice$$4;
    }

    /**
     * Parcelable method
     * 
     */
    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return  0;
    }

    /**
     * Android finds this creator by the public static field name CREATOR.
     */
    public final static Parcelable.Creator<RegisterDevice$$Parcelable> CREATOR = new Parcelable.Creator<RegisterDevice$$Parcelable>() {


        @Override
        public net.selnenia.myteacher.pushNotificationImplementation.RegisterDevice$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new net.selnenia.myteacher.pushNotificationImplementation.RegisterDevice$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        @Override
        public RegisterDevice$$Parcelable[] newArray(int size) {
            return new RegisterDevice$$Parcelable[size] ;
        }

    }
    ;

}
