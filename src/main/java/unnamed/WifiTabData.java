package unnamed;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One kept report: its JSON, its type ("1" ad revenue, "2" install and start-up) and the time it
 * was kept in milliseconds.
 */
@Entity(tableName = "wifi_tab")
public class WifiTabData {
    @PrimaryKey(autoGenerate = true)
    public Integer id;
    public String json;
    public String type;
    public String time;

    public WifiTabData(Integer id, String json, String type, String time) {
        this.id = id;
        this.json = json;
        this.type = type;
        this.time = time;
    }
}
