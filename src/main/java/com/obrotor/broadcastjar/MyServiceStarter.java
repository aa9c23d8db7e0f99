/*
 * Sends a broadcast whose int extras carry attempts, time and level, with the given Activity as
 * the sender, so receivers registered for that action get the values; logMessage only writes a
 * debug line.
 */
package com.obrotor.broadcastjar;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

public final class MyServiceStarter {
    public void StartService(Activity tempActivity, int attempts, int time, int level) {
        Intent intent = new Intent("com.ObroTor.broadcastjar");
        intent.putExtra("attempts", attempts);
        intent.putExtra("time", time);
        intent.putExtra("level", level);

        Log.d("MyServiceStarter", "Service Starter called: " + attempts + " | " + time + " | " + level);

        // Including stopped packages lets receivers in apps that have not been launched since
        // install or force-stop still get the broadcast.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_INCLUDE_STOPPED_PACKAGES | Intent.FLAG_FROM_BACKGROUND);
        tempActivity.sendBroadcast(intent);
        Log.d("MyServiceStarter", "Broadcast sent.");
    }

    public void logMessage() {
        Log.d("Unity", "Successful log message from unity!!!");
    }
}
