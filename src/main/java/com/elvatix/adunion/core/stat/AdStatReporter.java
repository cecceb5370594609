package com.elvatix.adunion.core.stat;

import com.elvatix.adunion.core.AdUnionContext;
import com.elvatix.adunion.core.model.AdPosition;
import com.elvatix.library.util.LogUtils;

/**
 * Reports ad events. The ad union's stat server can't be had, so a report is one log line.
 */
public class AdStatReporter {

    public static void report(AdPosition position, String event) {
        LogUtils.d("AdStatReporter", "package=" + AdUnionContext.getPackageName()
                + " channel=" + AdUnionContext.getChannel() + " version=" + AdUnionContext.getVersion()
                + " platform=" + position.platform + " placementId=" + position.placementId
                + " positionId=" + position.positionId + " event=" + event);
    }
}
