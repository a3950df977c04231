// Stand-in for the base activity of the support library, which the app's activities extend
// under its obfuscated name d.b.c.h. It is a plain Activity: no registry here serves the original.
package d.b.c;

import android.app.Activity;

public class h extends Activity {
}
