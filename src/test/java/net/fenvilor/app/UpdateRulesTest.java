/*
 * Checks two rules in UpdateUtils. compareVersion ranks dot-separated versions part by part as
 * numbers and returns -1, 0 or 1. checkSHowType reads the base info JSON that store writes under
 * Api.APP_BASE_INFO and compares its version with the installed one.
 */
package net.fenvilor.app;

import net.fenvilor.app.http.Api;
import net.fenvilor.app.util.SPUtils;
import net.fenvilor.app.util.UpdateUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The version rules of the update prompt and of the ads gate (installed versionName "1.0.0"). */
@RunWith(RobolectricTestRunner.class)
public class UpdateRulesTest {

    @Test
    public void compareVersionGoesByNumericPartsAndIgnoresTrailingZeros() {
        assertEquals(0, UpdateUtils.compareVersion("1.0.0", "1.0.0"));
        // 10 is greater than 9 as a number, though "10" sorts before "9" as text.
        assertEquals(1, UpdateUtils.compareVersion("1.10", "1.9"));
        // The first part that differs decides: at the second part 2 < 3, so the third part, 9,
        // never counts.
        assertEquals(-1, UpdateUtils.compareVersion("1.2.9", "1.3"));
        assertEquals(0, UpdateUtils.compareVersion("1.2", "1.2.0"));
        // The trailing 1 decides, so the longer version is greater; with only zeros after "1.2",
        // the two versions would be equal.
        assertEquals(1, UpdateUtils.compareVersion("1.2.0.1", "1.2"));
        assertEquals(-1, UpdateUtils.compareVersion("1.2", "1.2.0.1"));
    }

    @Test
    public void adsShowOnlyWhenTheStoredVersionIsAtLeastTheInstalledOne() {
        assertFalse("no base info yet", UpdateUtils.checkSHowType(null));
        // 0.9.9 is below the installed 1.0.0, which gives false; with 1.0.0 stored, the versions
        // are equal and that is enough.
        store("0.9.9");
        assertFalse(UpdateUtils.checkSHowType(null));
        store("1.0.0");
        assertTrue(UpdateUtils.checkSHowType(null));
    }

    /** As HomeFragmentActivity stores it: the Gson JSON of the offered VersionInfoVoBean. */
    private static void store(String version) {
        // Each call overwrites the previous value, so only the latest version is in effect.
        SPUtils.getInstance(RuntimeEnvironment.getApplication()).put(Api.APP_BASE_INFO,
                "{\"forceUp\":false,\"version\":\"" + version + "\",\"content\":\"\",\"linkUrl\":\"\",\"marketFlag\":\"NO\"}");
    }
}
