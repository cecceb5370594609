/*
 * Stand-in for the 4399 ad SDK, which no registry serves and which is not rebuilt here. The
 * interstitial is a dialog with a placeholder, "AD": a click reports and dismisses it.
 */
package cn.m4399.ad.api;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

public class InterstitialAd extends Advert {

    public InterstitialAd(String unitId) {
        super(unitId);
    }

    public void show(Activity activity, final AdListener adListener) {
        if (!loaded) {
            adListener.onAdError("no interstitial loaded");
            return;
        }
        loaded = false;
        float dp = activity.getResources().getDisplayMetrics().density;
        final Dialog dialog = new Dialog(activity);
        View ad = placeholder(activity, "AD", Color.rgb(0xBF, 0x36, 0x0C));
        ad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adListener.onAdClicked();
                dialog.dismiss();
            }
        });
        dialog.setContentView(ad, new ViewGroup.LayoutParams((int) (300 * dp), (int) (250 * dp)));
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                adListener.onAdDismissed();
            }
        });
        dialog.show();
        adListener.onAdImpressed();
    }
}
