/* Stand-in for androidx.room.RoomTrackingLiveData over the images query; hands the work on to the
   real tracker's createLiveData. */
package persistence;

import androidx.lifecycle.MediatorLiveData;
import androidx.room.RoomDatabase;

import com.synonia.tryhair.valmerex.core.domain.model.ImageStorage;

import java.util.List;
import java.util.concurrent.Callable;

import livedata.LiveDataContainer;

public final class ImageLiveQuery extends MediatorLiveData<List<ImageStorage>> {
    @SuppressWarnings("unchecked")
    public ImageLiveQuery(RoomDatabase database, LiveDataContainer container, Callable callable, String[] tableNames) {
        addSource(database.getInvalidationTracker().createLiveData(tableNames, false, (Callable<List<ImageStorage>>) callable), this::setValue);
    }
}
