/*
 * Checks that ServiceStateController.setState tells registered VpnConnection callbacks about a
 * state change and stores the state as its ordinal. It stays silent when the same state repeats
 * without a message.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.github.shadowsocks.aidl.TrafficStats;
import com.github.shadowsocks.wifibg.VpnHostService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ServiceStateControllerTest {
    @Test
    public void stateChangeReachesBinderAndRepeatWithoutTextDoesNot() {
        ServiceStateController controller = new VpnHostService().getData();
        List<String> seen = new ArrayList<>();
        // Only stateChanged records anything, and the other callbacks are left empty.
        controller.getController().getCallbacks().add(new VpnConnection.Callback() {
            @Override
            public void stateChanged(VpnState state, String profileName, String msg) {
                seen.add(state + " " + msg);
            }

            @Override
            public void trafficUpdated(long profileId, TrafficStats stats) {
            }

            @Override
            public void trafficPersisted(long profileId) {
            }

            @Override
            public void onServiceConnected(VpnServiceApi service) {
            }

            @Override
            public void onServiceDisconnected() {
            }

            @Override
            public void onBinderDied() {
            }
        });

        controller.setState(VpnState.Connecting, null);
        // The same state with a null message again triggers no callback.
        controller.setState(VpnState.Connecting, null);
        // The same state, but with a message, is still reported.
        controller.setState(VpnState.Connecting, "retry");

        assertEquals("[Connecting null, Connecting retry]", seen.toString());
        // getState gives the int ordinal, not the enum.
        assertEquals(VpnState.Connecting.ordinal(), controller.getController().getState());
    }
}
