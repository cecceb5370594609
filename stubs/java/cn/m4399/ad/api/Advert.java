/*
 * Stand-in for the 4399 ad SDK, which no registry serves and which is not rebuilt here. An ad of
 * one unit: a load succeeds for a non-empty unit id; the ads show plain placeholders.
 */
package cn.m4399.ad.api;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class Advert {

    final String unitId;
    boolean loaded;

    Advert(String unitId) {
        this.unitId = unitId;
    }

    public void load(AdLoader.Listener listener) {
        loaded = unitId != null && !unitId.isEmpty();
        if (loaded) {
            listener.onAdLoaded(this);
        } else {
            listener.onAdLoadFailed("no unit id");
        }
    }

    /** One solid shape with a word on it. */
    static TextView placeholder(Context context, String word, int color) {
        TextView view = new TextView(context);
        view.setText(word);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(color);
        view.setGravity(Gravity.CENTER);
        return view;
    }
}
