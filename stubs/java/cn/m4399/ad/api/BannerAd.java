/*
 * Stand-in for the 4399 ad SDK, which no registry serves and which is not rebuilt here. The banner
 * is a placeholder, 320x50 dp: "AD", which reports clicks, and a "Close" button.
 */
package cn.m4399.ad.api;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Builds its placeholder when it is constructed and fetches nothing, unlike the 4399 SDK banner,
 * which loads its ad over the network.
 */
public class BannerAd extends Advert {

    private final LinearLayout view;
    private AdListener adListener;

    public BannerAd(Activity activity, String unitId) {
        super(unitId);
        float dp = activity.getResources().getDisplayMetrics().density;
        view = new LinearLayout(activity);
        view.setLayoutParams(new ViewGroup.LayoutParams((int) (320 * dp), (int) (50 * dp)));
        View ad = placeholder(activity, "AD", Color.rgb(0x1E, 0x88, 0xE5));
        ad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adListener.onAdClicked();
            }
        });
        View close = placeholder(activity, "Close", Color.DKGRAY);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adListener.onAdDismissed();
            }
        });
        view.addView(ad, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        view.addView(close, new LinearLayout.LayoutParams((int) (64 * dp), ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public View getView() {
        return view;
    }
}
