/*
 * Parcels a Menu as its id, its tag and a counted list of Items. Each Item is written or read
 * through Item$$Parcelable with the same IdentityCollection, and that in turn carries the Detail
 * and Media records. writeToParcel and CREATOR start from a new identity map, so a Menu is the
 * root of one self-contained parcel, and instance sharing is kept only inside it.
 */
package net.selnenia.myteacher.mainPage.mainPage.ServerModel.getMenu;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Menu$$Parcelable implements Parcelable, ParcelWrapper<Menu> {
    private Menu menu$$0;
    /**
     * Android calls CREATOR to rebuild the wrapper from a parcel, and the restored Menu is then
     * reached through getParcel.
     */
    public static final Parcelable.Creator<Menu$$Parcelable> CREATOR = new Parcelable.Creator<Menu$$Parcelable>() {
        @Override // android.os.Parcelable.Creator
        public Menu$$Parcelable createFromParcel(Parcel parcel) {
            return new Menu$$Parcelable(Menu$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override // android.os.Parcelable.Creator
        public Menu$$Parcelable[] newArray(int i) {
            return new Menu$$Parcelable[i];
        }
    };

    public Menu$$Parcelable(Menu menu) {
        this.menu$$0 = menu;
    }

    public static Menu read(Parcel parcel, IdentityCollection identityMap) {
        ArrayList arrayList;
        int readInt = parcel.readInt();
        if (identityMap.containsKey(readInt)) {
            if (identityMap.isReserved(readInt)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Menu) identityMap.get(readInt);
        }
        Menu menu = new Menu();
        // The new Menu is put under a reserved key before its items are read. It is registered
        // under its written id only once every field has been filled in.
        identityMap.put(identityMap.reserve(), menu);
        menu.setTag(parcel.readString());
        int readInt2 = parcel.readInt();
        if (readInt2 < 0) {
            arrayList = null;
        } else {
            arrayList = new ArrayList(readInt2);
            for (int i = 0; i < readInt2; i++) {
                arrayList.add(Item$$Parcelable.read(parcel, identityMap));
            }
        }
        menu.setItems(arrayList);
        identityMap.put(readInt, menu);
        return menu;
    }

    public static void write(Menu menu, Parcel parcel, int i, IdentityCollection identityMap) {
        int id = identityMap.getKey(menu);
        if (id != -1) {
            parcel.writeInt(id);
            return;
        }
        parcel.writeInt(identityMap.put(menu));
        parcel.writeString(menu.getTag());
        // A null item list is written as -1 and read back as null, while an empty list writes 0
        // and reads back as an empty list. Example: two items write the id, the tag and 2, then
        // each Item record in order.
        if (menu.getItems() == null) {
            parcel.writeInt(-1);
            return;
        }
        parcel.writeInt(menu.getItems().size());
        for (Item item : menu.getItems()) {
            Item$$Parcelable.write(item, parcel, i, identityMap);
        }
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // org.parceler.ParcelWrapper
    public Menu getParcel() {
        return this.menu$$0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        write(this.menu$$0, parcel, i, new IdentityCollection());
    }
}
