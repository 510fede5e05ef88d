package events;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NotifySmokeTmpTest {
    @Test
    public void graphStarts() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        NotifyHelper.initialize(app);
        NotifyHelper.register(app);
        assertEquals(InstanceIdProvider.get(app).getInstanceId(), NotifyHelper.getApi(app).getInstanceId());
        Map<String, String> data = new HashMap<>();
        data.put("libnotify_data", "{\"type\":\"ping\"}");
        push.NotifyGcmMessageHandler.handleMessage(app, "123", data);
        NotifyHelper.getApi(app).collectEvent("SmokeEvent", 1);
        Thread.sleep(3000);
    }
}
