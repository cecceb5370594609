/*
 * Fills the static positions map that the banner, interstitial and video wrappers read, so init
 * must run before any of them is made. It records the application context, rejects an empty appId,
 * then parses each table value into an AdPosition. A missing table, a read error or a malformed
 * value ends in onFailed; otherwise the listener gets onSucceed.
 */
package com.elvatix.adunion;

import android.app.Activity;
import android.text.TextUtils;

import com.elvatix.adunion.core.AdUnionContext;
import com.elvatix.adunion.core.model.AdPosition;
import com.elvatix.adunion.listener.OnAuInitListener;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * Entry point of the ad union. init reads the app's position table, a class-path file with one line
 * a position id: {@code <posId>=<platform>,<placementId>,<positionId>}.
 */
public class AdUnionSDK {

    static final String POSITION_TABLE = "/adunion_positions.properties";
    static final List<String> PLATFORMS = Arrays.asList("4399", "mintegral", "toutiao");
    static final Map<String, AdPosition> positions = new HashMap<>();

    public static void init(Activity activity, String appId, OnAuInitListener listener) {
        // Done before the appId check, so the context is set even when init fails.
        AdUnionContext.setAppContext(activity.getApplicationContext());
        if (TextUtils.isEmpty(appId)) {
            listener.onFailed("appId is empty");
            return;
        }
        try (InputStream in = AdUnionSDK.class.getResourceAsStream(POSITION_TABLE)) {
            if (in == null) {
                throw new IOException("not found");
            }
            Properties table = new Properties();
            table.load(new InputStreamReader(in, "UTF-8"));
            for (String posId : table.stringPropertyNames()) {
                // Limit -1 keeps trailing empty fields: "4399,,unit" gives three ids with an empty
                // placementId, while "4399,unit" gives two and is rejected.
                String[] ids = table.getProperty(posId).split(",", -1);
                if (ids.length != 3 || !PLATFORMS.contains(ids[0])) {
                    throw new IOException("bad line for " + posId);
                }
                positions.put(posId, new AdPosition(ids[0], ids[1], ids[2]));
            }
        } catch (IOException e) {
            listener.onFailed("position table " + POSITION_TABLE + " not readable: " + e.getMessage());
            return;
        }
        listener.onSucceed();
    }
}
