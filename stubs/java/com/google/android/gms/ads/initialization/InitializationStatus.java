// Stand-in for Google Mobile Ads (InitializationStatus) in this build: an empty marker handed to
// the initialisation listener; there are no ad adapters to report on.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {}
