/*
 * Stand-in for AndroidX AppCompat's AppCompatActivity, which is served only as an AAR. Every
 * member that the screens call is android.app.Activity's, so this is that class and nothing more.
 */
package androidx.appcompat.app;

import android.app.Activity;

/**
 * Unlike AppCompat, there is no Theme.AppCompat check and no support action bar.
 */
public class AppCompatActivity extends Activity {
}
