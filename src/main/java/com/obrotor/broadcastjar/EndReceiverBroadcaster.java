package com.obrotor.broadcastjar;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

public final class EndReceiverBroadcaster {
    /**
     * The broadcast is sent before the launch attempt, so it goes out even when that package is
     * not installed.
     */
    public void EndService(Activity tempActivity) {
        Log.d("EndReceiverBroadcaster", "end service called from unity");
        // Intent actions match case-sensitively, so receivers must register this exact mixed-case
        // string, which differs from the lowercase package name.
        Intent intent = new Intent("com.ObroTor.broadcastjar.END_SERVICE");
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_INCLUDE_STOPPED_PACKAGES | Intent.FLAG_FROM_BACKGROUND);
        tempActivity.sendBroadcast(intent);
        Log.d("EndReceiverBroadcaster", "Broadcast sent.");
        {
            // Get the LaunchIntent for our package.  This is as if the user
            // tapped the icon in their application list.
            Intent tempIntent = tempActivity.getPackageManager().getLaunchIntentForPackage("com.obrotor.emotionball");
            if (null != tempIntent){
                // null pointer check in case package name was not found
                tempActivity.startActivity(tempIntent);
            }
        }
    }
}
