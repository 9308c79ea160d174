/*
 * An activity with no members of its own beyond those Activity provides.
 */
package com.solravan.randomvideochat.activities;

import android.app.Activity;

public class MoreActivity extends Activity {
}
