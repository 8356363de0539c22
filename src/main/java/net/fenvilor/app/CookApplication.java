package net.fenvilor.app;

import android.app.Application;

import net.fenvilor.app.db.BaseTableCreate;
import net.fenvilor.app.db.TableCreate;
import net.fenvilor.app.util.InitSdk;

public class CookApplication extends Application {
    private static CookApplication instance;

    public static CookApplication getInstance() {
        return instance;
    }

    /**
     * Registers the tables DatabaseHelper creates. The SDKs start here only once the user agreed
     * on an earlier open; on the first open Mdialog starts them after consent.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        BaseTableCreate.init(TableCreate.class);
        if (!getSharedPreferences("data", MODE_PRIVATE).getBoolean("isFirstOpen", true)) {
            InitSdk.getInstance().init(this);
        }
    }
}
