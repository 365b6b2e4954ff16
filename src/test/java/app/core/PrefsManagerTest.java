package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrefsManagerTest {

    @Test
    public void valuesWrittenByOneManagerAreReadByTheNext() {
        Context context = RuntimeEnvironment.getApplication();
        PrefsManager first = new PrefsManager(context);
        first.putBoolean("night_mode", true);
        first.putInt("font_size", 3);

        PrefsManager second = new PrefsManager(context);
        assertTrue(second.getBoolean("night_mode", false));
        assertEquals(3, second.getInt("font_size", 0));
        assertEquals("none", second.getString("missing", "none"));
    }
}
