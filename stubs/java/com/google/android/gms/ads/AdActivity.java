// Stand-in for Google Mobile Ads (AdActivity) in this build: the screen the SDK would show
// full-screen ads in. Nothing starts it here; the app only checks for it by type.
package com.google.android.gms.ads;

import android.app.Activity;

public class AdActivity extends Activity {}
