/* Stand-in for androidx.room.InvalidationTracker under its renamed name; extends the real class and
   exposes the internals the code reads. */
package roomdb;

import androidx.room.RoomDatabase;

import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import livedata.LiveDataContainer;

public class InvalidationTracker extends androidx.room.InvalidationTracker {
    public final Map<String, Integer> tableIdLookup;
    public final LiveDataContainer liveDataContainer;
    private final Map<String, Set<String>> viewTables;

    public InvalidationTracker(RoomDatabase database, Map<String, String> shadowTablesMap,
            Map<String, Set<String>> viewTables, String... tableNames) {
        super(database, shadowTablesMap, viewTables, tableNames);
        this.tableIdLookup = getTableIdLookup$room_runtime_release();
        this.liveDataContainer = new LiveDataContainer(database);
        this.viewTables = viewTables;
    }

    /** Replaces each view name by the tables it reads, as the real tracker does before observing. */
    public final String[] resolveViews(String[] names) {
        Set<String> tables = new LinkedHashSet<>();
        for (String name : names) {
            Set<String> viewed = viewTables.get(name.toLowerCase(Locale.US));
            if (viewed != null) {
                tables.addAll(viewed);
            } else {
                tables.add(name);
            }
        }
        return tables.toArray(new String[0]);
    }
}
