/*
 * Runs the bridge calls listed in the system property "calls" (default "initSdk"), separated by
 * semicolons, against a bridge built by Robolectric. For each call it prints the call, any toast
 * shown and any activity started. ShadowLog writes to standard output, so the SDK's and Unity's
 * log lines appear between these printed lines.
 */
package com.hz.Android.StreetBasket308.handzone;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * Example, no test: plays Unity's part. It launches the bridge and calls its methods by name, as
 * AndroidJavaObject.Call does, from -Dcalls="initSdk; payGoods 2; showToastMsg hello".
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHost {

    @Test
    public void play() throws Exception {
        ShadowLog.stream = System.out;
        HandZoneSingleSdkUnity bridge = Robolectric.buildActivity(HandZoneSingleSdkUnity.class).setup().get();
        for (String call : System.getProperty("calls", "initSdk").split(";")) {
            String[] words = call.trim().split("\\s+");
            System.out.println("> " + call.trim());
            for (Method method : HandZoneSingleSdkUnity.class.getDeclaredMethods()) {
                // Every declared method with this name and argument count is invoked. A name that
                // matches nothing is skipped without a message.
                if (method.getName().equals(words[0]) && method.getParameterCount() == words.length - 1) {
                    Object[] args = new Object[words.length - 1];
                    for (int i = 0; i < args.length; i++) {
                        Class<?> type = method.getParameterTypes()[i];
                        // An int argument that is not a number throws NumberFormatException.
                        // Parameter types other than int and String get null.
                        args[i] = type == int.class ? Integer.valueOf(words[i + 1]) : type == String.class ? words[i + 1] : null;
                    }
                    // This lets non-public bridge methods be called as well.
                    method.setAccessible(true);
                    method.invoke(bridge, args);
                }
            }
            if (ShadowToast.getLatestToast() != null) {
                System.out.println("toast shown: " + ShadowToast.getTextOfLatestToast());
                // The reset makes sure the next call prints only its own toast.
                ShadowToast.reset();
            }
            // Taking the intent off the queue means each started activity is printed only once.
            Intent started = shadowOf(bridge).getNextStartedActivity();
            if (started != null) {
                System.out.println("activity started: " + started.getAction() + " " + started.getData());
            }
        }
    }
}
