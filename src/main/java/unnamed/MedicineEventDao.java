/*
 * Data-access contract for MedicineRecord rows: insert returning a long, update, bulk and full
 * deletion, lookups by name or for null entries, and an ordered list.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface MedicineEventDao {

    long insert(MedicineRecord medicine);

    void update(MedicineRecord medicine);

    void deleteEvents(MedicineRecord... medicines);

    void deleteAll();

    List<MedicineRecord> getEvents();

    List<MedicineRecord> getMedicinesInDatabase(String medName);

    List<MedicineRecord> getNullMedicinesInDatabase();

    /**
     * Unlike the other queries this returns LiveData, so observers are updated as the data
     * changes.
     */
    LiveData getOrderedEvents();
}
