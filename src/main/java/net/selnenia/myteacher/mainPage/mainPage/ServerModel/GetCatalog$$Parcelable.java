/*
 * Wraps a GetCatalog for an Android Parcel, writing its own fields and those of its nested Media
 * and Detail objects into one stream. The nested Media$$Parcelable and Detail$$Parcelable calls
 * receive the same IdentityCollection as the top-level object, so identity keys are shared across
 * the whole graph in a single pass. writeToParcel and CREATOR each begin with a new collection,
 * while the static write and read accept one from a caller serializing a larger graph.
 */
package net.selnenia.myteacher.mainPage.mainPage.ServerModel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;
import net.selnenia.myteacher.mainPage.transactions.models.new_client_transactions.Detail;
import net.selnenia.myteacher.mainPage.transactions.models.new_client_transactions.Detail$$Parcelable;

public class GetCatalog$$Parcelable implements Parcelable, ParcelWrapper<GetCatalog> {
    /**
     * The wrapped instance that getParcel returns and writeToParcel serializes.
     */
    private GetCatalog getCatalog$$0;

    public GetCatalog$$Parcelable(GetCatalog getCatalog$$2) {
        getCatalog$$0 = getCatalog$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$2, int flags) {
        GetCatalog$$Parcelable.write(getCatalog$$0, parcel$$2, flags, new IdentityCollection());
    }

    /**
     * Field order here is SelectedMedia, children, sortOrder, itemDetails, guid, tag, media,
     * selected, and read must follow it exactly. The same identityMap$$1 is passed to the nested
     * Media and Detail writers.
     */
    public static void write(GetCatalog getCatalog$$1, Parcel parcel$$3, int flags, IdentityCollection identityMap$$1) {
        int identity = identityMap$$1.getKey(getCatalog$$1);
        if (identity != -1) {
            parcel$$3.writeInt(identity);
        } else {
            parcel$$3.writeInt(identityMap$$1.put(getCatalog$$1));
            Media$$Parcelable.write(getCatalog$$1.getSelectedMedia(), parcel$$3, flags, identityMap$$1);
            parcel$$3.writeString(getCatalog$$1.getChildren());
            // The boxed sortOrder gets a presence marker. Null writes -1 alone, and a value writes
            // 1 followed by the int, so 5 becomes 1, 5. read treats any negative marker as null
            // and then skips the value read.
            if (getCatalog$$1.getSortOrder() == null) {
                parcel$$3.writeInt(-1);
            } else {
                parcel$$3.writeInt(1);
                parcel$$3.writeInt(getCatalog$$1.getSortOrder());
            }
            // A null list writes -1. Otherwise it writes the size followed by each Detail, so an
            // empty list writes just 0 and is read back as an empty list, not null.
            if (getCatalog$$1.getItemDetails() == null) {
                parcel$$3.writeInt(-1);
            } else {
                parcel$$3.writeInt(getCatalog$$1.getItemDetails().size());
                for (int i$$0 = 0; i$$0 < getCatalog$$1.getItemDetails().size(); i$$0++) {
                    Detail$$Parcelable.write(getCatalog$$1.getItemDetails().get(i$$0), parcel$$3, flags, identityMap$$1);
                }
            }
            parcel$$3.writeString(getCatalog$$1.getGuid());
            parcel$$3.writeString(getCatalog$$1.getTag());
            Media$$Parcelable.write(getCatalog$$1.getMedia(), parcel$$3, flags, identityMap$$1);
            // The boolean goes out as 1 or 0, and read maps only 1 to true.
            parcel$$3.writeInt(getCatalog$$1.isSelected() ? 1 : 0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public GetCatalog getParcel() {
        return getCatalog$$0;
    }

    public static final Creator<GetCatalog$$Parcelable> CREATOR = new Creator<GetCatalog$$Parcelable>() {
        @Override
        public GetCatalog$$Parcelable createFromParcel(Parcel parcel$$0) {
            return new GetCatalog$$Parcelable(GetCatalog$$Parcelable.read(parcel$$0, new IdentityCollection()));
        }

        @Override
        public GetCatalog$$Parcelable[] newArray(int size) {
            return new GetCatalog$$Parcelable[size];
        }
    };

    /**
     * Mirrors write field for field. The new GetCatalog is registered under a reserved key before
     * the nested Media and Detail readers run. Those readers share identityMap$$0, so keys they
     * meet resolve to instances already built in this pass.
     */
    public static GetCatalog read(Parcel parcel$$1, IdentityCollection identityMap$$0) {
        int identity = parcel$$1.readInt();
        if (identityMap$$0.containsKey(identity)) {
            // A reserved identity marks an object still being built higher up, so this throws
            // instead of returning a partial GetCatalog.
            if (identityMap$$0.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (GetCatalog) identityMap$$0.get(identity);
        } else {
            GetCatalog getCatalog$$4 = new GetCatalog();
            int key = identityMap$$0.reserve();
            identityMap$$0.put(key, getCatalog$$4);
            getCatalog$$4.setSelectedMedia(Media$$Parcelable.read(parcel$$1, identityMap$$0));
            getCatalog$$4.setChildren(parcel$$1.readString());
            int int$$0 = parcel$$1.readInt();
            // The value is read only when the marker is non-negative. Reading it unconditionally
            // would shift every later field by one int.
            getCatalog$$4.setSortOrder(int$$0 < 0 ? null : Integer.valueOf(parcel$$1.readInt()));
            int int$$1 = parcel$$1.readInt();
            ArrayList<Detail> arrayList$$0;
            if (int$$1 < 0) {
                arrayList$$0 = null;
            } else {
                // The list is sized from the count. A count of 0 skips the loop and yields an
                // empty list.
                arrayList$$0 = new ArrayList<Detail>(int$$1);
                for (int i$$0 = 0; i$$0 < int$$1; i$$0++) {
                    Detail item = Detail$$Parcelable.read(parcel$$1, identityMap$$0);
                    arrayList$$0.add(item);
                }
            }
            getCatalog$$4.setItemDetails(arrayList$$0);
            getCatalog$$4.setGuid(parcel$$1.readString());
            getCatalog$$4.setTag(parcel$$1.readString());
            getCatalog$$4.setMedia(Media$$Parcelable.read(parcel$$1, identityMap$$0));
            getCatalog$$4.setSelected(parcel$$1.readInt() == 1);
            // Storing the object under the written identity lets later references to it in the
            // same parcel return this instance.
            identityMap$$0.put(identity, getCatalog$$4);
            return getCatalog$$4;
        }
    }
}
