/*
 * An activity with no members of its own beyond those Activity provides.
 */
package com.livechat.videocallchat;

import android.app.Activity;

public class Main2Activity extends Activity {
}
