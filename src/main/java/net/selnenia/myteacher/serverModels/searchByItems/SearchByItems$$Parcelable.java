/*
 * Moves a SearchByItems through an Android Parcel as an identity int, then, for a first sighting,
 * its fields. Those fields are the course guid list, the FilterItem list, latitude, longitude,
 * page number and page size. Each list goes as a count followed by its entries, with -1 standing
 * for a null list. FilterItems are written and read through FilterItem$$Parcelable with the same
 * IdentityCollection. So one FilterItem that appears twice in the list is written in full once and
 * comes back as one shared object.
 */
package net.selnenia.myteacher.serverModels.searchByItems;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for SearchByItems: the course guids and the filters (-1 for none), the place, then the page.
 */
public class SearchByItems$$Parcelable
        implements Parcelable, ParcelWrapper<SearchByItems> {
  private SearchByItems wrapped;

  public SearchByItems$$Parcelable(SearchByItems wrapped) {
    this.wrapped = wrapped;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(wrapped, parcel, flags, new IdentityCollection());
  }

  public static void write(SearchByItems source, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(source);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(source));
      // A null list writes -1 and an empty one writes 0, so read can restore null and empty as
      // they were.
      if (source.getItems() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(source.getItems().size());
        for (String entry : source.getItems()) {
          parcel.writeString(entry);
        }
      }
      if (source.getFilterItem() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(source.getFilterItem().size());
        // Passing identityMap on lets a repeated FilterItem be written as just its id.
        for (FilterItem filterItem : source.getFilterItem()) {
          FilterItem$$Parcelable.write(filterItem, parcel, flags, identityMap);
        }
      }
      parcel.writeDouble(source.getLatitude());
      parcel.writeDouble(source.getLongitude());
      parcel.writeInt(source.getPageNumber());
      parcel.writeInt(source.getPageSize());
    }
  }

  public static SearchByItems read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return identityMap.get(identity);
    }
    int reservation = identityMap.reserve();
    SearchByItems created = new SearchByItems();
    identityMap.put(reservation, created);
    int itemsCount = parcel.readInt();
    // Any negative count skips setItems, leaving the field null as in a new SearchByItems. A count
    // of 3 reads three strings into a list sized 3.
    if (itemsCount >= 0) {
      ArrayList<String> list = new ArrayList<String>(itemsCount);
      for (int i = 0; i < itemsCount; i++) {
        list.add(parcel.readString());
      }
      created.setItems(list);
    }
    int filterCount = parcel.readInt();
    if (filterCount >= 0) {
      ArrayList<FilterItem> filterItems = new ArrayList<FilterItem>(filterCount);
      for (int i = 0; i < filterCount; i++) {
        // Each entry is read with the shared identityMap, so an entry written as a bare id
        // resolves to the FilterItem read earlier in this list.
        filterItems.add(FilterItem$$Parcelable.read(parcel, identityMap));
      }
      created.setFilterItem(filterItems);
    }
    created.setLatitude(parcel.readDouble());
    created.setLongitude(parcel.readDouble());
    created.setPageNumber(parcel.readInt());
    created.setPageSize(parcel.readInt());
    // The read id is mapped only after every field is set, while the reserved slot already holds
    // the object.
    identityMap.put(identity, created);
    return created;
  }

  @Override
  public SearchByItems getParcel() {
    return wrapped;
  }

  public static final Parcelable.Creator<SearchByItems$$Parcelable> CREATOR = new Parcelable.Creator<SearchByItems$$Parcelable>() {
    @Override
    public SearchByItems$$Parcelable createFromParcel(Parcel parcel) {
      return new SearchByItems$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public SearchByItems$$Parcelable[] newArray(int size) {
      return new SearchByItems$$Parcelable[size];
    }
  };
}
