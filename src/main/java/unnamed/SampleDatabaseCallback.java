package unnamed;

import androidx.room.RoomDatabase;

/**
 * Callback that SampleRoomDatabase adds to its builder; it keeps Room's default behaviour.
 */
public class SampleDatabaseCallback extends RoomDatabase.Callback {
}
