/*
 * Room data access for the wifi_tab table: inserts a report row, and deletes every row of type "1"
 * or of type "2" through the one parameterized query.
 */
package unnamed;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

@Dao
public abstract class WifiTabDao {
    @Insert
    public abstract void insert(WifiTabData data);

    @Query("DELETE FROM wifi_tab WHERE type = :type")
    abstract void deleteType(String type);

    public void deleteTypeOne() {
        deleteType("1");
    }

    public void deleteTypeTwo() {
        deleteType("2");
    }
}
