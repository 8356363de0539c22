package stubs;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Recorder shared by the plain stand-ins for the ad, share and vendor SDKs (com.bytedance, com.qq.e,
 * com.umeng, com.boniu.ad): each stand-in notes its calls here, and tests read CALLS.
 */
public final class StandIns {
    /** Every recorded call, oldest first, e.g. "UMConfigure.init 1 null". */
    public static final List<String> CALLS = Collections.synchronizedList(new ArrayList<>());

    private StandIns() {
    }

    public static void record(String what) {
        CALLS.add(what);
    }

    /** Runs a stand-in's answer later on the main looper, as the services answer their callers. */
    public static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
