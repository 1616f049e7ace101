// Stand-in for the StartApp SDK (no registry serves it here): an ad that a load reports on.
package com.startapp.android.publish.adsCommon;

public class Ad {
}
