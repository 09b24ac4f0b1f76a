package unnamed

import com.github.shadowsocks.wifidatabase.Profile
import java.io.IOException

// Stand-in for the shadowsocks engine's profile store: keeps the profiles in memory and gives each
// added one an id. The VPN page reads it on a background thread.
object VpnProfileStore {
    private val profiles = ArrayList<Profile>()
    private var nextId = 1L

    @Synchronized
    fun addProfile(profile: Profile) {
        profile.id = nextId++
        profiles.add(profile)
    }

    @Synchronized
    fun removeAllProfiles() = profiles.clear()

    @Synchronized
    @Throws(IOException::class)
    fun getAllProfiles(): List<Profile> = ArrayList(profiles)

    @Synchronized
    fun getProfile(id: Long): Profile? = profiles.find { it.id == id }
}
