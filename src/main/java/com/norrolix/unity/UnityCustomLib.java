/*
 * Launches another installed app by package name through the held activity, and opens its store
 * page through a market URI when the app is missing or has no launcher entry.
 */
package com.norrolix.unity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

public class UnityCustomLib
{
    /**
     * Set once by the constructor and used for both the package lookup and every startActivity
     * call.
     */
    protected Activity currentActivity;
    public UnityCustomLib(Activity activity){
        currentActivity =activity;
    }
    public void Init()
    {
    }

    public void CrossApp( String packageName)
    {
        PackageManager pm = currentActivity.getPackageManager();
        try {
            ApplicationInfo info = pm.getApplicationInfo(packageName, 0);
            Intent intent = pm.getLaunchIntentForPackage(info.packageName);
            // An app installed without a launchable activity gives a null intent; throwing here
            // sends it to the same store fallback as a missing package.
            if (intent == null) throw new PackageManager.NameNotFoundException();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            currentActivity.startActivity(intent);
        } catch (PackageManager.NameNotFoundException e) {
            // Not installed: open the store page instead
            Uri uri = Uri.parse(String.format("market://details?id=%s", packageName));
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            currentActivity.startActivity(intent);
        }
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Always reports the result as unhandled.
        return false;
    }

}
